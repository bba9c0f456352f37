/*
 * Keeps a fixed table of addon stats in each player entity's persistent data and mirrors them to
 * clients. Each row of stats gives a prefixed key, a type tag and a default value, which is all
 * this code reads from it. RegisterStats fills in missing defaults at login, and clonePlayer
 * copies every stat from the old player entity to the new one. On each living update of a player
 * that passes the world check, values from the PLAYER_VARIABLES_CAPABILITY capability and the
 * choose-race game rule are written into the data, then every stat present is broadcast through
 * PacketSync. PacketSync also calls GetStatType to refuse client writes to keys in this table.
 */
package net.mcreator.bleachawakenedaddon;

import bleachawaken.deephantom.com.BleachawakenModVariables;

import net.mcreator.bleachawakenedaddon.world.ChooseRaceGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayerStats {

    /**
     * Prefix for every stored key; getFullKey joins it to a short key with an underscore, so race
     * becomes BleachAwakenedAddon_race.
     */
    public static String main_Key = "BleachAwakenedAddon";

    public static String race_selected_key = "race_selected";
    public static String race_key = "race";
    public static String race_type_key = "race_type";
    public static String res_type_key = "resurrection_type";
    public static String in_res_key = "in_resurrection";
    public static String adjucha_type_key = "adjucha_type";
    public static String choose_race_key = "choose_race";
    
    public static String getFullKey(String key){
        return main_Key + "_" + key;
    }

    /**
     * Built once during class initialisation from the key fields above, so reassigning those
     * fields later does not change the table. Row layout: [0] full key, [1] type tag, [2] default
     * value; indexes 3 to 5 are not read in this file.
     */
    public static Object[][] stats = {
        {getFullKey(race_selected_key), "boolean", false, false,"Race_Selected", false},

        {getFullKey(race_key), "string", "None", false,"Race", false},
        {getFullKey(race_type_key), "string", "None", false,"RaceType", false},
        {getFullKey(adjucha_type_key), "string", "None", false,"Adjucha", false},
        {getFullKey(res_type_key), "string", "None", false,"Resurrection", false},
        {getFullKey(in_res_key), "boolean", false, false,"In Resurrection", false},
        {getFullKey(choose_race_key), "boolean", false, false,"Choose Race", false},
    };
    
    /**
     * Writes with an explicit tag; a tag outside the five writes nothing. The boxed value must
     * match the tag: passing an Integer with the tag long throws ClassCastException at the cast.
     */
    public static void SetStat(CompoundNBT data, String key, String type, Object value){
        if (type.equalsIgnoreCase("boolean")){
            data.func_74757_a(key,(boolean)value);
        }
        else if (type.equalsIgnoreCase("string")){
            data.func_74778_a(key,(String)value);
        }
        else if (type.equalsIgnoreCase("int")){
            data.func_74768_a(key,(int)value);
        }
        else if (type.equalsIgnoreCase("long")){
            data.func_74772_a(key,(long)value);
        }
        else if (type.equalsIgnoreCase("double")){
            data.func_74780_a(key,(double)value);
        }
    }
    
    /**
     * Takes the tag from the stats table, so a key that is not in the table gets "NULL" and
     * nothing is written.
     */
    public static void SetStat(CompoundNBT data, String key, Object value){
        String type = GetStatType(key);
        if (type.equalsIgnoreCase("boolean")){
            data.func_74757_a(key,(boolean)value);
        }
        else if (type.equalsIgnoreCase("string")){
            data.func_74778_a(key,(String)value);
        }
        else if (type.equalsIgnoreCase("int")){
            data.func_74768_a(key,(int)value);
        }
        else if (type.equalsIgnoreCase("long")){
            data.func_74772_a(key,(long)value);
        }
        else if (type.equalsIgnoreCase("double")){
            data.func_74780_a(key,(double)value);
        }
    }

    /**
     * Any key whose tag is not string, int, long or double, including keys outside the table, is
     * read as a boolean. A key missing from the data returns the NBT default for its type.
     */
    public static Object GetStat(CompoundNBT data, String key){

        String type = GetStatType(key);

        if (type.equalsIgnoreCase("string")){
            return data.func_74779_i(key);					
    	}
        else if (type.equalsIgnoreCase("int")){
    		return data.func_74762_e(key);
    	}
        else if (type.equalsIgnoreCase("long")){
            return data.func_74763_f(key);						
        }
        else if (type.equalsIgnoreCase("double")){
            return data.func_74769_h(key);						
        }
        else{ //boolean
    		return data.func_74767_n(key);
    	}
    }
    
    /**
     * Scans the rows in order and compares keys ignoring case, so the first matching row wins. The
     * "NULL" sentinel is what PacketSync compares against to tell a table stat from any other key.
     */
    public static String GetStatType(String key){
        for (Object[] _data : stats) {
            if (_data.length >= 2){
                if (_data[0] instanceof String){
                    if (key.equalsIgnoreCase((String)_data[0])){
                        return (String)_data[1];
                    }
                }
            }
        }
        return "NULL";
    }

    /**
     * Packs the entity's numeric id and its dimension location string with the value. The overload
     * is chosen by the tag, and an unknown tag is cast as a boolean. The message goes to every
     * connected client through PacketDistributor.ALL.
     */
    public static void FireEvent(Entity entity, String key, String type, Object value)
    {
        
        int entityId = entity.func_145782_y();

        RegistryKey<World> dim = entity.func_130014_f_().func_234923_W_();
        String dimId = dim.func_240901_a_().toString();

        PacketSync.PacketSync_Handler handler;
        
        if (type.equalsIgnoreCase("int")){
            handler = new PacketSync.PacketSync_Handler(dimId, entityId, key, (int)value);                
        }
        else if (type.equalsIgnoreCase("long")){
            handler = new PacketSync.PacketSync_Handler(dimId, entityId, key, (long)value);                            
        }
        else if (type.equalsIgnoreCase("string")){
            handler = new PacketSync.PacketSync_Handler(dimId, entityId, key, (String)value);                 
        }
        else if (type.equalsIgnoreCase("double")){
            handler = new PacketSync.PacketSync_Handler(dimId, entityId, key, (double)value);                                  
        }
        else{
            handler = new PacketSync.PacketSync_Handler(dimId, entityId, key, (boolean)value);                                 
        }

        BleachawakenedaddonMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), handler);

    }


    public static void RegisterStats(LivingEntity entity){
        
        // Runs at login. Existing keys are skipped, so saved values survive each login and only
        // new or missing stats get their defaults.
        CompoundNBT data = entity.getPersistentData();
        
        for (Object[] _data : stats) {
            if (_data.length >= 2){
                if (_data[0] instanceof String){
                    String key = (String)_data[0];
                    String type = (String)_data[1];
                    Object value = _data[2];

                    if (data.func_74764_b(key)){ continue; } //Stat already exists

                    SetStat(data,key,type,value); //Set stat if not exists

                }
            }
        }
    }


    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // The handlers in Event_Handler are instance methods, so an instance of the class is
        // registered on the Forge event bus here.
        MinecraftForge.EVENT_BUS.register(new Event_Handler());
    }


    
    @Mod.EventBusSubscriber
	private static class Event_Handler
	{           

        @SubscribeEvent
        public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
        {   
        
            LivingEntity entity = event.getEntityLiving();
        
            if (entity instanceof PlayerEntity) {
                if (!entity.field_70170_p.func_201670_d()){

                PlayerEntity plr = (PlayerEntity) entity;
                

                CompoundNBT data = plr.getPersistentData();
                // If the capability is absent, orElse supplies a fresh PlayerVariables, and its
                // field value is used instead.
                String res_Type = entity.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BleachawakenModVariables.PlayerVariables()).ressurection_type;
                // "None" is never copied, so the stored type keeps its last other value; if the
                // capability goes from some type back to "None", the stat still holds the earlier
                // type.
                if (!res_Type.equalsIgnoreCase("None")){                 
                    SetStat(entity.getPersistentData(),PlayerStats.getFullKey(res_type_key),res_Type);
                }

                boolean in_res = entity.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BleachawakenModVariables.PlayerVariables()).ressurection_ON;
                
				// Unlike the type, this flag is overwritten on every update, including with false.
				SetStat(entity.getPersistentData(),PlayerStats.getFullKey(PlayerStats.in_res_key), in_res);


                // Reads the boolean game rule ChooseRaceGameRule.gamerule from the world's rules
                // and mirrors it into the player's data on each update.
                boolean chooseRaceRule = entity.func_130014_f_().func_72912_H().func_82574_x().func_223586_b(ChooseRaceGameRule.gamerule);
                SetStat(entity.getPersistentData(),PlayerStats.getFullKey(PlayerStats.choose_race_key), chooseRaceRule);
            

                // Sends one packet for each stat present, on every update. With the seven rows in
                // the table, that is up to seven packets per player per update, each sent to every
                // client.
                for (Object[] _data : stats) {
                    if (_data.length >= 2){
                        if (_data[0] instanceof String){
                            String key = (String)_data[0];
                            String type = (String)_data[1];

                            if (!data.func_74764_b(key)){ continue; } //Stat doesn't exist


                            FireEvent(plr, key, type, GetStat(data, key));

                        }
                    }
                }
                
                }
            }
        }

        @SubscribeEvent
        public void clonePlayer(PlayerEvent.Clone event)
        {

            PlayerEntity original = event.getOriginal();
            PlayerEntity plr = event.getPlayer();

            // Both are persistent-data compounds; nothing outside the stats table is copied by
            // this handler.
            CompoundNBT originalData = original.getPersistentData();
            CompoundNBT plrData = plr.getPersistentData();

            for (Object[] data : stats) {
                if (data.length >= 2){
                    if (data[0] instanceof String){
                        String key = (String)data[0];
                        String type = (String)data[1];
                        Object value = data[2];

                        // The original gets defaults first so that GetStat below reads a value of
                        // the right type rather than a bare NBT default.
                        if (!originalData.func_74764_b(key)){ //Stat doesn't exist
                            SetStat(originalData, key, type, value); //create a stat and set default value    
                        }                 
                        // The value is copied with the row's tag, so the new entity ends up with
                        // every table stat whether or not it had one before.
                        SetStat(plrData, key, type, GetStat(originalData, key));                                                                     
                    }
                }
            }
        }

        
        @SubscribeEvent
        public void onPlayerJoined(PlayerEvent.PlayerLoggedInEvent event){
            
            PlayerEntity plr = event.getPlayer();
            // Fills in defaults before any update broadcasts, so every table key exists in the
            // player's data after login.
            RegisterStats(plr);
        }

	}


}
