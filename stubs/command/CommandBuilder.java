package command;

/*
 * Stand-in for the CRP/dravelio BLE SDK's command framer (not served on Maven Central). The SDK's own
 * frame header is not in the tree; this stand-in frames a command as its id byte followed by its
 * body, which is all the idle-watch stand-ins read.
 */
public final class CommandBuilder {

    private CommandBuilder() {
    }

    public static byte[] build(int command, byte[] body) {
        int length = body == null ? 0 : body.length;
        byte[] frame = new byte[1 + length];
        frame[0] = (byte) command;
        if (length > 0) {
            System.arraycopy(body, 0, frame, 1, length);
        }
        return frame;
    }
}
