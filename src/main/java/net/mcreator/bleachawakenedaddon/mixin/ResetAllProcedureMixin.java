/*
 * Runs ahead of the reset-all procedure and, on the server side only, sets the player's race and
 * race type stats to None and clears the race-selected stat. The injection never cancels, so the
 * original reset still runs afterwards.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.procedures.ResetAllProcProcedure;

import java.util.Map;

import net.mcreator.bleachawakenedaddon.PlayerStats;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResetAllProcProcedure.class)
public class ResetAllProcedureMixin {
    @Inject(
            remap = false,
            at = @At("HEAD"),
            method = "executeProcedure",
            cancellable = true
    )
    private static void onExecuteProcedure(final Map<String, Object> dependencies, CallbackInfo info) {

        // A null world or entity returns early without touching any stat. The warning, labelled
        // HollowSelectedProc, is logged only when the key is absent.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency world for procedure HollowSelectedProc!");
            return;
        }
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency entity for procedure HollowSelectedProc!");
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        Entity entity = (Entity) dependencies.get("entity");
        // The stats are written only when the world is not a client world, so a client-side call
        // changes nothing here.
        if (!world.func_201670_d()) {
            // All three keys go through getFullKey, the same lookup the selector screen uses for
            // choose_race_key.
            PlayerStats.SetStat(entity.getPersistentData(), PlayerStats.getFullKey(PlayerStats.race_key), "None");
            PlayerStats.SetStat(entity.getPersistentData(), PlayerStats.getFullKey(PlayerStats.race_type_key), "None");
            PlayerStats.SetStat(entity.getPersistentData(), PlayerStats.getFullKey(PlayerStats.race_selected_key), false);
        }
    }
}
