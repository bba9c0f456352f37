// Stand-in for the parent mod's ErruptionEffectOnEffectActiveTick procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class ErruptionEffectOnEffectActiveTickProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("ErruptionEffectOnEffectActiveTick"); }
}
