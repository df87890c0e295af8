/*
 * Deprecated final class declared as a PluginRegistry and as six of its listener interfaces, with
 * an empty body of its own.
 */
package app.plugin;

import io.flutter.plugin.common.PluginRegistry;

@Deprecated
public final class LegacyPluginRegistrar
    implements PluginRegistry,
        PluginRegistry.RequestPermissionsResultListener,
        PluginRegistry.ActivityResultListener,
        PluginRegistry.NewIntentListener,
        PluginRegistry.WindowFocusChangedListener,
        PluginRegistry.UserLeaveHintListener,
        PluginRegistry.ViewDestroyListener {}
