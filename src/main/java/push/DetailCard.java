package push;

/**
 * One file of a push: its name on the watch, its size, and its split into blocks.
 */
public final class DetailCard {
    public String name;
    public long size;
    public int blockSize;
    public int blockCount;
}
