// Stand-in for the 1.8 server's internal ChatComponentText (stubs/): a plain text component.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {

	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	@Override
	public String getText() {
		return text;
	}

}
