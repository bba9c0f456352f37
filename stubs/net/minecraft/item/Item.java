// Stand-in for Minecraft 1.16.5's Item and Item.Properties.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.text.*;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
   public final Properties properties;

   public Item(Properties properties) { this.properties = properties; }
   public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }
   public int func_77619_b() { return 0; }
   public String func_77667_c(ItemStack stack) { return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a(); }
   public ITextComponent func_200295_i(ItemStack stack) { return new TranslationTextComponent(func_77667_c(stack)); }
   public float func_150893_a(ItemStack stack, BlockState state) { return 1.0F; }

   public static class Properties {
      public int maxStackSize = 64, maxDamage;
      public boolean immuneToFire;
      public Rarity rarity = Rarity.COMMON;

      /**
       * The group is ignored, whereas Minecraft stores it for the creative tab.
       */
      public Properties func_200916_a(ItemGroup group) { return this; }

      public Properties func_200918_c(int maxDamage) {
         this.maxDamage = maxDamage;
         this.maxStackSize = 1;
         return this;
      }

      /**
       * Unlike Minecraft, this throws nothing when a max damage is already set.
       */
      public Properties func_200917_a(int maxStackSize) {
         this.maxStackSize = maxStackSize;
         return this;
      }

      public Properties func_234689_a_() {
         this.immuneToFire = true;
         return this;
      }

      public Properties func_208103_a(Rarity rarity) {
         this.rarity = rarity;
         return this;
      }
   }
}
