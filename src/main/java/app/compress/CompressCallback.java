package app.compress;

/**
 * Told about the native image compression: CompressTask calls onUnavailable when no native
 * library was set up, so no compression runs.
 */
public interface CompressCallback {
    void onUnavailable();
}
