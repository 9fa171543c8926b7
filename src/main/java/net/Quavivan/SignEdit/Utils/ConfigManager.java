/*
 * Sets up config.yml by adding defaults for the message prefix and the debug flag, writing the
 * file synchronously, then reading both values back into Data. The prefix is stored with & in
 * place of §, so setDefaults converts one way and loadConfig the other. configSetUp runs them in
 * that order, and YMLManager.cfg must already be loaded.
 */
package net.Quavivan.SignEdit.Utils;

import java.util.Date;

import net.Quavivan.SignEdit.Data.Data;

public class ConfigManager
{
    
    public static final String SETTINGS = "Settings.",
            DATABASE = "Database.";
    
    public static void configSetUp()
    {
        //setup defaults and save config!
        setDefaults();
        
        //load config!
        loadConfig();
    }
    
    public static void setDefaults()
    {
        //Core Stuff
        YMLManager.cfg.options().header("Config File of SignEdit generated on " + new Date());
        
        //Settings
        YMLManager.cfg.addDefault(SETTINGS + "prefix", "" + Data.prefix.replaceAll("§", "&"));
        YMLManager.cfg.addDefault(SETTINGS + "debugMode", false);
        
        YMLManager.cfg.options().copyDefaults(true);
        
        YMLManager.saveCfg(true);
    }
    
    public static void loadConfig()
    {
        //Settings
        Data.prefix = YMLManager.cfg.getString(SETTINGS + "prefix").replaceAll("&", "§");
        Data.debug = YMLManager.cfg.getBoolean(SETTINGS + "debugMode");
    }
    
}
