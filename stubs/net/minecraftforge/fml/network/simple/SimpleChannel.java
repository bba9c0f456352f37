// Stand-in for Forge 36's SimpleChannel: a loopback that encodes each message with its index into a
// PacketBuffer, decodes it and hands it to its handler on the other side.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
   private final ResourceLocation name;
   private final Map<Class<?>, Integer> indices = new HashMap<>();
   private final Map<Integer, Message<Object>> messages = new HashMap<>();

   public SimpleChannel(ResourceLocation name) { this.name = name; }

   public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
      indices.put(type, index);
      messages.put(index, (Message<Object>) new Message<>(encoder, decoder, handler));
   }

   public void sendToServer(Object message) { deliver(message, ServerLifecycleHooks.getCurrentServer().player(Minecraft.func_71410_x().field_71439_g.func_145782_y())); }
   public void send(PacketDistributor<?> target, Object message) { deliver(message, null); }

   /**
    * In this stub both sends run the handler at once on the caller's thread, unlike Forge, which
    * sends a packet that the receiving side handles on its network thread.
    */
   private void deliver(Object message, PlayerEntity sender) {
      Integer index = indices.get(message.getClass());
      if (index == null) throw new IllegalArgumentException(message.getClass().getName() + " is not registered on " + name);
      PacketBuffer buffer = new PacketBuffer(Unpooled.buffer()).writeInt(index);
      messages.get(index).encoder.accept(message, buffer);
      Message<Object> received = messages.get(buffer.readInt());
      NetworkEvent.Context context = new NetworkEvent.Context(sender);
      received.handler.accept(received.decoder.apply(buffer), () -> context);
   }

   private record Message<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
}
