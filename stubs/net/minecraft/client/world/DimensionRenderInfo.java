// Stand-in for Minecraft 1.16.5's DimensionRenderInfo: the sky and fog of a dimension, kept by name
// in a private static map.
package net.minecraft.client.world;

import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public abstract class DimensionRenderInfo {
   private static final Object2ObjectMap<ResourceLocation, DimensionRenderInfo> field_239208_a_ = new Object2ObjectArrayMap<>();

   public DimensionRenderInfo(float cloudLevel, boolean hasGround, FogType fogType, boolean forceBrightLightmap, boolean constantAmbientLight) {}

   public abstract Vector3d func_230494_a_(Vector3d color, float sunHeight);

   public abstract boolean func_230493_a_(int x, int y);

   public enum FogType { NONE, NORMAL, END }
}
