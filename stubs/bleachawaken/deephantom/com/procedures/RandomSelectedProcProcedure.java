// Stand-in for the parent mod's RandomSelectedProc procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class RandomSelectedProcProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("RandomSelectedProc"); }
}
