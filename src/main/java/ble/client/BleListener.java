/*
 * Declares six callbacks for a client listener: close, connecting, notify, reset, response and
 * scan result.
 */
package ble.client;

import models.DrinkWaterRemind;

import callbacks.Command;
import callbacks.OnWatchFaceListener;

public interface BleListener {
   void onClose();

   void onConnecting();

   void onNotify(Command command);

   void onReset();

   void onResponse(OnWatchFaceListener listener);

   void onScanResult(DrinkWaterRemind remind);
}
