/*
 * Stand-in for the CRP BLE SDK's advertisement parser (not served): walks the record's
 * length-type-data structures and takes the complete (0x09) or shortened (0x08) local name.
 */
package com.caltenex.ble.scan;

import com.caltenex.ble.scan.bean.CRPScanRecordInfo;

import java.nio.charset.StandardCharsets;

public final class CRPScanRecordParser {
    private CRPScanRecordParser() {
    }

    public static CRPScanRecordInfo parseScanRecord(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        String name = null;
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + 1 + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == 0x09 || (type == 0x08 && name == null)) {
                name = new String(scanRecord, i + 2, length - 1, StandardCharsets.UTF_8);
            }
            i += length + 1;
        }
        return new CRPScanRecordInfo(name);
    }
}
