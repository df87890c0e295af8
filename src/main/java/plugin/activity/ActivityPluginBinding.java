/*
 * Gives an attached component its activity and lifecycle reference. It lets the component add and
 * remove listeners for activity results and permission results in matching pairs, and
 * registerPlugin accepts a FlutterLocalNotificationsPlugin.
 */
package plugin.activity;

import android.app.Activity;
import android.os.Bundle;

import annotations4.N_2;
import annotations4.P_2;

import com.dexterous.flutterlocalnotifications.FlutterLocalNotificationsPlugin;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.flutter.plugin.common.PluginRegistry;

public interface ActivityPluginBinding {
    void addActivityResultListener(@N_2 PluginRegistry.ActivityResultListener activityResultListener);
    void addRequestPermissionsResultListener(@N_2 PluginRegistry.RequestPermissionsResultListener requestPermissionsResultListener);
    @N_2
    Activity getActivity();
    @N_2
    HiddenLifecycleReference getLifecycle();
    void removeActivityResultListener(@N_2 PluginRegistry.ActivityResultListener activityResultListener);
    void removeRequestPermissionsResultListener(@N_2 PluginRegistry.RequestPermissionsResultListener requestPermissionsResultListener);
    void registerPlugin(@N_2 FlutterLocalNotificationsPlugin flutterLocalNotificationsPlugin);

    /**
     * Callbacks for saving activity state into a Bundle and restoring it. The two Bundle
     * parameters carry different annotations: N_2 on save and P_2 on restore.
     */
    public interface ActivityStateListener {
        void onSaveInstanceState(@N_2 Bundle bundle);
        void restoreState(@P_2 Bundle bundle);
    }
}
