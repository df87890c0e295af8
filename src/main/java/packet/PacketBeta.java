/*
 * Packet subtype that adds nothing and only passes its type to Packet.
 */
package packet;

public final class PacketBeta extends Packet {
    public PacketBeta(int type) {
        super(type);
    }
}
