/*
 * Combines Android component callbacks with Flutter's activity-result and permission-result
 * listeners in one interface.
 */
package app.plugin;

import android.content.ComponentCallbacks2;

import io.flutter.plugin.common.PluginRegistry;

public interface FlutterActivityCallbacks extends ComponentCallbacks2,
    PluginRegistry.ActivityResultListener,
    PluginRegistry.RequestPermissionsResultListener {}
