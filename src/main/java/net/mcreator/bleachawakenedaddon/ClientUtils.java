/*
 * Hands client-only code the world held by the local game client; PacketSync uses it to find
 * entities on the client side.
 */
package net.mcreator.bleachawakenedaddon;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ClientUtils
{
    @OnlyIn(Dist.CLIENT)
    public static World getWorld()
    {
        return Minecraft.func_71410_x().field_71441_e;
    }
}
