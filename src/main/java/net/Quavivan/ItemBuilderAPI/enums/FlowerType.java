package net.Quavivan.ItemBuilderAPI.enums;

/**
 * Data values of RED_ROSE in 1.8. ItemBuilder writes the code as the durability.
 */
public enum FlowerType {

	POPPY(0),
	BLUE_ORCHID(1),
	ALLIUM(2),
	AZURE_BLUET(3),
	RED_TULIP(4),
	ORANGE_TULIP(5),
	WHITE_TULIP(6),
	PINK_TULIP(7),
	OXEYE_DAISY(8);

	private final short shortCode;

	FlowerType(int shortCode) {
		this.shortCode = (short) shortCode;
	}

	public short getShorCode() {
		return shortCode;
	}

}
