package net.Quavivan.ItemBuilderAPI.enums;

/**
 * Data values of STAINED_CLAY in 1.8. ItemBuilder writes the code as the durability.
 */
public enum ClayColor {

	WHITE(0),
	ORANGE(1),
	MAGENTA(2),
	LIGHT_BLUE(3),
	YELLOW(4),
	LIME(5),
	PINK(6),
	GRAY(7),
	LIGHT_GRAY(8),
	CYAN(9),
	PURPLE(10),
	BLUE(11),
	BROWN(12),
	GREEN(13),
	RED(14),
	BLACK(15);

	private final short shortCode;

	ClayColor(int shortCode) {
		this.shortCode = (short) shortCode;
	}

	public short getShortCode() {
		return shortCode;
	}

}
