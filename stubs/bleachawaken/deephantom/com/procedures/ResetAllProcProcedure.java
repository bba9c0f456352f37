// Stand-in for the parent mod's ResetAllProc procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class ResetAllProcProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("ResetAllProc"); }
}
