// Stand-in for Forge 36's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
   public PlayerEvent(PlayerEntity player) { super(player); }
   public PlayerEntity getPlayer() { return (PlayerEntity) getEntityLiving(); }

   public static class PlayerLoggedInEvent extends PlayerEvent {
      public PlayerLoggedInEvent(PlayerEntity player) { super(player); }
   }

   /**
    * This stub lacks Forge's isWasDeath, so a clone after death cannot be told apart.
    */
   public static class Clone extends PlayerEvent {
      private final PlayerEntity original;

      public Clone(PlayerEntity player, PlayerEntity original) {
         super(player);
         this.original = original;
      }

      public PlayerEntity getOriginal() { return original; }
   }
}
