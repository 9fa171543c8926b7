// Stand-in for the 1.8 server's internal net.minecraft.server.v1_8_R3.Packet (stubs/).
package net.minecraft.server.v1_8_R3;

public interface Packet {

}
