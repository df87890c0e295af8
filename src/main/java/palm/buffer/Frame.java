/*
 * Holds one frame as an integer type, a byte payload and a flag, all final and set once by either
 * constructor.
 */
package palm.buffer;

/**
 * Frame container for queue operations.
 */
public final class Frame {
    public final boolean isFlagged;
    public final byte[] data;
    public final int type;

    /**
     * Builds an unflagged frame, so isFlagged is always false here.
     */
    public Frame(int type, byte[] data) {
        this.isFlagged = false;
        this.type = type;
        this.data = data;
    }

    public Frame(byte[] data, int type, boolean isFlagged) {
        this.isFlagged = isFlagged;
        this.type = type;
        this.data = data;
    }
}
