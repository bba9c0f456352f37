/*
 * Takes over the client-side shop window. It redraws the background with the shop panel and five
 * item icons, adds one extra label and price after the original foreground text, and rebuilds the
 * button set. Shadowed fields give access to the window's world, coordinates and player, so each
 * button can send a ButtonPressedMessage to the server and also call HandleKisukeShopButtons
 * locally with the same ID. Rows sit 27 pixels apart from offset 7 (7, 34, 61, 88, 115), and icons
 * and buttons share those offsets so each button is level with its icon.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.gui.KisukeShop1GUIGui;
import bleachawaken.deephantom.com.gui.KisukeShop1GUIGuiWindow;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.bleachawakenedaddon.HandleKisukeShopButtons;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin({KisukeShop1GUIGuiWindow.class})
public abstract class KisukeShop1UIWindowMixin extends ContainerScreen<KisukeShop1GUIGui.GuiContainerMod> {
   // These shadowed fields map onto the window's own fields, and x, y and z are forwarded in every
   // button message.
   @Shadow
   private World world;
   @Shadow
   private int x;
   @Shadow
   private int y;
   @Shadow
   private int z;
   @Shadow
   private PlayerEntity entity;

   // Present so the class compiles against ContainerScreen's constructor.
   public KisukeShop1UIWindowMixin(KisukeShop1GUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
      super(container, inventory, text);
   }

   // Injected at RETURN and never cancelled, so the original foreground text is drawn first and
   // this text is added to it.
   @Inject(
      at = {@At("RETURN")},
      method = {"drawGuiContainerForegroundLayer"},
      cancellable = true
   )
   private void onDrawForegroundLayer(MatrixStack ms, int mouseX, int mouseY, CallbackInfo ci) {
      // Adds the label and, one line lower at 124, the price for the fifth row. That row uses
      // offset 115 for its icon and buttons.
      this.field_230712_o_.func_238421_b_(ms, "§lT.Shadow x1[16]", 24.0F, 115.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "§o$3500", 24.0F, 124.0F, -16738048);
   }

   @Inject(
      at = {@At("HEAD")},
      method = {"drawGuiContainerBackgroundLayer"},
      cancellable = true
   )
   private void onDrawBackgroundLayer(MatrixStack ms, float partialTicks, int gx, int gy, CallbackInfo ci) {
      // Cancelling skips the original background, so only the textures drawn here appear.
      ci.cancel();
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/shop_gui.png"));
      // The 217×245 panel is drawn 20 pixels left and 38 up from the field_147003_i /
      // field_147009_r origin, so it reaches past the icon column at -2.
      func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r - 38, 0.0F, 0.0F, 217, 245, 217, 245);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/icon_rug.png"));
      // Each icon is 21×21 at x offset -2 and steps 27 pixels down per row: rug at 7, soul ticket
      // at 34, garganta at 61 and 2x exp charm at 88.
      func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r + 7, 0.0F, 0.0F, 21, 21, 21, 21);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/icon_soulticket.png"));
      func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r + 34, 0.0F, 0.0F, 21, 21, 21, 21);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/icon_garganta.png"));
      func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r + 61, 0.0F, 0.0F, 21, 21, 21, 21);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawaken:textures/screens/icon_2xexpcharm.png"));
      func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r + 88, 0.0F, 0.0F, 21, 21, 21, 21);
      // The fifth icon, for the row at 115, is loaded from this mod's own texture path instead of
      // bleachawaken's.
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("bleachawakenedaddon:textures/screens/windenreich_item_icon.png"));
      func_238463_a_(ms, this.field_147003_i - 2, this.field_147009_r + 115, 0.0F, 0.0F, 21, 21, 21, 21);
      // Blend is turned off again so that later rendering does not inherit the blend state set
      // above.
      RenderSystem.disableBlend();
   }

   @Inject(
      at = {@At("HEAD")},
      method = {"init"},
      cancellable = true
   )
   private void onInit(Minecraft minecraft, int width, int height, CallbackInfo info) {
      // Cancelled so the original body never runs; super.func_231158_b_ runs the parent's version
      // instead, and then the buttons below are added.
      info.cancel();
      super.func_231158_b_(minecraft, width, height);
      minecraft.field_195559_v.func_197967_a(true);
      // Buy buttons sit at x offset 141 and All buttons at 159, each 18×20. The first row, at 7,
      // has only a Buy button, which sends ID 2.
      this.func_230480_a_(new Button(this.field_147003_i + 141, this.field_147009_r + 7, 18, 20, new StringTextComponent("Buy"), (e) -> {
         // Each press sends the ID to the server and also runs the same handler on the client with
         // the shadowed player and coordinates.
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(2, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 2, this.x, this.y, this.z);
      }));
      // In the row at 34, Buy sends 3 and All sends 4; the row at 61 follows with 5 and 6.
      this.func_230480_a_(new Button(this.field_147003_i + 141, this.field_147009_r + 34, 18, 20, new StringTextComponent("Buy"), (e) -> {
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(3, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 3, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i + 159, this.field_147009_r + 34, 18, 20, new StringTextComponent("All"), (e) -> {
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(4, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 4, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i + 141, this.field_147009_r + 61, 18, 20, new StringTextComponent("Buy"), (e) -> {
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(5, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 5, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i + 159, this.field_147009_r + 61, 18, 20, new StringTextComponent("All"), (e) -> {
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(6, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 6, this.x, this.y, this.z);
      }));
      // The row at 88 has only Buy, with ID 7. In the row at 115, All (ID 8) is added before Buy
      // (ID 9) even though All sits to the right.
      this.func_230480_a_(new Button(this.field_147003_i + 141, this.field_147009_r + 88, 18, 20, new StringTextComponent("Buy"), (e) -> {
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(7, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 7, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i + 159, this.field_147009_r + 115, 18, 20, new StringTextComponent("All"), (e) -> {
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(8, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 8, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i + 141, this.field_147009_r + 115, 18, 20, new StringTextComponent("Buy"), (e) -> {
         BleachawakenMod.PACKET_HANDLER.sendToServer(new KisukeShop1GUIGui.ButtonPressedMessage(9, this.x, this.y, this.z));
         HandleKisukeShopButtons.handleButtonAction(this.entity, 9, this.x, this.y, this.z);
      }));
   }
}
