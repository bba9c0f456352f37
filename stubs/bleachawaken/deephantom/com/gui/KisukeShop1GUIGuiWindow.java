// Stand-in for the parent mod's Kisuke shop screen: its own init, background and labels.
package bleachawaken.deephantom.com.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.*;
import net.minecraft.world.World;

public class KisukeShop1GUIGuiWindow extends ContainerScreen<KisukeShop1GUIGui.GuiContainerMod> {
   private World world;
   private int x, y, z;
   private PlayerEntity entity;

   public KisukeShop1GUIGuiWindow(KisukeShop1GUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
   }

   protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) { Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/kisuke_shop_1_gui.png")); }
   protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) { field_230712_o_.func_238421_b_(ms, "Kisuke Shop", 6, -30, -16777216); }

   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      super.func_231158_b_(minecraft, width, height);
      // The Buy button's action is empty, so no ButtonPressedMessage reaches the server, as the
      // parent's shop screen sends on a press.
      func_230480_a_(new Button(field_147003_i + 141, field_147009_r + 7, 18, 20, new StringTextComponent("Buy"), e -> {}));
   }
}
