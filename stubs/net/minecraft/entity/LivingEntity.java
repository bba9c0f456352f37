// Stand-in for Minecraft 1.16.5's LivingEntity.
package net.minecraft.entity;

import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
   public LivingEntity(World world) { super(world); }
   /**
    * This is empty here, unlike Minecraft.
    */
   public void func_213334_d(Hand hand) {}
}
