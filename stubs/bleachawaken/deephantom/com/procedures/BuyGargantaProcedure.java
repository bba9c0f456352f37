// Stand-in for the parent mod's BuyGarganta procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class BuyGargantaProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("BuyGarganta"); }
}
