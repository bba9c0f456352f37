// Stand-in for Minecraft 1.16.5's GameRules: rules registered by name, and one value of each per
// instance, made from the rule's type on first use.
package net.minecraft.world;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
   public static final Map<RuleKey<?>, RuleType<?>> RULES = new HashMap<>();
   private final Map<RuleKey<?>, Object> values = new HashMap<>();

   public static <T> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
      RuleKey<T> key = new RuleKey<>(name, category);
      RULES.put(key, type);
      return key;
   }

   public <T> T func_223585_a(RuleKey<T> key) { return (T) values.computeIfAbsent(key, k -> RULES.get(k).factory().get()); }
   public boolean func_223586_b(RuleKey<BooleanValue> key) { return func_223585_a(key).func_223572_a(); }
   public enum Category { PLAYER, SPAWNING }

   public record RuleKey<T>(String name, Category category) {}
   public record RuleType<T>(Supplier<T> factory) {}

   public static class BooleanValue {
      private boolean value;

      private BooleanValue(boolean value) { this.value = value; }
      private static RuleType<BooleanValue> func_223568_b(boolean defaultValue) { return new RuleType<>(() -> new BooleanValue(defaultValue)); }
      public boolean func_223572_a() { return value; }
      /**
       * The server argument is ignored and no change listener runs in this stub, unlike Minecraft,
       * whose setter notifies the rule's listener.
       */
      public void func_223570_a(boolean value, MinecraftServer server) { this.value = value; }
   }
}
