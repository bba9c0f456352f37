// Stand-in for Minecraft 1.16.5's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
   public DamageSource(String damageType) {}
   public Entity func_76346_g() { return null; }
}
