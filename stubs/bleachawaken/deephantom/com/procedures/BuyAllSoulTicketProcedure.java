// Stand-in for the parent mod's BuyAllSoulTicket procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class BuyAllSoulTicketProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("BuyAllSoulTicket"); }
}
