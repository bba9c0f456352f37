/*
 * Replaces the Soul Society dimension's client setup. It cancels the original, builds custom sky
 * and fog effects, and queues work that puts them into the dimension effects registry under
 * bleachawaken:soul_society.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.world.dimension.SoulSocietyDimension;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SoulSocietyDimension.class)
public abstract class SoulSocietyDimensionMixin {
    @OnlyIn(Dist.CLIENT)
    @Inject(remap = false, at = @At("HEAD"), method = "clientLoad", cancellable = true)
    private void onClientLoad(FMLClientSetupEvent event, CallbackInfo ci) {
            ci.cancel();
            // Cloud level 128, ground on and the NORMAL sky type, with no forced bright lightmap
            // and no constant ambient light.
            DimensionRenderInfo customEffect = new DimensionRenderInfo(128.0f, true, DimensionRenderInfo.FogType.NORMAL, false, false) {
                @Override
                public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
                    // Scales the fog colour by sun height. At 0 the factors are 0.06, 0.06 and
                    // 0.09; at 1 they all reach 1.0, so darker skies keep a slight blue tint.
                    return color.func_216372_d(sunHeight * 0.94D + 0.06D, sunHeight * 0.94D + 0.06D, sunHeight * 0.91D + 0.09D);
                }

                @Override
                public boolean func_230493_a_(int x, int y) {
                    // Returning false means no position counts as foggy.
                    return false;
                }
            };

            // The registry write is queued to run later on the main thread, not inside the setup
            // event itself.
            DeferredWorkQueue.runLater(() -> {
                try {
                    // The registry is a static field, hence the null instance. Any failure is
                    // printed rather than thrown, and no custom effect is registered in that case.
                    Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
                    effectsRegistry.put(new ResourceLocation("bleachawaken:soul_society"), customEffect);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
    }
}
