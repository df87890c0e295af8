package app.bluetooth;

/**
 * The server environment of this build: 1 dev, 2 test, 3 pre-release; any other value (the
 * default 0) means the production hosts.
 */
public final class AppConstants {

    public static int environment;

    private AppConstants() {
    }
}
