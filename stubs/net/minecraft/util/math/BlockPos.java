// Stand-in for Minecraft 1.16.5's BlockPos.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public record BlockPos(int x, int y, int z) {
   public BlockPos(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }
   public BlockPos func_177972_a(Direction face) { return new BlockPos(x + face.x, y + face.y, z + face.z); }
   public int func_177958_n() { return x; }
   public int func_177956_o() { return y; }
   public int func_177952_p() { return z; }
}
