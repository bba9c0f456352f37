// Stand-in for the parent mod's PanteraClawProjectileTick procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class PanteraClawProjectileTickProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("PanteraClawProjectileTick"); }
}
