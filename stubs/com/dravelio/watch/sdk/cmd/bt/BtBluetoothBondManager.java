package com.dravelio.watch.sdk.cmd.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the watch SDK's classic-Bluetooth bond manager (not in the tree, not served). It
 * asks the phone's Bluetooth adapter to bond with the watch's classic address and removes that
 * bond again; the watch at the other end is a device.
 */
public class BtBluetoothBondManager {
    private static final BtBluetoothBondManager INSTANCE = new BtBluetoothBondManager();

    private BluetoothDevice bondedDevice;

    public static BtBluetoothBondManager getInstance() {
        return INSTANCE;
    }

    /** Starts bonding with the device at this classic address; false when there is no adapter. */
    public boolean createBond(String btAddress) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(btAddress)) return false;
        BluetoothDevice device = adapter.getRemoteDevice(btAddress);
        bondedDevice = device;
        return device.getBondState() == BluetoothDevice.BOND_BONDED || device.createBond();
    }

    /** Removes the device's bond (the hidden BluetoothDevice.removeBond); isConnectBt is not used here. */
    public boolean removeBond(BluetoothDevice device, boolean isConnectBt) {
        if (device == null) return false;
        if (device.equals(bondedDevice)) bondedDevice = null;
        try {
            Object removed = device.getClass().getMethod("removeBond").invoke(device);
            return Boolean.TRUE.equals(removed);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    /** Removes the bond made by the last createBond, if any. */
    public void unBondDevice() {
        if (bondedDevice != null) removeBond(bondedDevice, false);
    }
}
