// Stand-in for Forge 36's ForgeRegistryEntry: a bare path takes the namespace of the mod being loaded.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
   private ResourceLocation registryName;

   public final V setRegistryName(String name) {
      registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(FMLJavaModLoadingContext.activeNamespace, name);
      return (V) this;
   }

   public final ResourceLocation getRegistryName() { return registryName; }
}
