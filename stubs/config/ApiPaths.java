/*
 * Stand-in for the watch SDK's configuration holder (config.ApiPaths), which no registry serves:
 * setConfig keeps the configuration the SDK was set up with.
 */
package config;

public final class ApiPaths {
    private static SdkFactory.Config config;

    private ApiPaths() {
    }

    public static synchronized void setConfig(SdkFactory.Config value) {
        config = value;
    }
}
