// Stand-in for the 1.8 server's internal IChatBaseComponent (stubs/): a line of chat or of a sign.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {

	String getText();

}
