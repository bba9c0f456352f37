/*
 * Runs at the start of ProjectileHitEntityExplodeProcedure.executeProcedure, clears the shared
 * block_break map variable and syncs it. The original procedure body then continues.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.BleachawakenModVariables;
import bleachawaken.deephantom.com.procedures.ProjectileHitEntityExplodeProcedure;

import java.util.Map;

import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({ProjectileHitEntityExplodeProcedure.class})
public abstract class EntityExplodeProcedureMixin {
   @Inject(
      remap = false,
      at = {@At("HEAD")},
      method = {"executeProcedure"},
      cancellable = true
   )
   private static void onExecuteProcedure(Map<String, Object> dependencies, CallbackInfo info) {
      // Warns only when the world key is absent altogether, and execution carries on to the cast
      // either way.
      if (dependencies.get("world") == null && !dependencies.containsKey("world")) {
         BleachawakenMod.LOGGER.warn("Failed to load dependency world for procedure EntityExplode!");
      }

      IWorld world = (IWorld)dependencies.get("world");
      // The callback is never cancelled, so the original procedure still runs afterwards with
      // block_break already false.
      BleachawakenModVariables.MapVariables.get(world).block_break = false;
      BleachawakenModVariables.MapVariables.get(world).syncData(world);
   }
}
