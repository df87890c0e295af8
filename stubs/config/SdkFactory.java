/*
 * Stand-in for the watch SDK's configuration builder (config.SdkFactory), which no registry serves:
 * create(application) starts a configuration for that application, build() ends it. The SiFli
 * device entries hand the result to ApiPaths.setConfig when they set the SDK up.
 */
package config;

import android.app.Application;

public final class SdkFactory {
    private final Application application;

    private SdkFactory(Application application) {
        this.application = application;
    }

    public static SdkFactory create(Application application) {
        return new SdkFactory(application);
    }

    public Config build() {
        return new Config(application);
    }

    /** A built configuration: the application the SDK works for. */
    public static final class Config {
        public final Application application;

        Config(Application application) {
            this.application = application;
        }
    }
}
