/*
 * Singleton that forwards the device's power-saving on/off change to one registered listener.
 * Every change is logged, even when no listener is set, but it is not stored for a listener added
 * later.
 */
package com.dravelio.watch.sdk.cmd.battery;

import com.caltenex.ble.conn.listener.CRPBatterySavingChangeListener;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener;

/**
 * 设备进入省电模式通知
 */
public class BatterySavingListener implements CRPBatterySavingChangeListener {
  private OnBatterySavingListener onBatterySavingListener;

  private BatterySavingListener() {
  }

  public static BatterySavingListener getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public void onBatterSaving(boolean isOn) {
    Logger.d("BatterySavingListener onBatterSaving: " +
        isOn);
    if (onBatterySavingListener != null) {
      onBatterySavingListener.onBatterSaving(isOn);
    }
  }

  public void setOnBatterySavingListener(
      OnBatterySavingListener onBatterySavingListener) {
    // Replaces any earlier listener; passing null stops forwarding.
    this.onBatterySavingListener = onBatterySavingListener;
  }

  public static class Holder {
    /**
     * Created when Holder is first loaded, on the first getInstance call.
     */
    private static final BatterySavingListener INSTANCE = new BatterySavingListener();

    private Holder() {
    }
  }
}
