// Stand-in for Minecraft 1.16.5's IWorldInfo: where a world's game rules are kept.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public interface IWorldInfo {
   GameRules func_82574_x();
}
