/*
 * Packet subtype that adds nothing and only passes its type to Packet.
 */
package packet;

public final class PacketAlpha extends Packet {
    public PacketAlpha(int type) {
        super(type);
    }
}
