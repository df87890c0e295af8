package ble.client;

import callbacks.Command;
import callbacks.OnWatchFaceListener;

import models.DrinkWaterRemind;

/**
 * The watch-command side of the SDK facade that BleClient hands out (DeviceCommandSender).
 */
public interface DeviceCommandApi {
    void prepareSyncWatchFaceData();

    void setWatchFaceListener(OnWatchFaceListener onWatchFaceListener);

    void stopOnlineDialData();

    void drinkWaterRemind(DrinkWaterRemind drinkWaterRemind);

    void setCommand(Command command);

    void queryDeviceBt3State();
}
