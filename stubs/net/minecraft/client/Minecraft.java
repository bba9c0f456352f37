// Stand-in for Minecraft 1.16.5's client: its world and player, the open screen, and a record of
// what was drawn in place of a renderer.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.*;

public class Minecraft {
   private static final Minecraft INSTANCE = new Minecraft();
   public final World field_71441_e = new World(World.field_234918_g_, true, new GameRules());
   public PlayerEntity field_71439_g;
   public final KeyboardListener field_195559_v = new KeyboardListener();
   private final TextureManager textureManager = new TextureManager();
   public final List<String> drawn = new ArrayList<>();

   public static Minecraft func_71410_x() { return INSTANCE; }
   public TextureManager func_110434_K() { return textureManager; }

   public void func_147108_a(Screen screen) { screen.func_231158_b_(this, 427, 240); }
}
