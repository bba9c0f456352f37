// Stand-in for Minecraft 1.16.5's Vector3d.
package net.minecraft.util.math.vector;

public record Vector3d(double x, double y, double z) {
   public double func_82615_a() { return x; }
   public double func_82617_b() { return y; }
   public double func_82616_c() { return z; }
   public Vector3d func_216372_d(double x, double y, double z) { return new Vector3d(this.x * x, this.y * y, this.z * z); }
}
