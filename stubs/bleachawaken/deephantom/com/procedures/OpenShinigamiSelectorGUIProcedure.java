// Stand-in for the parent mod's OpenShinigamiSelectorGUI procedure: records that it ran.
package bleachawaken.deephantom.com.procedures;

public class OpenShinigamiSelectorGUIProcedure {
   public static void executeProcedure(java.util.Map<String, Object> dependencies) { bleachawaken.deephantom.com.BleachawakenMod.ran("OpenShinigamiSelectorGUI"); }
}
