// Stand-in for the flutter_blue_plus Flutter plug-in (a pub package, not served by Maven), with the
// members the tree's l_2 calls: the permission-result callback type (g_2), the plug-in's
// BluetoothManager (d) and its device map (f), which Dart reads by "remote_id" and "platform_name".
package com.lib.flutter_blue_plus;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import java.util.HashMap;

public class FlutterBluePlusPlugin {
    /** Called once a permission request is answered: the permission asked for, and whether granted. */
    public interface g_2 {
        void a(String permissionName, boolean granted);
    }

    public BluetoothManager d;

    @SuppressLint("MissingPermission")
    public static HashMap<String, Object> f(BluetoothDevice device) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("remote_id", device.getAddress());
        map.put("platform_name", device.getName());
        return map;
    }
}
