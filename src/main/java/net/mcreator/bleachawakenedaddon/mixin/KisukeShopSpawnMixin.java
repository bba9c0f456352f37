/*
 * Gates the shop-spawn condition procedure on a custom game rule. Before the original body runs,
 * it returns false when the world dependency is absent or when the SpawnStructuresGameRule value
 * is off; otherwise it leaves the original to decide.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.procedures.KisukeShopSpawnConProcedure;

import java.util.Map;

import net.mcreator.bleachawakenedaddon.world.SpawnStructuresGameRule;
import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KisukeShopSpawnConProcedure.class)
public class KisukeShopSpawnMixin {
    @Inject(
            at = {@At("HEAD")},
            method = {"executeProcedure"}, remap = false,
            cancellable = true
    )
    private static void onExecuteProcedure(final Map<String, Object> dependencies, CallbackInfoReturnable<Boolean> cir) {
        // A null value and a missing key both end with false. Only a missing key is logged, so a
        // key mapped to null fails quietly.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                BleachawakenMod.LOGGER.warn("Failed to load dependency world for procedure KisukeShopSpawnCon!");
            cir.setReturnValue(false);
        } else {
            IWorld world = (IWorld) dependencies.get("world");
            final boolean spawnBleachStructures = world.func_72912_H().func_82574_x().func_223586_b(SpawnStructuresGameRule.gamerule);

            // Setting the return value cancels the original. When the rule is on, nothing is set
            // and the original condition runs unchanged.
            if (!spawnBleachStructures) {
                cir.setReturnValue(false);
            }
        }
    }
}
