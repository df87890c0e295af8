/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): bytes sent and the time
 * they took.
 */
package com.realsil.sdk.dfu.model;

public final class Throughput {
    private final long bytes;
    private final long millis;

    public Throughput(long bytes, long millis) {
        this.bytes = bytes;
        this.millis = millis;
    }
}
