// Stand-in for Minecraft 1.16.5's Block: one state per block.
package net.minecraft.block;

public class Block extends AbstractBlock {
   private final BlockState defaultState = new BlockState(this);

   public BlockState func_176223_P() { return defaultState; }
}
