/*
 * Defines one network message that carries a single named value (boolean, string, int, long or
 * double) for one entity in one dimension, and writes it into that entity's persistent data where
 * it is received. PlayerStats builds and sends these messages. encode and decode must agree on the
 * field order: entity id, name, type tag, dimension id, then the value. On a dedicated server the
 * value is applied only to the sender's own entity and only for names missing from
 * PlayerStats.stats; on a client install it is applied to the matching entity in the client world
 * without those checks. init registers the message with the mod's channel during common setup.
 */
package net.mcreator.bleachawakenedaddon;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PacketSync
{
    
    public static class PacketSync_Handler {
        
        /**
         * Numeric entity id; it only identifies an entity within the world it was taken from,
         * which is why dimId travels with it.
         */
        private int entityId;
        private String dimId;
        private String name;
        /**
         * One of the five lowercase tags set by the constructors; encode, decode and handle all
         * branch on it, ignoring case.
         */
        private String valueType;
        /**
         * Boxed value whose runtime class matches valueType; the casts in encode and handle depend
         * on that match.
         */
        private Object value;

        //BOOLEAN
        public PacketSync_Handler(String dimId, int entityId, String name, boolean value)
        {
            // Each overload fixes valueType from the Java type of the value argument, so the tag
            // and the boxed object always agree for packets built here.
            this.dimId = dimId;
            this.entityId = entityId;
            this.name = name;
            this.valueType = "boolean";
            this.value = value;           
        }
        //STRING
        public PacketSync_Handler(String dimId, int entityId, String name, String value)
        {
            this.dimId = dimId;
            this.entityId = entityId;
            this.name = name;
            this.valueType = "string";
            this.value = value;           
        }
        //INT
        public PacketSync_Handler(String dimId, int entityId, String name, int value)
        {
            this.dimId = dimId;
            this.entityId = entityId;
            this.name = name;
            this.valueType = "int";
            this.value = value;           
        }
        //LONG
        public PacketSync_Handler(String dimId, int entityId, String name, long value)
        {
            this.dimId = dimId;
            this.entityId = entityId;
            this.name = name;
            this.valueType = "long";
            this.value = value;           
        }
        //DOUBLE
        public PacketSync_Handler(String dimId, int entityId, String name, double value)
        {
            this.dimId = dimId;
            this.entityId = entityId;
            this.name = name;
            this.valueType = "double";
            this.value = value;           
        }

        /**
         * Writes the value with the width its tag names after the three strings. For example, an
         * int stat adds 4 bytes, a long or double 8, and a boolean 1. Reordering any write here
         * without the same change in decode desynchronises the stream.
         */
        public static void encode(PacketSync_Handler packet, PacketBuffer buffer)
        {
            buffer.writeInt(packet.entityId);
            
            buffer.func_180714_a(packet.name);
            buffer.func_180714_a(packet.valueType);
            buffer.func_180714_a(packet.dimId);

            if (packet.valueType.equalsIgnoreCase("boolean")){
                buffer.writeBoolean((boolean)packet.value);
            }
            else if (packet.valueType.equalsIgnoreCase("string")){
                buffer.func_180714_a((String)packet.value);
            }
            else if (packet.valueType.equalsIgnoreCase("int")){
                buffer.writeInt((int)packet.value);                           
            }
            else if (packet.valueType.equalsIgnoreCase("long")){
                buffer.writeLong((long)packet.value);                             
            }
            else if (packet.valueType.equalsIgnoreCase("double")){
                buffer.writeDouble((double)packet.value);                              
            }
        }
        /**
         * Reads the fields in encode's order and rebuilds the packet through the overload that
         * matches the tag, so the receiving copy gets its valueType from that constructor. Any tag
         * other than string, int, long or double is read as a boolean.
         */
        public static PacketSync_Handler decode(PacketBuffer buffer)
        {
            int entityId = buffer.readInt();
            String name = buffer.func_218666_n();
            String valueType = buffer.func_218666_n();
            String dimId = buffer.func_218666_n();
      
            if (valueType.equalsIgnoreCase("string")){
                return new PacketSync_Handler(dimId, entityId, name, buffer.func_218666_n());
            }
            else if (valueType.equalsIgnoreCase("int")){
                return new PacketSync_Handler(dimId, entityId, name, buffer.readInt());
            }
            else if (valueType.equalsIgnoreCase("long")){
                return new PacketSync_Handler(dimId, entityId, name, buffer.readLong());
            }
            else if (valueType.equalsIgnoreCase("double")){
                return new PacketSync_Handler(dimId, entityId, name, buffer.readDouble());
            }
            else{
                return new PacketSync_Handler(dimId, entityId, name, buffer.readBoolean());
            }      
        }

        /**
         * Builds a world-dimension key from a location. A null location gives null, which handle
         * treats as a reason to drop the packet.
         */
        public static RegistryKey<World> getRegistryKeyFromResourceLocation(ResourceLocation location) {
            if (location != null) {
                return RegistryKey.func_240903_a_(Registry.field_239699_ae_, location);
            } 
            return null;    
        }
    
        /**
         * The write is deferred with enqueueWork so it runs on the game's main thread rather than
         * the network thread. The packet is marked handled right away, before that work has run.
         */
        public static void handle(PacketSync_Handler packet, Supplier<NetworkEvent.Context> context)
        {
            context.get().enqueueWork(() -> {

                // The branch depends on the physical distribution the game runs as, not on which
                // way the packet travelled, so any handling on a client install takes the else
                // branch.
                if ((FMLEnvironment.dist == Dist.DEDICATED_SERVER)){
                    
                    MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                    if (server == null) { return; }
                    
                    // dimId is the location string FireEvent took from the entity's dimension key,
                    // such as minecraft:overworld, parsed back into a key here.
                    RegistryKey<World> dimKey = getRegistryKeyFromResourceLocation(new ResourceLocation(packet.dimId));
                    if (dimKey == null) { return; }

                    World world = server.func_71218_a(dimKey);
                    if (world == null) { return; }
                
                    // A missing entity is logged to standard output and the packet is dropped,
                    // with no retry.
                    Entity targetEntity = getEntityByID(world, packet.entityId);
                    if (targetEntity == null) {
                        System.out.println("Entity = null");
                        return;
                    }
                    // A client may only write to its own entity, and never a stat the server keeps
                    if (targetEntity != context.get().getSender() || !PlayerStats.GetStatType(packet.name).equals("NULL")) { return; }

                    // Writes under packet.name with the setter for the tag. The key is used as
                    // sent, so it is the same full key PlayerStats uses, with its prefix.
                    if (packet.valueType.equalsIgnoreCase("boolean")){
                        targetEntity.getPersistentData().func_74757_a(packet.name, (boolean)packet.value);                   
                    }
                    else if (packet.valueType.equalsIgnoreCase("string")){        
                        targetEntity.getPersistentData().func_74778_a(packet.name, (String)packet.value);                 
                    }
                    else if (packet.valueType.equalsIgnoreCase("int")){                                          
                        targetEntity.getPersistentData().func_74768_a(packet.name, (int)packet.value);                                 
                    }
                    else if (packet.valueType.equalsIgnoreCase("double")){                            
                        targetEntity.getPersistentData().func_74780_a(packet.name, (double)packet.value);                              
                    }
                    else if (packet.valueType.equalsIgnoreCase("long")){                             
                        targetEntity.getPersistentData().func_74772_a(packet.name, (long)packet.value);                      
                    }

                }
                else{

                    // On the client the dimension id is parsed only to reach the null check. The
                    // entity is then looked up in whatever world the client currently holds.
                    RegistryKey<World> dimKey = getRegistryKeyFromResourceLocation(new ResourceLocation(packet.dimId));
                    if (dimKey == null) { return; }


                    World world = ClientUtils.getWorld();
                    if (world == null) { return; }
                
                    Entity targetEntity = getEntityByID(world, packet.entityId);
                    if (targetEntity == null) {
                        System.out.println("Entity = null");
                        return;
                    }

                    // Because this branch has no sender or stat-table check, every value the
                    // server sends overwrites the client's copy, including the stats listed in
                    // PlayerStats.stats.
                    if (packet.valueType.equalsIgnoreCase("boolean")){
                        targetEntity.getPersistentData().func_74757_a(packet.name, (boolean)packet.value);                   
                    }
                    else if (packet.valueType.equalsIgnoreCase("string")){
                        targetEntity.getPersistentData().func_74778_a(packet.name, (String)packet.value);                 
                    }
                    else if (packet.valueType.equalsIgnoreCase("int")){                                          
                        targetEntity.getPersistentData().func_74768_a(packet.name, (int)packet.value);                                 
                    }
                    else if (packet.valueType.equalsIgnoreCase("double")){                             
                        targetEntity.getPersistentData().func_74780_a(packet.name, (double)packet.value);                              
                    }
                    else if (packet.valueType.equalsIgnoreCase("long")){                             
                        targetEntity.getPersistentData().func_74772_a(packet.name, (long)packet.value);                      
                    }

                }
    
            });
    
            // Tells the network layer the message was consumed, even when the queued work later
            // returns early.
            context.get().setPacketHandled(true);
    
        }
    }

    /**
     * Thin wrapper over the world's id lookup. handle treats a null result as "no such entity
     * here".
     */
    public static Entity getEntityByID(World world, int entityID) {
        return world.func_73045_a(entityID);
    }


    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Discriminators count up from 0, so this single message gets id 0. Both sides register
        // during common setup, and they must register in the same order to agree on ids.
        int id = 0;
        BleachawakenedaddonMod.PACKET_HANDLER.registerMessage(id++, PacketSync_Handler.class, PacketSync_Handler::encode, PacketSync_Handler::decode,
                PacketSync_Handler::handle);
    }
}
