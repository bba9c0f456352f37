// Stand-in for Forge 36's ServerLifecycleHooks: the running server, set by the host.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
   public static MinecraftServer currentServer;

   public static MinecraftServer getCurrentServer() { return currentServer; }
}
