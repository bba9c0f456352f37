// Stand-in for Minecraft 1.16.5's RegistryKey: interned, so one location in one registry is one key.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistryKey<T> {
   private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
   private final ResourceLocation location;

   private RegistryKey(ResourceLocation location) { this.location = location; }

   public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends net.minecraft.util.registry.Registry<T>> registry, ResourceLocation location) { return (RegistryKey<T>) KEYS.computeIfAbsent(registry + "/" + location, k -> new RegistryKey<>(location)); }
   public ResourceLocation func_240901_a_() { return location; }
   /**
    * Minecraft's form also names the registry: ResourceKey[registry / location].
    */
   public String toString() { return "ResourceKey[" + location + "]"; }
}
