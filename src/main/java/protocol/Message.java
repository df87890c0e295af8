package protocol;

/**
 * Base of the protocol's messages: the type code that Packet writes into its header.
 */
public class Message {
    public int type;

    public Message() {
    }

    public Message(int type) {
        this.type = type;
    }
}
