// Stand-in for Forge 36's PacketDistributor: the stand-in host has one client.
package net.minecraftforge.fml.network;

public class PacketDistributor<T> {
   public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

   public PacketDistributor<T> noArg() { return this; }
}
