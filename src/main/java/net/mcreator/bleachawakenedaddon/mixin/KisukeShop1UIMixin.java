/*
 * Redirects the shop container's handleButtonAction to HandleKisukeShopButtons. The HEAD injection
 * cancels the original, so button IDs are resolved only by that handler, which receives the
 * player, the button ID and x, y, z unchanged.
 */
package net.mcreator.bleachawakenedaddon.mixin;

import bleachawaken.deephantom.com.gui.KisukeShop1GUIGui;

import net.mcreator.bleachawakenedaddon.HandleKisukeShopButtons;
import net.minecraft.entity.player.PlayerEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({KisukeShop1GUIGui.class})
public class KisukeShop1UIMixin {
   @Inject(
      remap = false,
      at = {@At("HEAD")},
      method = {"handleButtonAction"},
      cancellable = true
   )
   private static void onButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z, CallbackInfo ci) {
      ci.cancel();
      HandleKisukeShopButtons.handleButtonAction(entity, buttonID, x, y, z);
   }
}
