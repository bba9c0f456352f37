package net.mcreator.bleachawakenedaddon;

import bleachawaken.deephantom.com.BleachawakenModVariables;
import bleachawaken.deephantom.com.procedures.Buy2xExpCharmProcedure;
import bleachawaken.deephantom.com.procedures.BuyAllGargantaProcedure;
import bleachawaken.deephantom.com.procedures.BuyAllSoulTicketProcedure;
import bleachawaken.deephantom.com.procedures.BuyGargantaProcedure;
import bleachawaken.deephantom.com.procedures.BuyRugProcedure;
import bleachawaken.deephantom.com.procedures.BuySoulTicketProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles the Kisuke shop's buttons in place of the parent's handler. Rows 1 to 4 (ids 2 to 7) run
 * the parent's shop procedures; row 5 sells the Wandenreich item: 9 buys one, 8 as many as the
 * money pays for, at most 16. Does nothing if the block at x, y, z is not loaded.
 */
public class HandleKisukeShopButtons {
   public static final double WANDENREICH_PRICE = 3500;

   public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
      World world = entity.field_70170_p;
      if (!world.func_175667_e(new BlockPos(x, y, z)))
         return;
      Map<String, Object> dependencies = Stream
            .of(
                  new AbstractMap.SimpleEntry<>("world", world),
                  new AbstractMap.SimpleEntry<>("x", x),
                  new AbstractMap.SimpleEntry<>("y", y),
                  new AbstractMap.SimpleEntry<>("z", z),
                  new AbstractMap.SimpleEntry<>("entity", entity))
            .collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll);
      if (buttonID == 2)
         BuyRugProcedure.executeProcedure(dependencies);
      if (buttonID == 3)
         BuySoulTicketProcedure.executeProcedure(dependencies);
      if (buttonID == 4)
         BuyAllSoulTicketProcedure.executeProcedure(dependencies);
      if (buttonID == 5)
         BuyGargantaProcedure.executeProcedure(dependencies);
      if (buttonID == 6)
         BuyAllGargantaProcedure.executeProcedure(dependencies);
      if (buttonID == 7)
         Buy2xExpCharmProcedure.executeProcedure(dependencies);
      if (buttonID == 8)
         buyWandenreich(entity, 16);
      if (buttonID == 9)
         buyWandenreich(entity, 1);
   }

   /** Server side only: takes the price of up to most items from the player's money and gives them. */
   private static void buyWandenreich(PlayerEntity entity, int most) {
      if (entity.field_70170_p.func_201670_d())
         return;
      BleachawakenModVariables.PlayerVariables variables = entity.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new BleachawakenModVariables.PlayerVariables());
      int count = (int) Math.min(most, Math.floor(variables.money / WANDENREICH_PRICE));
      if (count < 1)
         return;
      variables.money -= count * WANDENREICH_PRICE;
      variables.syncPlayerVariables(entity);
      Item wandenreich = ForgeRegistries.ITEMS.getValue(new ResourceLocation("bleachawakenedaddon", "wandenreich"));
      for (int i = 0; i < count; i++)
         entity.field_71071_by.func_70441_a(new ItemStack(wandenreich));
   }
}
