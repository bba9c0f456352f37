// Stand-in for Forge 36's ModList: each loaded mod's file, filled by the host.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
   private static final ModList INSTANCE = new ModList();
   public final Map<String, ModFileInfo> mods = new LinkedHashMap<>();

   public static ModList get() { return INSTANCE; }
   public ModFileInfo getModFileById(String modId) { return mods.get(modId); }
}
