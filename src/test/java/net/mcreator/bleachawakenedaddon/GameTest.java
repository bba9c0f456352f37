/*
 * Base for the tests: it launches a game server before each test and clears the two shared logs,
 * so each test sees only its own calls and draws. The helpers read player variables, switch
 * boolean game rules through the server and build procedure dependency maps.
 */
package net.mcreator.bleachawakenedaddon;

import bleachawaken.deephantom.com.BleachawakenMod;
import bleachawaken.deephantom.com.BleachawakenModVariables.PlayerVariables;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameRules;
import net.minecraftforge.userdev.LaunchTesting;
import org.junit.jupiter.api.BeforeEach;

import static bleachawaken.deephantom.com.BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY;

/** Starts the game the way Forge does (once per test run) and gives the tests its parts. */
abstract class GameTest {
   /**
    * One client for the whole run, shared by every test, unlike the server.
    */
   static final Minecraft mc = Minecraft.func_71410_x();
   MinecraftServer server;

   @BeforeEach
   void start() throws Exception {
      server = LaunchTesting.start();
      // RAN and drawn gather entries across calls; clearing them makes each test's assertions
      // start empty.
      BleachawakenMod.RAN.clear();
      mc.drawn.clear();
   }

   static PlayerVariables variables(Entity entity) {
      // Null, not a fresh object, when the entity lacks the capability, so a caller's field access
      // would then throw.
      return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
   }

   void rule(GameRules.RuleKey<GameRules.BooleanValue> rule, boolean on) {
      // Sets the rule on the running server's rules, not on a new GameRules object.
      server.rules.func_223585_a(rule).func_223570_a(on, server);
   }

   /** A procedure's dependencies, from keys and values in turn. */
   static Map<String, Object> deps(Object... keysAndValues) {
      Map<String, Object> deps = new HashMap<>();
      // Reads the arguments in pairs, so an odd count throws: deps("world") asks for index 1 of a
      // one-item array. A key that is not a String throws on the cast.
      for (int i = 0; i < keysAndValues.length; i += 2) deps.put((String) keysAndValues[i], keysAndValues[i + 1]);
      return deps;
   }

   static String stat(String key) {
      // Tests must use the full key, because the stat is stored under that, not under the short
      // key.
      return PlayerStats.getFullKey(key);
   }
}
