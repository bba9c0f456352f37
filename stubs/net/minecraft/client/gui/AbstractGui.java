// Stand-in for Minecraft 1.16.5's AbstractGui: blit records where the bound texture is drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
   public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { Minecraft.func_71410_x().drawn.add("blit " + x + "," + y + " " + width + "x" + height); }
}
