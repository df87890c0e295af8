/*
 * Singleton broadcast receiver that reports the phone's network availability to the connected
 * device. register subscribes to Wi-Fi network-state, Wi-Fi state and connectivity broadcasts.
 * Each one triggers onReceive, which checks availability and sends a one-byte frame through
 * BleSender. The static registered flag lets unregister skip the unregisterReceiver call when no
 * registration is recorded.
 */
package com.caltenex.ble.hisilicon.ridecode.tcp;

import app.ble2.PhoneFinder;

import app.util.AppGlobals;
import app.account.util.NetworkDialogHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.caltenex.ble.util.BleLog;

import ble.gatt.BleSender;

public class NetworkReceiver extends BroadcastReceiver  {

    private static final NetworkReceiver INSTANCE = new NetworkReceiver();
    private static boolean registered = false;

    public static void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // From API 33 the overload taking an export flag is used; apps targeting Android 14 must
        // give such a flag when registering at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppGlobals.appContext.registerReceiver(INSTANCE, filter, Context.RECEIVER_EXPORTED);
        } else {
            AppGlobals.appContext.registerReceiver(INSTANCE, filter);
        }
        registered = true;
    }

    public static void unregister() {
        if (registered) {
            AppGlobals.appContext.unregisterReceiver(INSTANCE);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's content is ignored; availability is queried fresh on every broadcast.
        boolean netState = NetworkDialogHelper.isNetworkAvailable(AppGlobals.appContext);
        BleLog.d("sendNetState: " + netState);
        // Frame with codes 0x04 and 0x01 and a one-byte payload: 1 when the network is available,
        // otherwise 0.
        byte[] msg = PhoneFinder.buildFrame((byte) 0x04, (byte) 0x01,
                new byte[]{(byte) (netState ? 1 : 0)});
        BleSender.getInstance().send(msg);
    }

}
