// Stand-in for Minecraft 1.16.5's PlayerInventory: the stacks it was given.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
   public final List<ItemStack> field_70462_a = new ArrayList<>();

   public boolean func_70441_a(ItemStack stack) { return field_70462_a.add(stack); }
}
