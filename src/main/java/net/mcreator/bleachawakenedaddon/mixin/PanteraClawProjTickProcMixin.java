/*
 * Replaces the claw projectile's tick procedure outright. It cancels the original, checks five
 * dependencies, sprays particles at the given position and pins the projectile's motion to the
 * velocity it had on its first tick. That velocity is kept in the entity's persistent data under
 * used, xvel, yvel and zvel, so each projectile carries its own values across ticks.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.particle.BlueRei4Particle;
import bleachawaken.deephantom.com.procedures.PanteraClawProjectileTickProcedure;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PanteraClawProjectileTickProcedure.class)
public class PanteraClawProjTickProcMixin {
    @Inject(
            remap = false,
            at = @At("HEAD"),
            method = "executeProcedure",
            cancellable = true
    )
    private static void onExecuteProcedure(final Map<String, Object> dependencies, CallbackInfo info) {
        // Cancelling first means the original body never runs, even when a dependency check below
        // returns early.
        info.cancel();
        // Each check returns on a null value, but the warning is logged only when the key is
        // absent, not when it maps to null.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency world for procedure PanteraClawProjectileTick!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency x for procedure PanteraClawProjectileTick!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency y for procedure PanteraClawProjectileTick!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency z for procedure PanteraClawProjectileTick!");
            return;
        }
        if (dependencies.get("immediatesourceentity") == null) {
            if (!dependencies.containsKey("immediatesourceentity"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency immediatesourceentity for procedure PanteraClawProjectileTick!");
            return;
        }
        IWorld world = (IWorld) dependencies.get("world");
        // Coordinates may arrive boxed as Integer or Double. An Integer is widened and anything
        // else is cast to double, so 5 becomes 5.0.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        Entity immediatesourceentity = (Entity) dependencies.get("immediatesourceentity");
        // Ten calls of 100 particles each give 1000 particles per tick, spread 0.3 on x and z and
        // 3.5 on y, with speed 0. Nothing is spawned when the world is not a ServerWorld.
        for (int index0 = 0; index0 < 10; index0++) {
            if (world instanceof ServerWorld)
                ((ServerWorld) world).func_195598_a(BlueRei4Particle.particle, x, y, z, 100, 0.3, 3.5, 0.3, 0);
        }
        // remember the initial velocity so the projectile keeps flying at a constant speed
        if (!immediatesourceentity.getPersistentData().func_74767_n("used")) {
            // The flag is set in the same pass that stores the velocity, so later ticks skip this
            // block and keep the first-tick values.
            immediatesourceentity.getPersistentData().func_74757_a("used", true);
            immediatesourceentity.getPersistentData().func_74780_a("xvel", immediatesourceentity.func_213322_ci().func_82615_a());
            immediatesourceentity.getPersistentData().func_74780_a("yvel", immediatesourceentity.func_213322_ci().func_82617_b());
            immediatesourceentity.getPersistentData().func_74780_a("zvel", immediatesourceentity.func_213322_ci().func_82616_c());
        }
        // Motion is reset to the stored values on every tick, so any change to the velocity since
        // the last tick is undone. A projectile stored at (0.5, 0.1, 0) is set back to exactly
        // that each tick.
        immediatesourceentity.func_213293_j(immediatesourceentity.getPersistentData().func_74769_h("xvel"), immediatesourceentity.getPersistentData().func_74769_h("yvel"), immediatesourceentity.getPersistentData().func_74769_h("zvel"));
    }
}
