package net.Quavivan.ItemBuilderAPI.enums;

/**
 * Data values of WOOD (planks) and SAPLING in 1.8. ItemBuilder writes the code as the durability.
 */
public enum WoodType {

	OAK(0),
	SPRUCE(1),
	BIRCH(2),
	JUNGLE(3),
	ACACIA(4),
	DARK_OAK(5);

	private final short shortCode;

	WoodType(int shortCode) {
		this.shortCode = (short) shortCode;
	}

	public short getShorCode() {
		return shortCode;
	}

}
