// Stand-in for the parent mod's random race selector screen: its own init, render and background.
package bleachawaken.deephantom.com.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.*;
import net.minecraft.world.World;

public class GUIRandomSelectorGuiWindow extends ContainerScreen<GUIRandomSelectorGui.GuiContainerMod> {
   private World world;
   private int x, y, z;
   private PlayerEntity entity;

   public GUIRandomSelectorGuiWindow(GUIRandomSelectorGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
   }

   public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
      func_230446_a_(ms);
      super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
   }

   protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) { Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/gui_random_selector.png")); }

   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      super.func_231158_b_(minecraft, width, height);
      // The button's action is empty, so a press sends nothing, whereas the parent's screen sends
      // a ButtonPressedMessage to the server.
      func_230480_a_(new Button(field_147003_i, field_147009_r, 56, 20, new StringTextComponent("Random"), e -> {}));
   }
}
