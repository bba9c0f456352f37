// Stand-in for Minecraft 1.16.5's TextureManager: binding looks the texture up under assets/ on the
// class path and records it, saying so when it is missing.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;

public class TextureManager {
   public void func_110577_a(ResourceLocation texture) {
      boolean found = TextureManager.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null;
      if (!found) LogManager.getLogger().warn("Missing texture {}", texture);
      Minecraft.func_71410_x().drawn.add("bind " + texture + (found ? "" : " (missing)"));
   }
}
