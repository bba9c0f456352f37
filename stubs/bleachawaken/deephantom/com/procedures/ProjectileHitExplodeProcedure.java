// Stand-in for the parent mod's ProjectileHitExplode procedure: records that it ran and the block_break it read.
package bleachawaken.deephantom.com.procedures;

import bleachawaken.deephantom.com.*;

public class ProjectileHitExplodeProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { BleachawakenMod.ran("ProjectileHitExplode block_break=" + BleachawakenModVariables.MapVariables.get((net.minecraft.world.IWorld) dependencies.get("world")).block_break); }
}
