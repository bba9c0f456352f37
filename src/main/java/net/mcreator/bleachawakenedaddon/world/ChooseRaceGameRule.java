package net.mcreator.bleachawakenedaddon.world;

import net.mcreator.bleachawakenedaddon.BleachawakenedaddonModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

/**
 * Mod element of the game rule chooseRace (off by default): while on, a player may choose the race
 * in the random race selector.
 */
@BleachawakenedaddonModElements.ModElement.Tag
public class ChooseRaceGameRule extends BleachawakenedaddonModElements.ModElement {
   public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("chooseRace", GameRules.Category.PLAYER, create(false));

   public ChooseRaceGameRule(BleachawakenedaddonModElements instance) {
      super(instance, 20);
   }

   /** A boolean rule type; its factory is private in GameRules.BooleanValue, so it is reached by reflection. */
   @SuppressWarnings("unchecked")
   public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
      try {
         return (GameRules.RuleType<GameRules.BooleanValue>) ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class).invoke(null, defaultValue);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
