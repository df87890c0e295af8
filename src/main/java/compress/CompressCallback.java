package compress;

/**
 * Told when a compression has completed.
 */
public interface CompressCallback {
    void onComplete();
}
