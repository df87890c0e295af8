/*
 * Holds one push job: its files, block size, totals and push type.
 */
package push;

import java.util.ArrayList;

public final class PushInfo implements CoordinateConverter {
    public int pushType;
    public ArrayList<DetailCard> files;
    public long totalBlocks;
    public int blockSize;
    public long totalSize;
}
