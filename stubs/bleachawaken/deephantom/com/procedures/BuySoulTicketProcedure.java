// Stand-in for the parent mod's BuySoulTicket procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class BuySoulTicketProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("BuySoulTicket"); }
}
