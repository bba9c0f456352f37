// Stand-in for Minecraft 1.16.5's Screen: it keeps its buttons and children, and its render records
// the buttons it draws.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
   public final List<Widget> field_230710_m_ = new ArrayList<>();
   public final List<Widget> field_230705_e_ = new ArrayList<>();
   protected FontRenderer field_230712_o_ = new FontRenderer();
   public int field_230708_k_, field_230709_l_;

   /**
    * The title is dropped here, while Minecraft's Screen keeps it.
    */
   protected Screen(ITextComponent title) {}

   /**
    * The minecraft argument is ignored, whereas Minecraft stores it and takes its font from it.
    */
   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      field_230708_k_ = width;
      field_230709_l_ = height;
      field_230710_m_.clear();
      field_230705_e_.clear();
      func_231160_c_();
   }

   protected void func_231160_c_() {}

   protected <T extends Widget> T func_230480_a_(T button) {
      field_230710_m_.add(button);
      field_230705_e_.add(button);
      return button;
   }

   public void func_230446_a_(MatrixStack ms) {}
   public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) { for (Widget button : field_230710_m_) Minecraft.func_71410_x().drawn.add("button " + button.func_230458_i_().func_150261_e()); }
}
