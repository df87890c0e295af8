/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): one work mode the
 * device supports (0 normal, 16 OTA mode).
 */
package com.realsil.sdk.dfu.model;

public final class OtaModeInfo {
    private final int value;

    public OtaModeInfo(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "OtaModeInfo{" + value + "}";
    }
}
