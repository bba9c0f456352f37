package net.mcreator.bleachawakenedaddon.world;

import net.mcreator.bleachawakenedaddon.BleachawakenedaddonModElements;
import net.minecraft.world.GameRules;

/**
 * Mod element of the game rule spawnBleachStructures (on by default): while off, the parent mod's
 * Kisuke shop does not spawn.
 */
@BleachawakenedaddonModElements.ModElement.Tag
public class SpawnStructuresGameRule extends BleachawakenedaddonModElements.ModElement {
   public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("spawnBleachStructures", GameRules.Category.SPAWNING, ChooseRaceGameRule.create(true));

   public SpawnStructuresGameRule(BleachawakenedaddonModElements instance) {
      super(instance, 21);
   }
}
