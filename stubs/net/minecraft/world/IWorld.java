// Stand-in for Minecraft 1.16.5's IWorld: the world members the procedures call through it.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.storage.IWorldInfo;

public interface IWorld {
   boolean func_201670_d();

   IWorldInfo func_72912_H();

   void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz);

   <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter);
}
