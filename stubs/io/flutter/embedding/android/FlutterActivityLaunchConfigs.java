// Stand-in for Flutter's embedding (io.flutter.embedding.android.FlutterActivityLaunchConfigs): the
// intent extras and argument keys Flutter activities and fragments read.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public static final String DEFAULT_DART_ENTRYPOINT = "main";
    public static final String DEFAULT_INITIAL_ROUTE = "/";
    public static final String EXTRA_INITIAL_ROUTE = "route";
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    public static final String EXTRA_ENABLE_STATE_RESTORATION = "enable_state_restoration";
    public static final String DEFAULT_BACKGROUND_MODE = BackgroundMode.opaque.name();

    public enum BackgroundMode {
        opaque,
        transparent
    }

    private FlutterActivityLaunchConfigs() {}
}
