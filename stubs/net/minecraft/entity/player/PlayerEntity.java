// Stand-in for Minecraft 1.16.5's PlayerEntity: an inventory, an item in each hand and the edit permission.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
   public final PlayerInventory field_71071_by = new PlayerInventory();
   public final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
   public boolean allowEdit = true;

   public PlayerEntity(World world) { super(world); }
   public ItemStack func_184586_b(Hand hand) { return held.get(hand); }
   public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) { return allowEdit; }
}
