/*
 * Holds global mutable settings: a debug switch and the chat prefix.
 */
package net.Quavivan.SignEdit.Data;

public class Data {

    public static Boolean debug = true;
    public static String prefix = "§6SignEdit §7► ";

}
