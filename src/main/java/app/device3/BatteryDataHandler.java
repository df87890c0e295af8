package app.device3;

import com.veepoo.protocol.listener.data.IBatteryDataListener;

/**
 * Holds the battery listener BatteryDataRunnable hands the reading to.
 */
public class BatteryDataHandler extends com.veepoo.protocol.a_2 {
    public IBatteryDataListener listener;
}
