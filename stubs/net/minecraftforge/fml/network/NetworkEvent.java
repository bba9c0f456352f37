// Stand-in for Forge 36's NetworkEvent.Context: the stand-in network hands work over at once.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerEntity;

public class NetworkEvent {
   public static class Context {
      private final PlayerEntity sender;

      public Context(PlayerEntity sender) { this.sender = sender; }
      public void enqueueWork(Runnable work) { work.run(); }
      public void setPacketHandled(boolean handled) {}

      /** The server's player who sent the message; null on the client. */
      public PlayerEntity getSender() { return sender; }
   }
}
