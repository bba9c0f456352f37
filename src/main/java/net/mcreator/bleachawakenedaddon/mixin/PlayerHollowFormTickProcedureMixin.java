/*
 * Disables the player hollow-form body tick procedure entirely by cancelling it at its head, so
 * none of its body runs on any call.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.procedures.PlayerHollowFormBodyTickEventProcedure;

import java.util.Map;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerHollowFormBodyTickEventProcedure.class)
public class PlayerHollowFormTickProcedureMixin {
    @Inject(
            remap = false,
            at = @At("HEAD"),
            method = "executeProcedure",
            cancellable = true
    )
    private static void onExecuteProcedure(final Map<String, Object> dependencies, CallbackInfo info) {
        // Cancelling before anything else also skips the original's own dependency checks and
        // warnings.
        info.cancel();
    }
}
