// Stand-in for Flutter's embedding (io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding).
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Unlike Flutter's interface, this one has no methods to add or remove save-instance-state
 * listeners.
 */
public interface ActivityPluginBinding {
    Activity getActivity();

    /** A HiddenLifecycleReference. */
    Object getLifecycle();

    void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);

    void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);

    void addActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void removeActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void addOnNewIntentListener(PluginRegistry.NewIntentListener listener);

    void removeOnNewIntentListener(PluginRegistry.NewIntentListener listener);

    void addOnUserLeaveHintListener(PluginRegistry.UserLeaveHintListener listener);

    void removeOnUserLeaveHintListener(PluginRegistry.UserLeaveHintListener listener);

    void addOnWindowFocusChangedListener(PluginRegistry.WindowFocusChangedListener listener);

    void removeOnWindowFocusChangedListener(PluginRegistry.WindowFocusChangedListener listener);
}
