// Stand-in for the parent mod's BuyRug procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class BuyRugProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("BuyRug"); }
}
