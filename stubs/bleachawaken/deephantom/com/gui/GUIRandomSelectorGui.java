// Stand-in for the parent mod's GUIRandomSelectorGui: its container, its button message and the server's
// handling of a press.
package bleachawaken.deephantom.com.gui;

import bleachawaken.deephantom.com.BleachawakenMod;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;

public class GUIRandomSelectorGui {
   public static class GuiContainerMod extends GuiBase.GuiContainer {
      public GuiContainerMod(PlayerEntity entity, int x, int y, int z) { super(entity, x, y, z); }
   }

   public static class ButtonPressedMessage extends GuiBase.ButtonMessage {
      public ButtonPressedMessage(int buttonID, int x, int y, int z) { super(buttonID, x, y, z); }
      public ButtonPressedMessage(PacketBuffer buffer) { super(buffer); }
      void handle(PlayerEntity sender) { handleButtonAction(sender, buttonID, x, y, z); }
   }

   static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) { BleachawakenMod.ran("GUIRandomSelectorGui.handleButtonAction " + buttonID); }
}
