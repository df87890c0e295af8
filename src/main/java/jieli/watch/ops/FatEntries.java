package jieli.watch.ops;

/**
 * Records DialSetCallback.parseFields cuts from type-length-value data.
 */
public final class FatEntries {
    private FatEntries() {
    }

    /** One record: its type, its value bytes, and those bytes as a number when 1 to 4 long. */
    public static final class FileEntry {
        public int type;
        public byte[] data;
        public int value;
    }
}
