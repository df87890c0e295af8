package com.veepoo.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IListener;

import java.util.UUID;

/**
 * Stand-in for the watch SDK's command base class (the SDK is not served; its callers name it by
 * its shortened name). Each command class overrides the request it makes and the reply parser
 * {@link #handler(byte[])}; the base sends the bytes over the BLE client, hands replies to the
 * parser and posts listener calls to the main thread. A request the command class does not
 * override sends nothing.
 */
public class a_2 {
    /** The service and write characteristic the commands go to; the BLE client routes by address. */
    public static UUID serviceUuid;
    public static UUID writeUuid;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The app context, set when the SDK is initialised ({@link VPOperateManager#init}). */
    static Context appContext;

    /** The context this command keeps its settings in. */
    public Context a_5 = appContext;

    /** The listener the last reply was handed with. */
    public IListener iListener;

    /** Sends {@code data} to the watch at {@code mac}; the write's reply code goes to {@code callback}. */
    public void send(byte[] data, com.inuker.bluetooth.library.a_2 client, String mac, IBleWriteResponse callback) {
        if (client == null || data == null) {
            return;
        }
        if (data.length > 0) {
            // The SDK names each command it writes in its log, by the frame's first byte.
            android.util.Log.d("VPOperateManager", "write " + ble.opcode.OpcodeNames.getOperateName(data));
        }
        client.write(mac, serviceUuid, writeUuid, data, callback);
    }

    /** Hands one reply of the watch to this command's parser. */
    public void a(byte[] data, IListener listener) {
        this.iListener = listener;
        handler(data);
    }

    /** Parses one reply of the watch; the command classes override it. */
    public void handler(byte[] data) {
    }

    /** Runs {@code runnable} on the main thread, where the listeners are called. */
    public void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    // The requests below are overridden by the command classes; each sends its own bytes.

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.Alarm2Setting p3) {
    }

    public void b(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.Alarm2Setting p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, java.util.List<com.veepoo.protocol.model.settings.Alarm2Setting> p3, com.veepoo.protocol.listener.data.IAlarm2DataReadListener p4) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.datas.weather.WeatherData p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.WeatherStatusSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.G15QRCode p3) {
    }

    public void E(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void P(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a0(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(String name, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void b(String name, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.DeviceTimeSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, byte[] p3) {
    }

    public void o(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void x(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void d(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, int p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, int p3, com.veepoo.protocol.model.enums.EUIFromType p4) {
    }

    public void y(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void p(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void F(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void Z(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void c(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, int p3) {
    }

    public void T(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(boolean p0, boolean p1, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(boolean p0, boolean p1, boolean p2, boolean p3, com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void h(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void O(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void Y(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void w(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void J(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void z(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void S(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void k(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, float p3, boolean p4) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, boolean p3,
                  com.veepoo.protocol.model.datas.MealInfo p4, com.veepoo.protocol.model.datas.MealInfo p5,
                  com.veepoo.protocol.model.datas.MealInfo p6) {
    }

    public void r(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.enums.ELanguage p3) {
    }

    public void b(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void e(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void G(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, int p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.datas.MusicData p3) {
    }

    public void m(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.CountDownSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.datas.TimeData p3, com.veepoo.protocol.listener.data.IAutoDetectOriginDataListener p4) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.ScreenSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, String mac2, boolean p4, com.veepoo.protocol.model.settings.DeviceTimeSetting p5) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.datas.PersonInfoData p3) {
    }

    public void D(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, boolean p3, com.veepoo.protocol.model.datas.TimeData p4, com.veepoo.protocol.model.datas.TimeData p5) {
    }

    public void d(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, boolean p3) {
    }

    public void t(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.NightTurnWristSetting p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.enums.ESportType p3) {
    }

    public void B(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void b0(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void K(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void U(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void e(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, int screenIndex) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.listener.data.IBodyComponentReadDataListener listener) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.listener.data.IBodyComponentReadIdListener listener) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.BpSetting setting) {
    }

    public void b(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.BpSetting setting) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.enums.EBPDetectModel model) {
    }

    public void b(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.enums.EBPDetectModel model) {
    }

    public void c(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, java.util.List<com.veepoo.protocol.model.datas.WeatherData2> p3) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.HeartWaringSetting setting) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.settings.WomenSetting setting) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.listener.data.IBodyComponentDetectListener listener) {
    }

    public void a(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, com.veepoo.protocol.model.datas.TimeData p3,
                  com.veepoo.protocol.model.enums.EEcgDataType p4, com.veepoo.protocol.listener.data.IECGReadIdListener p5) {
    }
}
