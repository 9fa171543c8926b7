/*
 * Asks the Spigot update API for the plugin's published version and compares it with
 * SignEdit.pluginVersion, returning a colored status line. When an update exists, it also marks
 * SignEdit as having one. The request runs on the calling thread, and any failure, whether from
 * the network or from parsing, yields the error text.
 */
package net.Quavivan.SignEdit.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import net.Quavivan.SignEdit.SignEdit;

public class VersionChecker {
	
	public static final String apilink = "https://api.spigotmc.org/legacy/update.php?resource=52399";
	
	
	/**
	 * Compares the installed plugin version with the version
	 * published on spigot and returns a status message.
	 * 
	 * 
	 */
	public static String getSpigotVersion(){
		// This is also the result when the response contains no lines.
		String res = "§cError";
		SignEdit.log("§eChecking for Updates...");
		BufferedReader in = null;
		try {
		URL url = new URL(apilink);
        URLConnection connection = url.openConnection();
        in = new BufferedReader(
                                new InputStreamReader(
                                connection.getInputStream()));
        String inputLine;

        // Every response line is compared in turn, and the result from the last line is the one
        // returned.
        while ((inputLine = in.readLine()) != null) {
        	// Letters, commas and spaces are removed and the rest is parsed as a float, so "1.4
        	// beta" gives 1.4. A version with two dots, such as "1.4.2", throws here and ends in
        	// the error result.
        	String ver = inputLine.replaceAll("[a-z,A-Z]", "").replaceAll(" ", "");
        	String curver = SignEdit.pluginVersion.replaceAll("[a-z,A-Z]", "").replaceAll(" ", "");
        	float verf = Float.parseFloat(ver);
        	float curverf = Float.parseFloat(curver);
            // An exact match, ignoring case, is checked first. Otherwise a published number at
            // least as high counts as an update (published 1.4 against installed 1.3), and a lower
            // one means the installed build is ahead.
            if(inputLine.equalsIgnoreCase(SignEdit.pluginVersion)){
            	res = "§aYou have the current version installed.";
            }else{
            	if(verf>=curverf){
                	res = "§aThere is an update available for this Plugin";
                	SignEdit.setHasUpdate(true);
            	}else{
            		if(verf<=curverf){
            			res = "§5You have a pre Version of the Plugin.";
            		}
            	}
            }
        }
        in.close();
		}catch(Exception e){
			e.printStackTrace();
			res="§cError";
			try {
				if (in != null) in.close();
			} catch (IOException ignored) {
			}
		}
		return res;
	}
	
}
