/*
 * Immutable holder for one device binding, with every field set once through the constructor. It
 * has no equals or hashCode, so two instances with identical fields still compare by identity.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.annotation.Nullable;

public class BindDevice {
    public final Long userId;
    public final String deviceId;
    public final String deviceName;
    public final String productCode;
    public final String deviceMac;
    public final Long bindDate;
    /**
     * This is the only field marked nullable; when it is null, toString prints the word null
     * inside the quotes.
     */
    @Nullable
    public final String firmwareVersion;

    /**
     * No argument is checked, so any of the boxed Longs or Strings passed in may also be null.
     */
    public BindDevice(Long userId, String deviceId, String deviceName, String productCode, String deviceMac, Long bindDate, @Nullable String firmwareVersion) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.productCode = productCode;
        this.deviceMac = deviceMac;
        this.bindDate = bindDate;
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public String toString() {
        return "BindDevice{" +
                "userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", bindDate=" + bindDate +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                '}';
    }
}
