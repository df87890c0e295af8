package dfu.pack;

/**
 * A command of the Realtek firmware-update link: its 16-bit op code and the payload that follows
 * it.
 */
public abstract class DfuCommand {
    public abstract short getOpCode();

    public abstract byte[] buildPayload();
}
