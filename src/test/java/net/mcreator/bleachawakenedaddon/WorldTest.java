package net.mcreator.bleachawakenedaddon;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.BleachawakenModVariables.MapVariables;
import bleachawaken.deephantom.com.particle.*;
import bleachawaken.deephantom.com.procedures.*;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import net.mcreator.bleachawakenedaddon.world.dimension.WandenreichDimension;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.entity.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WorldTest extends GameTest {
   /**
    * Each call builds a new ServerWorld under the key test:<name>, using the server's rules, so
    * one test's entities, particles and sounds are not mixed with another's.
    */
   ServerWorld emptyWorld(String name) {
      return new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("test", name)), server.rules);
   }

   /**
    * Adds the entity to the world it was built with before moving it, and returns that same entity
    * so a test can build, place and keep it in one expression.
    */
   static <T extends Entity> T at(T entity, double x, double y, double z) {
      entity.field_70170_p.addEntity(entity);
      entity.func_70107_b(x, y, z);
      return entity;
   }

   @Test
   void resetAllClearsTheRaceOnTheServerBeforeTheParentsReset() {
      PlayerEntity player = server.join();
      CompoundNBT data = player.getPersistentData();
      data.func_74778_a(stat(PlayerStats.race_key), "Hollow");
      data.func_74778_a(stat(PlayerStats.race_type_key), "Adjuchas");
      data.func_74757_a(stat(PlayerStats.race_selected_key), true);
      // Only the mc player gets a race here, and the first call below, made with mc's world and
      // player, must leave that race as Hollow.
      mc.field_71439_g.getPersistentData().func_74778_a(stat(PlayerStats.race_key), "Hollow");
      ResetAllProcProcedure.executeProcedure(deps("world", mc.field_71441_e, "entity", mc.field_71439_g));
      // This call has no entity, yet the parent body must still run: RAN ends with three
      // ResetAllProc entries, one per call.
      ResetAllProcProcedure.executeProcedure(deps("world", player.field_70170_p));
      ResetAllProcProcedure.executeProcedure(deps("world", player.field_70170_p, "entity", player));
      assertEquals("Hollow", mc.field_71439_g.getPersistentData().func_74779_i(stat(PlayerStats.race_key)));
      assertEquals("None", data.func_74779_i(stat(PlayerStats.race_key)));
      assertEquals("None", data.func_74779_i(stat(PlayerStats.race_type_key)));
      assertFalse(data.func_74767_n(stat(PlayerStats.race_selected_key)));
      assertEquals(Collections.nCopies(3, "ResetAllProc"), BleachawakenMod.RAN);
   }

   @Test
   void explosionsAndSlashesTurnBlockBreakingOffAndSyncBeforeTheParentRuns() {
      ServerWorld world = emptyWorld("explosions");
      MapVariables variables = MapVariables.get(world);
      for (Consumer<Map<String, Object>> procedure : List.<Consumer<Map<String, Object>>>of(ProjectileHitEntityExplodeProcedure::executeProcedure,
            ProjectileHitExplodeProcedure::executeProcedure, MobSlashProcedure::executeProcedure)) {
         // Reset before each procedure, so each RAN entry proves that procedure itself turned
         // block breaking off before the parent body read it; syncs reaching 3 shows one sync per
         // procedure.
         variables.block_break = true;
         procedure.accept(deps("world", world));
      }
      assertEquals(3, variables.syncs);
      assertEquals(List.of("ProjectileHitEntityExplode block_break=false", "ProjectileHitExplode block_break=false", "MobSlash block_break=false"), BleachawakenMod.RAN);
   }

   @Test
   void erruptionHurtsAndBurnsTheOtherLivingEntitiesInItsBox() {
      ServerWorld world = emptyWorld("erruption");
      PlayerEntity caster = at(new PlayerEntity(world), 0, 64, 0);
      caster.func_213293_j(1, 2, 3);
      variables(caster).multiplayer_damage = 2;
      variables(caster).playerStat_SkillDamage = 50;
      LivingEntity victim = at(new LivingEntity(world), 0, 64, 0);
      // Not a LivingEntity, so it must take no damage even though it stands inside the box.
      Entity thing = at(new Entity(world), 0, 64, 0);
      // Thirty blocks away on x, outside the procedure's box, so its health must stay at the
      // starting 20.
      LivingEntity far = at(new LivingEntity(world), 30, 64, 0);
      // x and z are Integers but y is a Double here, and an Integer in the calls below, so the
      // procedure must read coordinates as any Number.
      ErruptionEffectOnEffectActiveTickProcedure.executeProcedure(deps("world", world, "x", 0, "y", 64.0, "z", 0, "entity", caster));
      // With the caster's multiplayer_damage of 2 and SkillDamage of 50, the victim's health must
      // fall from 20 to 0, with the caster as source and 60 fire ticks, while the caster itself is
      // spared.
      assertEquals(0, victim.health);
      assertSame(caster, victim.lastDamage.func_76346_g());
      assertEquals(60, victim.fireTicks);
      assertEquals(20, caster.health);
      assertEquals(0, caster.fireTicks);
      assertNull(thing.lastDamage);
      assertEquals(20, far.health);
      // The caster's motion started at (1, 2, 3), summing to 6, so a zero sum shows the effect
      // changed it; only the sum is checked, not each component.
      assertEquals(0, caster.func_213322_ci().func_82615_a() + caster.func_213322_ci().func_82617_b() + caster.func_213322_ci().func_82616_c());
      assertEquals(Collections.nCopies(30, MagmaParticleParticle.particle), world.particles);
      assertEquals(List.of("minecraft:entity.generic.burn", "minecraft:entity.blaze.burn"), world.sounds.stream().map(s -> s.name().toString()).collect(Collectors.toList()));

      // Without z, and then with a null entity, the procedure must do nothing: the particle count
      // stays at 30 and no parent body runs.
      ErruptionEffectOnEffectActiveTickProcedure.executeProcedure(deps("world", world, "x", 0, "y", 64, "entity", caster));
      ErruptionEffectOnEffectActiveTickProcedure.executeProcedure(deps("world", world, "x", 0, "y", 64, "z", 0, "entity", null));
      assertEquals(30, world.particles.size());
      assertTrue(BleachawakenMod.RAN.isEmpty());
   }

   @Test
   void panteraClawKeepsItsFirstMotion() {
      ServerWorld world = emptyWorld("pantera");
      Entity claw = at(new Entity(world), 0, 64, 0);
      claw.func_213293_j(0.5, 0, -1);
      PanteraClawProjectileTickProcedure.executeProcedure(deps("world", world, "x", 0, "y", 64, "z", 0.5, "immediatesourceentity", claw));
      // The first tick saw (0.5, 0, -1); after the motion is overwritten with (0, -0.3, 0), the
      // second tick must put that first motion back.
      claw.func_213293_j(0, -0.3, 0);
      PanteraClawProjectileTickProcedure.executeProcedure(deps("world", world, "x", 0, "y", 64, "z", 0.5, "immediatesourceentity", claw));
      assertEquals(List.of(0.5, 0.0, -1.0), List.of(claw.func_213322_ci().func_82615_a(), claw.func_213322_ci().func_82617_b(), claw.func_213322_ci().func_82616_c()));
      // Two ticks must give 2000 particles in all.
      assertEquals(Collections.nCopies(2000, BlueRei4Particle.particle), world.particles);

      // No immediatesourceentity in the map, so nothing must happen and the count stays at 2000.
      PanteraClawProjectileTickProcedure.executeProcedure(deps("world", world, "x", 0, "y", 64, "z", 0.5));
      assertEquals(2000, world.particles.size());
      assertTrue(BleachawakenMod.RAN.isEmpty());
   }

   @Test
   void hollowFormBodyTickNeverRuns() {
      // Even with a real joined player, the parent's body must not run, so RAN stays empty.
      PlayerHollowFormBodyTickEventProcedure.executeProcedure(deps("world", server.func_241755_D_(), "entity", server.join()));
      assertTrue(BleachawakenMod.RAN.isEmpty());
   }

   @Test
   void wandenreichItemSpawnsThePortalOnTheAirBesideTheFace() {
      PlayerEntity player = server.join();
      World world = player.field_70170_p;
      ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bleachawakenedaddon:wandenreich")));
      player.held.put(Hand.MAIN_HAND, stack);
      BlockPos ground = new BlockPos(10, 63, 10);
      world.func_175656_a(ground, Blocks.STONE.func_176223_P());
      // Clicks the block one below the stone with face UP, so the block beside that face is the
      // stone itself, not air: the use fails and func_77952_i stays 0.
      assertEquals(ActionResultType.FAIL, stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, ground.func_177972_a(Direction.DOWN), Direction.UP)));
      assertEquals(0, stack.func_77952_i());
      // With allowEdit off, using the item on the stone must fail and the air above it stays
      // empty.
      player.allowEdit = false;
      assertEquals(ActionResultType.FAIL, stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, ground, Direction.UP)));
      assertTrue(world.func_175623_d(new BlockPos(10, 64, 10)));
      player.allowEdit = true;
      // Editing is allowed and (10, 64, 10) above the UP face is air, so the portal is placed
      // there and func_77952_i goes from 0 to 1.
      assertEquals(ActionResultType.SUCCESS, stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, ground, Direction.UP)));
      assertSame(WandenreichDimension.portal, world.func_180495_p(new BlockPos(10, 64, 10)).func_177230_c());
      assertEquals(1, stack.func_77952_i());
   }

   @Test
   void portalSendsAnEntityToTheWandenreichAndBack() {
      ServerWorld overworld = server.func_241755_D_(), wandenreich = server.func_71218_a(WandenreichDimension.type);
      BlockPos pos = new BlockPos(30, 64, 30);
      // A portal at the same position in both worlds, so the traveller arrives standing in a
      // portal and can be carried back.
      WandenreichDimension.portal.portalSpawn(overworld, pos);
      WandenreichDimension.portal.portalSpawn(wandenreich, pos);
      Entity traveller = new LivingEntity(overworld);
      overworld.addEntity(traveller);
      // (30.5, 64, 30.5) is the middle of the portal block at (30, 64, 30).
      traveller.func_70107_b(30.5, 64, 30.5);
      // One tick must move the traveller: afterwards its world is the Wandenreich, that world
      // finds it by its id and the overworld no longer does.
      server.tick();
      assertSame(wandenreich, traveller.field_70170_p);
      assertSame(traveller, wandenreich.func_73045_a(traveller.func_145782_y()));
      assertNull(overworld.func_73045_a(traveller.func_145782_y()));
      // A second tick must carry it back, with no wait between the two trips.
      server.tick();
      assertSame(overworld, traveller.field_70170_p);
   }

   @Test
   void hollowLightSpawnsOnlyInItsTwoBiomes() {
      server.biomes.forEach((biome, spawns) -> assertEquals(Set.of("sunflower_plains", "hm_biome_3").contains(biome.func_110623_a()) ? List.of("bleachawaken:hollow_light*(1-1):16") : List.of(),
            spawns.getSpawner(EntityClassification.MONSTER).stream().map(Object::toString).filter(entry -> entry.contains("hollow_light")).collect(Collectors.toList()), biome.toString()));
   }

   @Test
   void soldatsAlsoSpawnInTheWandenreichIceSpikes() {
      MobSpawnInfoBuilder iceSpikes = server.biomes.get(new ResourceLocation("bleachawakenedaddon:wandenreich_ice_spikes"));
      assertEquals("[bleachawaken:soldat_melee*(1-5):16, bleachawaken:soldat_range*(2-7):16]", iceSpikes.getSpawner(EntityClassification.CREATURE).toString());
      assertTrue(iceSpikes.getSpawner(EntityClassification.MONSTER).toString().contains("bleachawaken:soldat_range*(1-2):10"));
      assertTrue(server.biomes.get(new ResourceLocation("ice_spikes")).getSpawner(EntityClassification.CREATURE).isEmpty());
   }

   @Test
   void soulSocietySkyIsRegisteredAfterClientSetup() {
      // The map is private, so it is read by reflection; if client setup did not register
      // soul_society, the get below returns null and the next line fails.
      Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effects = ObfuscationReflectionHelper.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
      DimensionRenderInfo sky = effects.get(new ResourceLocation("bleachawaken:soul_society"));
      Vector3d dusk = sky.func_230494_a_(new Vector3d(1, 1, 1), 0);
      // Doubles inside List.equals are compared exactly, so these values must come out bit for
      // bit, unlike the next check, which allows 1e-9.
      assertEquals(List.of(0.06, 0.06, 0.09), List.of(dusk.func_82615_a(), dusk.func_82617_b(), dusk.func_82616_c()));
      assertEquals(0.5, sky.func_230494_a_(new Vector3d(0.5, 1, 1), 1).func_82615_a(), 1e-9);
      assertFalse(sky.func_230493_a_(0, 0));
   }
}
