/*
 * Stand-in for the prisavan watch SDK's sleep point, which no registry serves: one change of sleep
 * state in the watch's sleep history (its index, time in milliseconds and the new state).
 */
package models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;

public class SleepPoint {
    public int index;
    public long time;
    public SleepPointState state;

    public SleepPoint() {
    }

    public SleepPoint(int index) {
        this.index = index;
    }
}
