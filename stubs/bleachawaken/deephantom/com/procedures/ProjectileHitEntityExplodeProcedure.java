// Stand-in for the parent mod's ProjectileHitEntityExplode procedure: records that it ran and the block_break it read.
package bleachawaken.deephantom.com.procedures;

import bleachawaken.deephantom.com.*;

public class ProjectileHitEntityExplodeProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { BleachawakenMod.ran("ProjectileHitEntityExplode block_break=" + BleachawakenModVariables.MapVariables.get((net.minecraft.world.IWorld) dependencies.get("world")).block_break); }
}
