package app.upgrade;

/**
 * Carries the caller of a JieLi device auth: its handler hears the result, 0 when the device
 * passed (and the OTA library is ready), -1 when it failed.
 */
public final class LocationUpdateListener {
    public final AuthResultHandler handler;

    public LocationUpdateListener(AuthResultHandler handler) {
        this.handler = handler;
    }

    public interface AuthResultHandler {
        void onAuthResult(int code);
    }
}
