// Stand-in for Minecraft 1.16.5's MathHelper.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
   public static double func_82716_a(Random random, double min, double max) { return min >= max ? min : random.nextDouble() * (max - min) + min; }
   public static int func_76128_c(double value) { return (int) Math.floor(value); }
}
