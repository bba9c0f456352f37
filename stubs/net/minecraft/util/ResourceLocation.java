// Stand-in for Minecraft 1.16.5's ResourceLocation: a namespace (default "minecraft") and a path.
package net.minecraft.util;

public record ResourceLocation(String namespace, String path) {
   public ResourceLocation(String location) { this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1)); }
   public String func_110624_b() { return namespace; }
   public String func_110623_a() { return path; }
   public String toString() { return namespace + ":" + path; }
}
