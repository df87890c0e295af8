/*
 * Packet subtype that adds nothing and only passes its type to Packet.
 */
package packet;

public final class PacketEpsilon extends Packet {
    public PacketEpsilon(int type) {
        super(type);
    }
}
