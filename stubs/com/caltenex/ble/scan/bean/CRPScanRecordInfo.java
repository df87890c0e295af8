/*
 * Stand-in for the CRP BLE SDK's parsed advertisement record (not served): the local name.
 */
package com.caltenex.ble.scan.bean;

public class CRPScanRecordInfo {
    private final String name;

    public CRPScanRecordInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
