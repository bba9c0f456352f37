// Stand-in for Forge 36's ITeleporter: the stand-in keeps an entity's position across dimensions.
package net.minecraftforge.common.util;

public interface ITeleporter {}
