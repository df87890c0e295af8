/*
 * Permission callback for a getSystemDevices call. A denied permission yields an error naming that
 * permission. A granted one asks the plugin's d field for connected devices and replies with a map
 * under the key devices.
 */
package com.lib.flutter_blue_plus;

import android.bluetooth.BluetoothDevice;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers getSystemDevices with the currently connected GATT devices once the permission result is known.
 */
public final class l_2 implements FlutterBluePlusPlugin.g_2 {
    public final FlutterBluePlusPlugin a;
    public final MethodChannel.Result b;

    public l_2(FlutterBluePlusPlugin flutterBluePlusPlugin, MethodChannel.Result result) {
        this.a = flutterBluePlusPlugin;
        this.b = result;
    }

    @Override
    public final void a(String permissionName, boolean granted) {
        // Each invocation answers the result exactly once, with either error or success.
        FlutterBluePlusPlugin flutterBluePlusPlugin = this.a;
        MethodChannel.Result result = this.b;
        if (!granted) {
            result.error("getSystemDevices", "FlutterBluePlus requires " + permissionName + " permission", null);
            return;
        }
        // 7 = BluetoothProfile.GATT
        List<BluetoothDevice> connectedDevices = flutterBluePlusPlugin.d.getConnectedDevices(7);
        ArrayList<Object> devices = new ArrayList<>();
        for (BluetoothDevice device : connectedDevices) {
            // Each device goes through the plugin's static f before being added. An empty list,
            // with nothing connected, still succeeds.
            devices.add(FlutterBluePlusPlugin.f(device));
        }
        HashMap<String, Object> response = new HashMap<>();
        response.put("devices", devices);
        result.success(response);
    }
}
