// Stand-in for Minecraft 1.16.5's ItemStack: an item, a count, damage and a tag.
package net.minecraft.item;

import java.util.function.Consumer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
   private final Item item;
   private int count = 1, damage;
   private CompoundNBT tag;

   public ItemStack(Item item) { this.item = item; }
   public Item func_77973_b() { return item; }
   public int func_190916_E() { return count; }
   public int func_77952_i() { return damage; }
   public boolean func_77942_o() { return tag != null; }
   public CompoundNBT func_77978_p() { return tag; }

   public CompoundNBT func_196082_o() {
      if (tag == null) tag = new CompoundNBT();
      return tag;
   }

   /**
    * There is no Unbreaking roll, creative exemption or damageable check, unlike Minecraft.
    */
   public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
      damage += amount;
      if (damage >= item.properties.maxDamage) {
         onBroken.accept(entity);
         count--;
         damage = 0;
      }
   }
}
