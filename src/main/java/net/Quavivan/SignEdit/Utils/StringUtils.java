/*
 * Upper-cases a string's first letter by replacing the first occurrence of its lower-case form, so
 * "sign" becomes "Sign".
 */
package net.Quavivan.SignEdit.Utils;

public class StringUtils
{
    
    public static String capitalize(String s)
    {
        final String anfangk = String.valueOf(s.charAt(0)).toLowerCase();
        s = s.replaceFirst(anfangk, anfangk.toUpperCase());
        return s;
    }
    
}
