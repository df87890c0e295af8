/*
 * Activity lifecycle hooks. Attach and reattach receive the binding, and detaching for a
 * configuration change has its own call.
 */
package plugin.activity;

import annotations4.N_2;

public interface ActivityAware {
    void onAttachedToActivity(@N_2 ActivityPluginBinding activityPluginBinding);
    void onDetachedFromActivity();
    void onDetachedFromActivityForConfigChanges();
    void onReattachedToActivityForConfigChanges(@N_2 ActivityPluginBinding activityPluginBinding);
}
