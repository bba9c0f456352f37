/*
 * Registers a rare item that stacks to 16 and whose display name can show a time read from its
 * NBT. The mod-element wrapper queues a supplier on the shared items list in initElements, and the
 * inner ItemCustom holds the item's properties and overrides.
 */
package net.mcreator.bleachawakenedaddon.item;

import net.mcreator.bleachawakenedaddon.BleachawakenedaddonModElements;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ObjectHolder;

@BleachawakenedaddonModElements.ModElement.Tag
public class XpTalismItem extends BleachawakenedaddonModElements.ModElement {
   /**
    * Forge resolves this after registration to the item named xp_talism, which matches the
    * registry name set in ItemCustom.
    */
   @ObjectHolder("bleachawakenedaddon:xp_talism")
   public static final Item block = null;

   public XpTalismItem(BleachawakenedaddonModElements instance) {
      super(instance, 19);
   }

   public void initElements() {
      // A supplier is queued instead of an instance, so the item is built only when the elements
      // list invokes it.
      this.elements.items.add(() -> {
         return new XpTalismItem.ItemCustom();
      });
   }

   public static class ItemCustom extends Item {
      public ItemCustom() {
         super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(16).func_234689_a_().func_208103_a(Rarity.RARE));
         this.setRegistryName("xp_talism");
      }

      /**
       * This override and func_150893_a both return a constant zero, whatever the stack or block.
       */
      public int func_77619_b() {
         return 0;
      }

      /**
       * With an integer Timer tag, the name becomes the translation key followed by the minutes;
       * for example, Timer 30 gives key + "(30min)". A stack with no tag, or a tag without Timer,
       * falls back to the default name.
       */
      public ITextComponent func_200295_i(ItemStack stack) {
         if (stack.func_77942_o()) {
            CompoundNBT tag = stack.func_77978_p();
            if (tag.func_74764_b("Timer")) {
               int time = tag.func_74762_e("Timer");
               String baseName = this.func_77667_c(stack);
               return new TranslationTextComponent(baseName + "(" + time + "min)");
            }
         }

         return super.func_200295_i(stack);
      }

      public float func_150893_a(ItemStack stack, BlockState state) {
         return 0.0F;
      }
   }
}
