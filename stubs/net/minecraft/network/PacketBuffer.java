// Stand-in for Minecraft 1.16.5's PacketBuffer: a Netty ByteBuf with strings written as length and UTF-8.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class PacketBuffer {
   private final ByteBuf buf;

   public PacketBuffer(ByteBuf buf) { this.buf = buf; }

   public PacketBuffer writeInt(int value) {
      buf.writeInt(value);
      return this;
   }

   public PacketBuffer writeBoolean(boolean value) {
      buf.writeBoolean(value);
      return this;
   }

   public PacketBuffer writeLong(long value) {
      buf.writeLong(value);
      return this;
   }

   public PacketBuffer writeDouble(double value) {
      buf.writeDouble(value);
      return this;
   }

   /**
    * The length is written as a four-byte int instead of Minecraft's VarInt, and no length limit
    * is checked.
    */
   public PacketBuffer func_180714_a(String value) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      buf.writeInt(bytes.length).writeBytes(bytes);
      return this;
   }

   public int readInt() { return buf.readInt(); }
   public boolean readBoolean() { return buf.readBoolean(); }
   public long readLong() { return buf.readLong(); }
   public double readDouble() { return buf.readDouble(); }
   public String func_218666_n() { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }
}
