/*
 * Changes where HollowLightEntity spawns naturally. The biome-loading hook is cancelled and
 * replaced so the entity is added only to sunflower_plains and bleachawaken:hm_biome_3, while the
 * init hook is an empty pass-through.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.entity.HollowLightEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({HollowLightEntity.class})
public class HollowLightEntityMixin {
   // Shadows the target class's static entity type, which is the type passed to the spawner below.
   @Shadow
   private static EntityType entity;

   // This hook is empty and never cancelled, so HollowLightEntity's own init still runs unchanged.
   @Inject(
      remap = false,
      at = {@At("HEAD")},
      method = {"init"},
      cancellable = true
   )
   private void onInit(FMLCommonSetupEvent event, CallbackInfo ci) {
   }

   @Inject(
      remap = false,
      at = {@At("HEAD")},
      method = {"addFeatureToBiomes"},
      cancellable = true
   )
   private void onSpawnerSetup(BiomeLoadingEvent event, CallbackInfo info) {
      // Cancelling drops the original biome handling entirely, so any biome other than the two
      // below gets no spawn from this class.
      info.cancel();
      boolean biomeCriteria = false;
      if (new ResourceLocation("sunflower_plains").equals(event.getName())) {
         biomeCriteria = true;
      }

      if (new ResourceLocation("bleachawaken:hm_biome_3").equals(event.getName())) {
         biomeCriteria = true;
      }

      if (biomeCriteria) {
         // Adds the entity as a MONSTER spawn with weight 16 and groups of exactly one (minimum 1,
         // maximum 1).
         event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 16, 1, 1));
      }

   }
}
