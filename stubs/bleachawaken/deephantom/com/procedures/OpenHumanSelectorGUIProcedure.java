// Stand-in for the parent mod's OpenHumanSelectorGUI procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class OpenHumanSelectorGUIProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("OpenHumanSelectorGUI"); }
}
