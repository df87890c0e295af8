package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFindDeviceStatus;

/**
 * Stand-in for the Veepoo watch SDK's find-phone switch reply (the SDK is not served): the
 * operation's status.
 */
public class FindDeviceData {
    private EFindDeviceStatus status;

    public EFindDeviceStatus getStatus() { return status; }
    public void setStatus(EFindDeviceStatus status) { this.status = status; }

    @Override
    public String toString() {
        return "FindDeviceData{status=" + status + "}";
    }
}
