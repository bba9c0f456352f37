/*
 * Runs ahead of the slash procedure, clears the shared block_break flag in the world's map
 * variables and then syncs it. The injection never cancels, so the original body still runs
 * afterwards.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.BleachawakenModVariables;
import bleachawaken.deephantom.com.procedures.MobSlashProcedure;

import java.util.Map;

import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MobSlashProcedure.class)
public abstract class MobSlashProcedureMixin {
    @Inject(
            remap = false,
            at = @At("HEAD"),
            method = "executeProcedure",
            cancellable = true
    )
    private static void onExecuteProcedure(final Map<String, Object> dependencies, CallbackInfo info) {

        // Only a missing key is logged, and the method carries on past this check in every case.
        if (dependencies.get("world") == null && !dependencies.containsKey("world"))
            BleachawakenMod.LOGGER.warn("Failed to load dependency world for procedure MobSlash!");

        IWorld world = (IWorld) dependencies.get("world");

        // The flag is written first and syncData then pushes the updated map variables out;
        // swapping the two would sync the old value.
        BleachawakenModVariables.MapVariables.get(world).block_break = false;
        BleachawakenModVariables.MapVariables.get(world).syncData(world);
    }
}
