/*
 * Item that, when used on a block, places a Wandenreich portal next to the clicked spot. The use
 * handler works out a target position from the use context. It stops with FAIL if the player check
 * rejects that position, and otherwise spawns the portal through WandenreichDimension.portal and
 * wears the stack by one.
 */
package net.mcreator.bleachawakenedaddon.item;

import net.mcreator.bleachawakenedaddon.world.dimension.WandenreichDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class WandenreichItem extends Item {
   /**
    * Forge's object-holder injection fills this with the item registered as
    * bleachawakenedaddon:wandenreich; it is null until then.
    */
   @ObjectHolder("bleachawakenedaddon:wandenreich")
   public static final Item block = null;

   public WandenreichItem() {
      super(new Item.Properties().func_200916_a(null).func_200918_c(64));
   }

   public ActionResultType func_195939_a(ItemUseContext context) {
      World world = context.func_195991_k();
      PlayerEntity player = context.func_195999_j();
      BlockPos blockpos = context.func_195995_a();
      // The target is the clicked position shifted along the face taken from the context, so the
      // portal goes beside the clicked block rather than into it.
      blockpos = blockpos.func_177972_a(context.func_196000_l());
      ItemStack itemstack = context.func_195996_i();
      // If the player check on the target and face fails, the use ends with FAIL before anything
      // in the world changes.
      if (!player.func_175151_a(blockpos, context.func_196000_l(), itemstack)) {
         return ActionResultType.FAIL;
      } else {
         double x = blockpos.func_177958_n();
         double y = blockpos.func_177956_o();
         double z = blockpos.func_177952_p();
         boolean success = false;
         // The portal is spawned and the stack damaged only when the world check passes at the
         // target; otherwise the result is FAIL and nothing changes.
         if (world.func_175623_d(new BlockPos(x, y, z))) {
            WandenreichDimension.portal.portalSpawn(world, new BlockPos(x, y, z));
            // Takes 1 point of wear from the stack, and the callback receives the player and calls
            // func_213334_d with the context's hand.
            itemstack.func_222118_a(1, player, (entity) -> {
               entity.func_213334_d(context.func_221531_n());
            });
            success = true;
         }

         return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
      }
   }
}
