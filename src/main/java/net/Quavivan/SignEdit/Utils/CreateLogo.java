/*
 * Prints an ASCII banner to the server console, followed by a small box with the plugin name, the
 * version from the plugin description and the current year. Every line goes through log, which
 * puts the given color code in front of it.
 */
package net.Quavivan.SignEdit.Utils;

import java.util.Calendar;
import java.util.Date;

import net.Quavivan.SignEdit.SignEdit;

import org.bukkit.Bukkit;

public class CreateLogo
{
    
    public static void sendLogo(String color)
    {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The year is taken from the clock at each call rather than fixed.
        int year = cal.get(Calendar.YEAR);
        
        String ver = SignEdit.getPlugin().getDescription().getVersion();
        
        log(color, "  _____ _             ______    _ _ _   ");
        log(color, " / ____(_)           |  ____|  | (_) |  ");
        log(color, "| (___  _  __ _ _ __ | |__   __| |_| |_ ");
        log(color, " \\___ \\| |/ _` | '_ \\|  __| / _` | | __|");
        log(color, " ____) | | (_| | | | | |___| (_| | | |_ ");
        log(color, "|_____/|_|\\__, |_| |_|______\\__,_|_|\\__|");
        log(color, "           __/ |                        ");
        log(color, "          |___/                         ");
        
        log(color, "  §e______________________");
        log(color, " §e| §6SignEdit    ");
        log(color, " §e| §6Version: " + ver);
        log(color, " §e| §c(c) by Jorvik Ansel " + year);
    }
    
    public static void log(String color, String msg)
    {
        Bukkit.getConsoleSender().sendMessage(color + msg);
    }
    
}
