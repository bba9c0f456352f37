/*
 * Replaces the per-tick body of ErruptionEffectOnEffectActiveTickProcedure with its own version.
 * It checks the dependency map and plays a burn sound at the given point. It then zeroes the
 * source entity's three values through func_213293_j and scatters magma particles. Last, it
 * damages every living entity other than the source inside a randomly placed box around the point.
 * Cancelling at HEAD means the original body never runs, so the whole effect now lives here, with
 * damage scaled by the source entity's player-variable capability.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.BleachawakenModVariables;
import bleachawaken.deephantom.com.particle.MagmaParticleParticle;
import bleachawaken.deephantom.com.procedures.ErruptionEffectOnEffectActiveTickProcedure;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({ErruptionEffectOnEffectActiveTickProcedure.class})
public class ErruptionEffectMixin {
   @Inject(
      remap = false,
      at = {@At("HEAD")},
      method = {"executeProcedure"},
      cancellable = true
   )
   private static void onExecuteProcedure(Map<String, Object> dependencies, CallbackInfo info) {
      // Cancelled first, so the original procedure is skipped on every path, including the early
      // returns for missing dependencies.
      info.cancel();
      // Dependencies are checked in the order world, x, y, z, entity, and the first null one ends
      // the call. A warning is logged only when that key is missing outright, not when it maps to
      // null.
      if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            BleachawakenMod.LOGGER.warn("Failed to load dependency world for procedure ErruptionEffectOnEffectActiveTick!");
         }

      } else if (dependencies.get("x") == null) {
         if (!dependencies.containsKey("x")) {
            BleachawakenMod.LOGGER.warn("Failed to load dependency x for procedure ErruptionEffectOnEffectActiveTick!");
         }

      } else if (dependencies.get("y") == null) {
         if (!dependencies.containsKey("y")) {
            BleachawakenMod.LOGGER.warn("Failed to load dependency y for procedure ErruptionEffectOnEffectActiveTick!");
         }

      } else if (dependencies.get("z") == null) {
         if (!dependencies.containsKey("z")) {
            BleachawakenMod.LOGGER.warn("Failed to load dependency z for procedure ErruptionEffectOnEffectActiveTick!");
         }

      } else if (dependencies.get("entity") != null) {
         IWorld world = (IWorld)dependencies.get("world");
         // Coordinates may arrive boxed as Integer or Double; an Integer is widened, and any other
         // value is cast to Double.
         double x = dependencies.get("x") instanceof Integer ? (int)dependencies.get("x") : (double)dependencies.get("x");
         double y = dependencies.get("y") instanceof Integer ? (int)dependencies.get("y") : (double)dependencies.get("y");
         double z = dependencies.get("z") instanceof Integer ? (int)dependencies.get("z") : (double)dependencies.get("z");
         Entity entity = (Entity)dependencies.get("entity");
         // The two branches call different sound methods depending on the func_201670_d flag. The
         // first passes a null player and a BlockPos, the second passes the raw doubles and false.
         if (world instanceof World && !world.func_201670_d()) {
            ((World)world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.burn")), SoundCategory.NEUTRAL, 0.5F, 1.0F);
         } else {
            ((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.burn")), SoundCategory.NEUTRAL, 0.5F, 1.0F, false);
         }

         entity.func_213293_j(0.0D, 0.0D, 0.0D);

         // Five particles appear at height y, each with its own random offset within ±6 on x and
         // z. Their random velocities have a vertical part between -0.045 and 0.75.
         for(int index0 = 0; index0 < 5; ++index0) {
            world.func_195594_a(MagmaParticleParticle.particle, x + MathHelper.func_82716_a(new Random(), -6.0D, 6.0D), y, z + MathHelper.func_82716_a(new Random(), -6.0D, 6.0D), MathHelper.func_82716_a(new Random(), -0.05D, 0.05D), MathHelper.func_82716_a(new Random(), -0.045D, 0.75D), MathHelper.func_82716_a(new Random(), -0.05D, 0.05D));
         }

         // Each box edge on x and z uses its own random draw, so the minimum and maximum move
         // independently. With x = 0, a draw of 6 for the minimum and -6 for the maximum gives 0
         // to 0, a zero-width span, while -6 and 6 give -12 to 12. The y span is always y-6 to
         // y+6.
         List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x + MathHelper.func_82716_a(new Random(), -6.0D, 6.0D) - 6.0D, y - 6.0D, z + MathHelper.func_82716_a(new Random(), -6.0D, 6.0D) - 6.0D, x + MathHelper.func_82716_a(new Random(), -6.0D, 6.0D) + 6.0D, y + 6.0D, z + MathHelper.func_82716_a(new Random(), -6.0D, 6.0D) + 6.0D), null);
         for(Entity entityiterator : _entfound) {
            // The source entity is skipped, so the effect never hits itself.
            if (entityiterator instanceof LivingEntity && entityiterator != entity) {
               // The burst of 25 particles on each victim is sent only when the world is a
               // ServerWorld.
               if (world instanceof ServerWorld) {
                  ((ServerWorld)world).func_195598_a(MagmaParticleParticle.particle, entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(), 25, 0.2D, 3.0D, 0.2D, 0.0D);
               }

               DamageSource damageSource = new EntityDamageSource("generic.player", entity);
               // Damage is 5 × multiplayer_damage plus playerStat_SkillDamage × 0.2, both read
               // from the source entity's capability. For example, multiplayer_damage 1 and
               // playerStat_SkillDamage 10 give 5 + 2 = 7. Without the capability, a fresh
               // PlayerVariables supplies both fields.
               entityiterator.func_70097_a(damageSource, (float)(5.0D * entity.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BleachawakenModVariables.PlayerVariables()).multiplayer_damage + entity.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BleachawakenModVariables.PlayerVariables()).playerStat_SkillDamage * 0.2D));
               if (world instanceof World && !world.func_201670_d()) {
                  ((World)world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
               } else {
                  ((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
               }

               entityiterator.func_70015_d(3);
            }
         }

      } else {
         if (!dependencies.containsKey("entity")) {
            BleachawakenMod.LOGGER.warn("Failed to load dependency entity for procedure ErruptionEffectOnEffectActiveTick!");
         }

      }
   }
}
