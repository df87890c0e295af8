package fileio;

/**
 * A source together with the buffer it is read into (see FileIoUtils.bufferSource).
 */
public final class CityAdapterObserver {
    public final LocationSession source;
    public final LocationUpdateListener buffer;

    CityAdapterObserver(LocationSession source, LocationUpdateListener buffer) {
        this.source = source;
        this.buffer = buffer;
    }
}
