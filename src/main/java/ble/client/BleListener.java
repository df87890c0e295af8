package ble.client;

import model.DrinkWaterRemind;

import callback.Command;
import callback.OnWatchFaceListener;

/**
 * Callbacks for connection state, notifications, responses and scan results.
 */
public interface BleListener {
   void onClose();

   void onConnecting();

   void onNotify(Command command);

   void onReset();

   void onResponse(OnWatchFaceListener listener);

   void onScanResult(DrinkWaterRemind remind);
}
