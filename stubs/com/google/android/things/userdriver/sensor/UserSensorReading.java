/*
 * Stand-in for the Android Things SDK (com.google.android.things, a device's peripheral driver API,
 * served by no registry): the members the tree's Things classes name, with no device behind them.
 */
package com.google.android.things.userdriver.sensor;

/** One sample a user-space sensor driver reads: its values and their accuracy. */
public class UserSensorReading {

    public final float[] values;
    public final int accuracy;

    public UserSensorReading(float[] values) {
        this(values, 3);
    }

    public UserSensorReading(float[] values, int accuracy) {
        this.values = values;
        this.accuracy = accuracy;
    }
}
