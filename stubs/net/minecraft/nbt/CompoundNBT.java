// Stand-in for Minecraft 1.16.5's CompoundNBT: a map of named values; booleans are stored as bytes, and
// a number read under another type is converted, as in Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
   private final Map<String, Object> map = new HashMap<>();

   public void func_74757_a(String key, boolean value) { map.put(key, (byte) (value ? 1 : 0)); }
   public void func_74778_a(String key, String value) { map.put(key, value); }
   public void func_74768_a(String key, int value) { map.put(key, value); }
   public void func_74780_a(String key, double value) { map.put(key, value); }
   public void func_74772_a(String key, long value) { map.put(key, value); }
   private Number number(String key) { return map.get(key) instanceof Number ? (Number) map.get(key) : 0; }
   public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }
   public String func_74779_i(String key) { return map.get(key) instanceof String ? (String) map.get(key) : ""; }
   public int func_74762_e(String key) { return number(key).intValue(); }
   public double func_74769_h(String key) { return number(key).doubleValue(); }
   public long func_74763_f(String key) { return number(key).longValue(); }
   public boolean func_74764_b(String key) { return map.containsKey(key); }
}
