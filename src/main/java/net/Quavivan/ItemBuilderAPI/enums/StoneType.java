package net.Quavivan.ItemBuilderAPI.enums;

/**
 * Data values of STONE in 1.8. ItemBuilder writes the code as the durability.
 */
public enum StoneType {

	STONE(0),
	GRANITE(1),
	POLISHED_GRANITE(2),
	DIORITE(3),
	POLISHED_DIORITE(4),
	ANDESITE(5),
	POLISHED_ANDESITE(6);

	private final short shortCode;

	StoneType(int shortCode) {
		this.shortCode = (short) shortCode;
	}

	public short getShorCode() {
		return shortCode;
	}

}
