/*
 * Declares accessors for the Bluetooth class and for the classic and LE input/output capabilities,
 * which are given as the int IO_CAPABILITY codes. Every constructor and method here throws
 * RuntimeException when called.
 */
package com.google.android.things.bluetooth;

import android.bluetooth.BluetoothClass;

public class BluetoothConfigManager {
    /**
     * The codes are not declared in numeric order: OUT is 0 and KBDISP is 4, and UNKNOWN is set
     * apart at 255.
     */
    public static final int IO_CAPABILITY_IN = 2;
    public static final int IO_CAPABILITY_IO = 1;
    public static final int IO_CAPABILITY_KBDISP = 4;
    public static final int IO_CAPABILITY_NONE = 3;
    public static final int IO_CAPABILITY_OUT = 0;
    public static final int IO_CAPABILITY_UNKNOWN = 255;

    public BluetoothConfigManager() {
        throw new RuntimeException("Stub!");
    }

    /**
     * This getInstance is synchronized on the class object, unlike getInstance in the other
     * managers.
     */
    public static synchronized BluetoothConfigManager getInstance() {
        throw new RuntimeException("Stub!");
    }

    public BluetoothClass getBluetoothClass() {
        throw new RuntimeException("Stub!");
    }

    public int getIoCapability() {
        throw new RuntimeException("Stub!");
    }

    public int getLeIoCapability() {
        throw new RuntimeException("Stub!");
    }

    public boolean setBluetoothClass(BluetoothClass bluetoothClass) {
        throw new RuntimeException("Stub!");
    }

    public boolean setIoCapability(int ioCapability) {
        throw new RuntimeException("Stub!");
    }

    public boolean setLeIoCapability(int ioCapability) {
        throw new RuntimeException("Stub!");
    }
}
