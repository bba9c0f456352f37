// Stand-in for the parent mod's BuyAllGarganta procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class BuyAllGargantaProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("BuyAllGarganta"); }
}
