package app.upgrade;

/**
 * Names shared by the JieLi upgrade path: the log tag under which the device auth and the OTA
 * library's start are traced.
 */
public final class ApiPaths {
    public static final String TAG = "JieLiUpgrade";

    private ApiPaths() {
    }
}
