/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): the progress of an image
 * transfer.
 */
package com.realsil.sdk.dfu.model;

public final class DfuProgressInfo {
    private final int bytesSent;
    private final int imageSize;

    public DfuProgressInfo(int bytesSent, int imageSize) {
        this.bytesSent = bytesSent;
        this.imageSize = imageSize;
    }

    /** Percent of the image sent, 0 to 100. */
    public int getProgress() {
        return imageSize <= 0 ? 0 : (int) (bytesSent * 100L / imageSize);
    }

    @Override
    public String toString() {
        return "DfuProgressInfo{" + bytesSent + "/" + imageSize + "}";
    }
}
