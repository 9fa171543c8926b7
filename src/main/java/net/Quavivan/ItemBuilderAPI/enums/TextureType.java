package net.Quavivan.ItemBuilderAPI.enums;

/**
 * How GUISkull reads its texture. URL: the address of a skin on the game's texture server.
 */
public enum TextureType {

	URL,

}
