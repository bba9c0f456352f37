// Stand-in for Minecraft 1.16.5's Widget.
package net.minecraft.client.gui.widget;

import net.minecraft.util.text.ITextComponent;

/**
 * This widget has no rendering or input handling, unlike Minecraft's Widget.
 */
public class Widget {
   public int field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_;
   private final ITextComponent message;

   public Widget(int x, int y, int width, int height, ITextComponent message) {
      field_230690_l_ = x;
      field_230691_m_ = y;
      field_230688_j_ = width;
      field_230689_k_ = height;
      this.message = message;
   }

   public ITextComponent func_230458_i_() { return message; }
}
