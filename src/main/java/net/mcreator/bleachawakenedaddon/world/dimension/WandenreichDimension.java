/*
 * Registers, through the mod element lists, the one portal block and a supplier of the Wandenreich
 * item. The key names the dimension that the portal connects. When an entity meets the block on
 * the server, it goes from the overworld to the Wandenreich or back to the overworld. Nothing
 * happens on the client or when the target world is not loaded.
 */
package net.mcreator.bleachawakenedaddon.world.dimension;

import net.mcreator.bleachawakenedaddon.BleachawakenedaddonModElements;
import net.mcreator.bleachawakenedaddon.item.WandenreichItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Mod element of the Wandenreich dimension (declared by the data pack): it registers the portal
 * block and its igniter, the Wandenreich item.
 */
@BleachawakenedaddonModElements.ModElement.Tag
public class WandenreichDimension extends BleachawakenedaddonModElements.ModElement {
   /**
    * World key bleachawakenedaddon:wandenreich; it must match the dimension the data pack
    * declares, or the server lookup below returns null.
    */
   public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("bleachawakenedaddon", "wandenreich"));
   /**
    * A single shared block instance; its registry name is set in its constructor, so the supplier
    * below needs no naming.
    */
   public static final CustomPortalBlock portal = new CustomPortalBlock();

   public WandenreichDimension(BleachawakenedaddonModElements instance) {
      super(instance, 22);
   }

   public void initElements() {
      // The supplier returns the same static block on every call.
      this.elements.blocks.add(() -> portal);
      // Unlike the block, this builds a new item each time the supplier is called.
      this.elements.items.add(() -> new WandenreichItem().setRegistryName("wandenreich"));
   }

   /** The portal: an entity that touches it on the server goes to the Wandenreich, and from there back to the overworld. */
   public static class CustomPortalBlock extends Block {
      public CustomPortalBlock() {
         this.setRegistryName("wandenreich_portal");
      }

      public void portalSpawn(World world, BlockPos pos) {
         // Places the block's default state at pos.
         world.func_175656_a(pos, this.func_176223_P());
      }

      public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
         // Only the server moves entities, so the client side returns at once.
         if (world.field_72995_K)
            return;
         MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
         // In the Wandenreich the target is the server's first world, per the class comment the
         // overworld; from any other world the target is the Wandenreich.
         ServerWorld destination = world.func_234923_W_() == type ? server.func_241755_D_() : server.func_71218_a(type);
         // The lookup gives null when the dimension is not loaded, and then the entity stays put.
         if (destination != null)
            entity.changeDimension(destination, new ITeleporter() {
            });
      }
   }
}
