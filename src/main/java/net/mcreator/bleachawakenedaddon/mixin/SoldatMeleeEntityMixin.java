/*
 * Adds the melee soldier to the creature spawn list of the wandenreich_ice_spikes biome as that
 * biome loads, ahead of the entity's own addFeatureToBiomes.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.entity.SoldatMeleeEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.event.world.BiomeLoadingEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoldatMeleeEntity.class)
public class SoldatMeleeEntityMixin {
    /**
     * Resolves to the target class's static entity type, which is the type placed in the new
     * spawner.
     */
    @Shadow private static EntityType entity;

    @Inject(remap = false, at = @At("HEAD"), method = {"addFeatureToBiomes"}, cancellable = true)
    private void onAddFeatureToBiomes(final BiomeLoadingEvent event, CallbackInfo ci) {
        // Only the biome with exactly this name matches. Every other biome is left to the original
        // method, which still runs because nothing is cancelled.
        if(new ResourceLocation("bleachawakenedaddon", "wandenreich_ice_spikes").equals(event.getName()))
            event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 16, 1, 5));
    }
}
