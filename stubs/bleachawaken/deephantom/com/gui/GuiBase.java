// Shared parts of the parent mod's GUI stand-ins: the container that carries the player and block
// position, and the button message each GUI sends to the server, handled there with the sender.
package bleachawaken.deephantom.com.gui;

import java.util.function.Supplier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class GuiBase {
   public static class GuiContainer extends Container {
      final World world;
      final PlayerEntity entity;
      final int x, y, z;

      GuiContainer(PlayerEntity entity, int x, int y, int z) {
         this.world = entity.field_70170_p;
         this.entity = entity;
         this.x = x;
         this.y = y;
         this.z = z;
      }
   }

   public abstract static class ButtonMessage {
      final int buttonID, x, y, z;

      ButtonMessage(int buttonID, int x, int y, int z) {
         this.buttonID = buttonID;
         this.x = x;
         this.y = y;
         this.z = z;
      }

      ButtonMessage(PacketBuffer buffer) { this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()); }
      public void write(PacketBuffer buffer) { buffer.writeInt(buttonID).writeInt(x).writeInt(y).writeInt(z); }

      abstract void handle(PlayerEntity sender);

      public static void handler(ButtonMessage message, Supplier<NetworkEvent.Context> context) {
         context.get().enqueueWork(() -> message.handle(context.get().getSender()));
         context.get().setPacketHandled(true);
      }
   }
}
