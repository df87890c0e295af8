/*
 * Declares device-wide actions: a factory reset with a flag for wiping data, a reboot, and setting
 * system locales from a LocaleList. Each member, including the constructor and getInstance, throws
 * RuntimeException.
 */
package com.google.android.things.device;

import android.os.LocaleList;

public class DeviceManager {
    public DeviceManager() {
        throw new RuntimeException("Stub!");
    }

    public static DeviceManager getInstance() {
        throw new RuntimeException("Stub!");
    }

    public void factoryReset(boolean wipeData) {
        throw new RuntimeException("Stub!");
    }

    public void reboot() {
        throw new RuntimeException("Stub!");
    }

    public void setSystemLocales(LocaleList localeList) {
        throw new RuntimeException("Stub!");
    }
}
