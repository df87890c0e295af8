package packet;

/**
 * A command frame (terminate and the like); encodes exactly as Packet, with the given type code.
 */
public final class CommandPacket extends Packet {
    public CommandPacket(int type) {
        super(type);
    }
}
