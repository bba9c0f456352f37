// Stand-in for the parent mod's Buy2xExpCharm procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class Buy2xExpCharmProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("Buy2xExpCharm"); }
}
