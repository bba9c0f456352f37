// Stand-in for the parent mod's PlayerHollowFormBodyTickEvent procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class PlayerHollowFormBodyTickEventProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("PlayerHollowFormBodyTickEvent"); }
}
