// Stand-in for the parent mod's MobSlash procedure: records that it ran and the block_break it read.
package bleachawaken.deephantom.com.procedures;

import bleachawaken.deephantom.com.*;

public class MobSlashProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { BleachawakenMod.ran("MobSlash block_break=" + BleachawakenModVariables.MapVariables.get((net.minecraft.world.IWorld) dependencies.get("world")).block_break); }
}
