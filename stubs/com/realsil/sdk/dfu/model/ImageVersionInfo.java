/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): the version of one image
 * as the device reports it (-1: no usable version).
 */
package com.realsil.sdk.dfu.model;

public final class ImageVersionInfo {
    private final int imageId;
    private final int version;

    public ImageVersionInfo(int imageId, int version) {
        this.imageId = imageId;
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return String.format("ImageVersionInfo{imageId=0x%04X, version=0x%08X}", imageId, version);
    }
}
