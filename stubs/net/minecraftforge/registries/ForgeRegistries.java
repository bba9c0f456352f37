// Stand-in for Forge 36's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
   /**
    * Unknown names give null here and in ITEMS; Forge gives air.
    */
   public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(null);
   public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(null);
   public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent::new);
}
