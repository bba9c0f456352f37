// Stand-in for the parent mod's KisukeShopSpawnCon procedure: records that it ran and lets the shop spawn.
package bleachawaken.deephantom.com.procedures;

public class KisukeShopSpawnConProcedure {
   public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
      bleachawaken.deephantom.com.BleachawakenMod.ran("KisukeShopSpawnCon");
      return true;
   }
}
