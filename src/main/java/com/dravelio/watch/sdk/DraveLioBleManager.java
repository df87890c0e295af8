/*
 * Holds one process-wide Context and the BLE client built from it; call init before either getter,
 * which otherwise returns null.
 */
package com.dravelio.watch.sdk;

import android.content.Context;

import com.caltenex.ble.CRPBleClient;

public class DraveLioBleManager {
  private static CRPBleClient bleClient;

  private static Context context;

  public static CRPBleClient getBleClient() {
    return bleClient;
  }

  public static Context getContext() {
    return context;
  }

  public static void init(Context context) {
    DraveLioBleManager.context = context;
    bleClient = CRPBleClient.create(context);
  }
}
