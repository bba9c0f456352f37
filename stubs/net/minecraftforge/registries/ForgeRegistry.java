// Stand-in for Forge 36's registries: entries by registry name. A registry of vanilla content that
// the stand-in does not list (sounds) makes an entry for any name asked for.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Function;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
   private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
   private final Function<ResourceLocation, V> vanilla;

   public ForgeRegistry(Function<ResourceLocation, V> vanilla) { this.vanilla = vanilla; }
   public V getValue(ResourceLocation name) { return vanilla == null ? entries.get(name) : entries.computeIfAbsent(name, vanilla); }

   @SafeVarargs
   public final void registerAll(V... values) { for (V value : values) entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value); }
   public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
