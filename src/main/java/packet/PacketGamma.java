/*
 * Packet subtype that adds nothing and only passes its type to Packet.
 */
package packet;

public final class PacketGamma extends Packet {
    public PacketGamma(int type) {
        super(type);
    }
}
