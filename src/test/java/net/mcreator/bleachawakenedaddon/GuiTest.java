/*
 * Drives the race selector and Kisuke shop screens and their button messages end to end, and
 * checks the Wandenreich sale arithmetic and the spawn rule. Screens are opened on the shared
 * client and rendered by hand. The tests then read the drawn log, the widget list and the RAN log
 * of procedure calls to see what ran and where.
 */
package net.mcreator.bleachawakenedaddon;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.gui.*;
import bleachawaken.deephantom.com.procedures.KisukeShopSpawnConProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import java.util.stream.Collectors;
import net.mcreator.bleachawakenedaddon.world.SpawnStructuresGameRule;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GuiTest extends GameTest {
   static List<String> buttons(ContainerScreen<?> screen) {
      // Each button is shown as its label plus its offset from the screen's left and top origin,
      // so the expectations hold at any window size.
      return screen.field_230710_m_.stream().map(b -> b.func_230458_i_().func_150261_e() + " " + (b.field_230690_l_ - screen.field_147003_i) + "," + (b.field_230691_m_ - screen.field_147009_r)).collect(Collectors.toList());
   }

   static List<String> drawn(String kind) {
      // The drawn log mixes bind, blit and text entries; filtering by prefix checks one kind at a
      // time.
      return mc.drawn.stream().filter(d -> d.startsWith(kind)).collect(Collectors.toList());
   }

   @Test
   void raceSelectorDrawsItsBackgroundAndRebuildsItsButtonsEachFrame() {
      server.join();
      PlayerEntity client = mc.field_71439_g;
      GUIRandomSelectorGuiWindow screen = new GUIRandomSelectorGuiWindow(new GUIRandomSelectorGui.GuiContainerMod(client, 0, 64, 0), client.field_71071_by, new StringTextComponent("selector"));
      mc.func_147108_a(screen);
      // No buttons exist before the first frame, since the mixin's init adds none.
      assertTrue(screen.field_230710_m_.isEmpty());
      screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
      // Two frames leave one Select button, not two, which shows the per-frame clear works.
      screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
      assertEquals(List.of("Select 60,178"), buttons(screen));
      assertEquals(1, screen.field_230705_e_.size());
      // One texture bind per frame, so two frames give two binds.
      assertEquals(Collections.nCopies(2, "bind bleachawaken:textures/screens/random_selector.png"), drawn("bind"));

      // With choose_race true, the next frame adds the two arrow buttons after Select.
      client.getPersistentData().func_74757_a(stat(PlayerStats.choose_race_key), true);
      screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
      assertEquals(List.of("Select 60,178", "> 123,178", "< 33,178"), buttons(screen));
      screen.field_230710_m_.forEach(b -> ((Button) b).func_230930_b_());
      // Each press logs the handler for its ID, then the single procedure for that ID.
      assertEquals(List.of("GUIRandomSelectorGui.handleButtonAction 0", "RandomSelectedProc", "GUIRandomSelectorGui.handleButtonAction 1", "OpenHumanSelectorGUI",
            "GUIRandomSelectorGui.handleButtonAction 2", "OpenShinigamiSelectorGUI"), BleachawakenMod.RAN);
   }

   @Test
   void kisukeShopDrawsFiveRowsAndEachButtonReachesTheServer() {
      PlayerEntity player = server.join();
      PlayerEntity client = mc.field_71439_g;
      // 8000 buys two Wandenreich items at 3500 each, leaving 1000.
      variables(player).money = 8000;
      KisukeShop1GUIGuiWindow screen = new KisukeShop1GUIGuiWindow(new KisukeShop1GUIGui.GuiContainerMod(client, 0, 64, 0), client.field_71071_by, new StringTextComponent("shop"));
      mc.func_147108_a(screen);
      screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
      assertEquals(List.of("bind bleachawaken:textures/screens/shop_gui.png", "bind bleachawaken:textures/screens/icon_rug.png", "bind bleachawaken:textures/screens/icon_soulticket.png",
            "bind bleachawaken:textures/screens/icon_garganta.png", "bind bleachawaken:textures/screens/icon_2xexpcharm.png",
            "bind bleachawakenedaddon:textures/screens/windenreich_item_icon.png"), drawn("bind"));
      int x = screen.field_147003_i, y = screen.field_147009_r;
      // The sixth blit is the Wandenreich icon: row five, 2 left and 115 below the origin, 21 by
      // 21.
      assertEquals("blit " + (x - 2) + "," + (y + 115) + " 21x21", drawn("blit").get(5));
      assertEquals(List.of("text Kisuke Shop 6,-30", "text §lT.Shadow x1[16] 24,115", "text §o$3500 24,124"), drawn("text"));
      // Row five lists All before Buy, so pressing the buttons in list order sends 8 before 9.
      assertEquals(List.of("Buy 141,7", "Buy 141,34", "All 159,34", "Buy 141,61", "All 159,61", "Buy 141,88", "All 159,115", "Buy 141,115"), buttons(screen));

      screen.field_230710_m_.forEach(b -> ((Button) b).func_230930_b_());
      // Rows 1 to 4 each log their procedure twice per press. Button 8 buys floor(8000 / 3500) = 2
      // items and syncs 1000 once; button 9 then finds 1000 below the price and logs nothing.
      assertEquals(List.of("BuyRug", "BuyRug", "BuySoulTicket", "BuySoulTicket", "BuyAllSoulTicket", "BuyAllSoulTicket", "BuyGarganta", "BuyGarganta",
            "BuyAllGarganta", "BuyAllGarganta", "Buy2xExpCharm", "Buy2xExpCharm", "syncPlayerVariables money=1000.0"), BleachawakenMod.RAN);
      assertEquals(2, player.field_71071_by.field_70462_a.size());
      // The items reach the server player only; the client's copy gets none.
      assertTrue(client.field_71071_by.field_70462_a.isEmpty());
   }

   /** The client presses a shop button at x=0, z=0 and the given y; the server handles it. */
   static void press(int buttonID, int y) {
      // x and z are 0, so only y chooses a loaded or an unloaded block.
      BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(buttonID, 0, y, 0));
   }

   /**
    * Sets the money, presses at y 64 and checks the money left and that every stack is the
    * Wandenreich item. The size check assumes each join gives a player whose inventory starts
    * empty.
    */
   void buying(double money, int buttonID, double left, int items) {
      PlayerEntity player = server.join();
      variables(player).money = money;
      press(buttonID, 64);
      assertEquals(left, variables(player).money);
      List<ItemStack> inventory = player.field_71071_by.field_70462_a;
      assertEquals(items, inventory.size());
      inventory.forEach(stack -> assertEquals("bleachawakenedaddon:wandenreich", stack.func_77973_b().getRegistryName().toString()));
   }

   @Test
   void rowFiveSellsWandenreichItemsForTheirPrice() {
      // One item: 8000 - 3500 = 4500.
      buying(8000, 9, 4500, 1);
      // 60000 pays for 17, so the cap of 16 holds: 60000 - 56000 = 4000.
      buying(60000, 8, 4000, 16);
      // floor(10000 / 3500) = 2 items: 10000 - 7000 = 3000.
      buying(10000, 8, 3000, 2);
      // 3000 is below the price, so no sale, the money is unchanged and the inventory stays empty.
      buying(3000, 9, 3000, 0);
   }

   @Test
   void nothingIsSoldOnTheClientOrAtAnUnloadedBlock() {
      PlayerEntity player = server.join();
      variables(player).money = 8000;
      variables(mc.field_71439_g).money = 8000;
      // A call on the client's player returns before any money moves.
      HandleKisukeShopButtons.handleButtonAction(mc.field_71439_g, 9, 0, 64, 0);
      // y -1 and y 300 are not loaded, so neither the sale nor the BuyRug procedure runs.
      press(9, -1);
      press(2, 300);
      assertEquals(8000, variables(mc.field_71439_g).money);
      assertEquals(8000, variables(player).money);
      assertTrue(BleachawakenMod.RAN.isEmpty());
   }

   @Test
   void kisukeShopSpawnsOnlyWhileTheRuleIsOn() {
      assertTrue(KisukeShopSpawnConProcedure.executeProcedure(deps("world", server.func_241755_D_())));
      rule(SpawnStructuresGameRule.gamerule, false);
      // The finally sets the rule back on even when an assertion fails.
      try {
         assertFalse(KisukeShopSpawnConProcedure.executeProcedure(deps("world", server.func_241755_D_())));
      } finally {
         rule(SpawnStructuresGameRule.gamerule, true);
      }
      // A missing world key and a null world both give false.
      assertFalse(KisukeShopSpawnConProcedure.executeProcedure(deps()));
      assertFalse(KisukeShopSpawnConProcedure.executeProcedure(deps("world", null)));
      // Only the first call, with the rule on and a world given, logs the procedure.
      assertEquals(List.of("KisukeShopSpawnCon"), BleachawakenMod.RAN);
   }
}
