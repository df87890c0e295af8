package push;

import java.io.File;

/**
 * One file of a push: its name on the watch, its size, and its split into blocks. file is where
 * its bytes are read from; done is set once the watch has taken the whole file.
 */
public final class DetailCard {
    public String name;
    public long size;
    public int sliceSize;
    public int sliceCount;
    public File file;
    public boolean done;
}
