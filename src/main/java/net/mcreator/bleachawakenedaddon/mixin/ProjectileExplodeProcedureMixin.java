/*
 * Runs ahead of the projectile-hit explode procedure, clearing the block_break flag in the world's
 * map variables and syncing it. It never cancels, so the original body runs afterwards.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.BleachawakenModVariables;
import bleachawaken.deephantom.com.procedures.ProjectileHitExplodeProcedure;

import java.util.Map;

import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ProjectileHitExplodeProcedure.class)
public class ProjectileExplodeProcedureMixin {
    @Inject(
            remap = false,
            at = @At("HEAD"),
            method = "executeProcedure",
            cancellable = true
    )
    private static void onExecuteProcedure(final Map<String, Object> dependencies, CallbackInfo info) {

        // Only a missing key is logged, under the EntityExplode name, and execution continues past
        // this check in every case.
        if (dependencies.get("world") == null && !dependencies.containsKey("world"))
            BleachawakenMod.LOGGER.warn("Failed to load dependency world for procedure EntityExplode!");

        IWorld world = (IWorld) dependencies.get("world");

        // The flag is written before syncData, so the synced map carries the cleared value.
        BleachawakenModVariables.MapVariables.get(world).block_break = false;
        BleachawakenModVariables.MapVariables.get(world).syncData(world);
    }
}
