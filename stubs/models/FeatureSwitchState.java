/*
 * Stand-in for the prisavan watch SDK's feature switch state, which no registry serves: one
 * feature of the watch (such as raise-to-wake) and whether it is on.
 */
package models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;

public class FeatureSwitchState {
    public final FeatureSwitchType type;
    public final boolean enabled;

    public FeatureSwitchState(FeatureSwitchType type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }
}
