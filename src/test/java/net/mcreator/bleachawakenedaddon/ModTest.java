/*
 * Checks what the mod registers, the XP talisman's item properties and naming, and how the stats
 * in player data get defaults and are kept. It also checks the per-tick copy of resurrection and
 * rule values to the client, and the sync packet's delivery on each side. Each test joins a fresh
 * server player and reads the client's copy through the shared client.
 */
package net.mcreator.bleachawakenedaddon;

import java.util.*;
import net.mcreator.bleachawakenedaddon.PacketSync.PacketSync_Handler;
import net.mcreator.bleachawakenedaddon.world.*;
import net.mcreator.bleachawakenedaddon.world.dimension.WandenreichDimension;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import bleachawaken.deephantom.com.procedures.MobSlashProcedure;

import static net.mcreator.bleachawakenedaddon.PlayerStats.*;
import static org.junit.jupiter.api.Assertions.*;

class ModTest extends GameTest {
   @Test
   void theModRegistersItsContentAndItsMixinsApply() {
      // Set equality means these two items are all the registry holds, and the next line the same
      // for the one block.
      assertEquals(Set.of(new ResourceLocation("bleachawakenedaddon:xp_talism"), new ResourceLocation("bleachawakenedaddon:wandenreich")), ForgeRegistries.ITEMS.getKeys());
      assertEquals(Set.of(new ResourceLocation("bleachawakenedaddon:wandenreich_portal")), ForgeRegistries.BLOCKS.getKeys());
      // A new GameRules shows each rule's default: chooseRace off, spawnBleachStructures on.
      assertFalse(new GameRules().func_223586_b(ChooseRaceGameRule.gamerule));
      assertTrue(new GameRules().func_223586_b(SpawnStructuresGameRule.gamerule));
      // Looks for a method that the mixin framework marked as merged from MobSlashProcedureMixin,
      // which proves that mixin was applied.
      assertTrue(Arrays.stream(MobSlashProcedure.class.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)
            && method.getAnnotation(MixinMerged.class).mixin().equals("net.mcreator.bleachawakenedaddon.mixin.MobSlashProcedureMixin")));
   }

   @Test
   void xpTalismanIsARareFireproofStackOfSixteenNamedWithItsTimer() {
      Item talisman = ForgeRegistries.ITEMS.getValue(new ResourceLocation("bleachawakenedaddon:xp_talism"));
      assertEquals(16, talisman.properties.maxStackSize);
      assertEquals(Rarity.RARE, talisman.properties.rarity);
      assertTrue(talisman.properties.immuneToFire);
      // Both numeric properties are 0 for this item, the second when checked against stone.
      assertEquals(0, talisman.func_77619_b());
      ItemStack stack = new ItemStack(talisman);
      assertEquals(0, talisman.func_150893_a(stack, Blocks.STONE.func_176223_P()));
      assertEquals("item.bleachawakenedaddon.xp_talism", talisman.func_200295_i(stack).func_150261_e());
      stack.func_196082_o().func_74778_a("Owner", "someone");
      // The Owner tag does not change the name.
      assertEquals("item.bleachawakenedaddon.xp_talism", talisman.func_200295_i(stack).func_150261_e());
      stack.func_196082_o().func_74768_a("Timer", 5);
      // A Timer of 5 appends "(5min)" to the translation key.
      assertEquals("item.bleachawakenedaddon.xp_talism(5min)", talisman.func_200295_i(stack).func_150261_e());
   }

   @Test
   void loginGivesEveryStatItsDefaultAndKeepsTheOnesSet() {
      PlayerEntity player = server.join();
      CompoundNBT data = player.getPersistentData();
      for (Object[] stat : stats) {
         // Each stats entry holds its key at index 0 and its default at index 2; the key is passed
         // as the assertion message.
         assertTrue(data.func_74764_b((String) stat[0]), (String) stat[0]);
         assertEquals(stat[2], GetStat(data, (String) stat[0]));
      }
      data.func_74778_a(stat(race_key), "Quincy");
      // A second login keeps a stat already set rather than resetting it to its default.
      MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
      assertEquals("Quincy", data.func_74779_i(stat(race_key)));
   }

   @Test
   void serverTickCopiesResurrectionAndRuleAndSendsEveryStatToTheClient() {
      PlayerEntity player = server.join();
      CompoundNBT client = mc.field_71439_g.getPersistentData();
      variables(player).ressurection_type = "Vasto Lorde";
      variables(player).ressurection_ON = true;
      rule(ChooseRaceGameRule.gamerule, true);
      // One server tick copies the type, the resurrection flag and the chooseRace rule into the
      // client's data.
      server.tick();
      assertEquals("Vasto Lorde", client.func_74779_i(stat(res_type_key)));
      assertTrue(client.func_74767_n(stat(in_res_key)));
      assertTrue(client.func_74767_n(stat(choose_race_key)));
      // A stat the server never set still reaches the client, as its default "None".
      assertEquals("None", client.func_74779_i(stat(adjucha_type_key)));

      variables(player).ressurection_type = "None";
      variables(player).ressurection_ON = false;
      rule(ChooseRaceGameRule.gamerule, false);
      server.tick();
      // A type of "None" does not overwrite the client's last value, while both booleans follow
      // the server to false.
      assertEquals("Vasto Lorde", client.func_74779_i(stat(res_type_key)));
      assertFalse(client.func_74767_n(stat(in_res_key)));
      assertFalse(client.func_74767_n(stat(choose_race_key)));
   }

   @Test
   void respawnedPlayerKeepsTheStatsAndMissingOnesGetDefaults() {
      PlayerEntity player = server.join();
      player.getPersistentData().func_74778_a(stat(race_key), "Shinigami");
      PlayerEntity respawned = new PlayerEntity(player.field_70170_p);
      MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
      // Clone copies the old player's stats to the respawned one.
      assertEquals("Shinigami", respawned.getPersistentData().func_74779_i(stat(race_key)));

      PlayerEntity neverLoggedIn = new PlayerEntity(server.func_241755_D_());
      PlayerEntity clone = new PlayerEntity(server.func_241755_D_());
      MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, neverLoggedIn));
      assertEquals("None", clone.getPersistentData().func_74779_i(stat(race_type_key)));
      // A player that never logged in has no stats; the clone event gives both it and the clone
      // the default "None".
      assertEquals("None", neverLoggedIn.getPersistentData().func_74779_i(stat(race_type_key)));
   }

   static void send(PacketSync_Handler packet) {
      // Sends to every connected client.
      BleachawakenedaddonMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), packet);
   }

   @Test
   void eachValueTypeCrossesWholeToTheClientsCopyAndAnUnknownEntityGetsNothing() {
      PlayerEntity player = server.join();
      int id = player.func_145782_y();
      String overworld = "minecraft:overworld";
      send(new PacketSync_Handler(overworld, id, "b", true));
      send(new PacketSync_Handler(overworld, id, "s", "Ürahara ✓"));
      // The extremes of int and long and a negative fraction check that each type crosses without
      // narrowing or rounding.
      send(new PacketSync_Handler(overworld, id, "i", Integer.MIN_VALUE));
      send(new PacketSync_Handler(overworld, id, "l", Long.MAX_VALUE));
      send(new PacketSync_Handler(overworld, id, "d", -0.1));
      // Entity id -1 matches no entity, so no client entity gets the key.
      send(new PacketSync_Handler(overworld, -1, "unknown", 7));
      CompoundNBT client = mc.field_71439_g.getPersistentData();
      assertTrue(client.func_74767_n("b"));
      assertEquals("Ürahara ✓", client.func_74779_i("s"));
      assertEquals(Integer.MIN_VALUE, client.func_74762_e("i"));
      assertEquals(Long.MAX_VALUE, client.func_74763_f("l"));
      assertEquals(-0.1, client.func_74769_h("d"));
      // Only the client's copy is written; the server player's data stays without the key.
      assertFalse(player.getPersistentData().func_74764_b("s"));
      assertTrue(mc.field_71441_e.entities.values().stream().noneMatch(e -> e.getPersistentData().func_74764_b("unknown")));
   }

   @Test
   void onADedicatedServerTheSendersEntityInTheNamedDimensionGetsTheValueButNoStatOrOtherEntity() {
      World wandenreich = server.func_71218_a(WandenreichDimension.type);
      PlayerEntity player = server.join();
      // The sender moves into the Wandenreich first, because the packet names that dimension.
      player.changeDimension((ServerWorld) wandenreich, null);
      Entity other = new Entity(wandenreich);
      wandenreich.addEntity(other);
      String dimension = "bleachawakenedaddon:wandenreich";
      // The dist is a static shared by the whole run, so the finally sets it back to CLIENT even
      // when a send throws.
      FMLEnvironment.dist = Dist.DEDICATED_SERVER;
      try {
         BleachawakenedaddonMod.PACKET_HANDLER.sendToServer(new PacketSync_Handler(dimension, player.func_145782_y(), "title", "Quincy"));
         BleachawakenedaddonMod.PACKET_HANDLER.sendToServer(new PacketSync_Handler(dimension, player.func_145782_y(), stat(race_key), "Quincy"));
         BleachawakenedaddonMod.PACKET_HANDLER.sendToServer(new PacketSync_Handler(dimension, other.func_145782_y(), "title", "Hollow"));
         BleachawakenedaddonMod.PACKET_HANDLER.sendToServer(new PacketSync_Handler(dimension, -1, "title", "Hollow"));
      } finally {
         FMLEnvironment.dist = Dist.CLIENT;
      }
      // The sender's own entity takes a plain key.
      assertEquals("Quincy", player.getPersistentData().func_74779_i("title"));
      // A stat key sent from a client is ignored, so race keeps its default.
      assertEquals("None", player.getPersistentData().func_74779_i(stat(race_key)));
      // Another entity is not written, even in the same dimension.
      assertFalse(other.getPersistentData().func_74764_b("title"));
   }
}
