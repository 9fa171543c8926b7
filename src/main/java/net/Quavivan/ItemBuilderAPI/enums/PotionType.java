/*
 * Potion kinds; GUIPotion acts only when the value is SPLASH.
 */
package net.Quavivan.ItemBuilderAPI.enums;

public enum PotionType {

	NORMAL,
	SPLASH,
	
}
