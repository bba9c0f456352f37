// Stand-in for Minecraft 1.16.5's Blocks: air, and stone to stand on.
package net.minecraft.block;

public class Blocks {
   public static final Block AIR = new Block();
   public static final Block STONE = new Block();
}
