package com.caltenex.ble.ota.hs;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

/*
 * Stand-in for the CRP watch SDK's DFU controller for one chip family (not served on Maven
 * Central): keeps the DFU address and the listener the upgrade reports to.
 */
public class HsDfuController {
    private static HsDfuController instance;
    private String address;
    private CRPBleFirmwareUpgradeListener listener;

    public static synchronized HsDfuController getInstance() {
        if (instance == null) {
            instance = new HsDfuController();
        }
        return instance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.listener = listener;
    }
}
