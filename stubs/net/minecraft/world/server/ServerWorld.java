// Stand-in for Minecraft 1.16.5's ServerWorld: a world of the integrated server.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.*;

public class ServerWorld extends World {
   public ServerWorld(RegistryKey<World> dimension, GameRules rules) { super(dimension, false, rules); }

   /**
    * This stub returns count; Minecraft returns how many players were sent it.
    */
   public int func_195598_a(IParticleData particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
      for (int i = 0; i < count; i++) particles.add(particle);
      return count;
   }
}
