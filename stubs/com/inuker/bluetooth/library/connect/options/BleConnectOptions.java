package com.inuker.bluetooth.library.connect.options;

/**
 * Stand-in for the BLE library's connect options (the library is not served; callers use its
 * shortened builder): how many times to retry the connect (a) and the service discovery (b), and
 * the connect timeout in ms (c).
 */
public class BleConnectOptions {
    public final int connectRetry;
    public final int serviceDiscoverRetry;
    public final int connectTimeout;

    public BleConnectOptions(b_2 builder) {
        this.connectRetry = builder.a;
        this.serviceDiscoverRetry = builder.b;
        this.connectTimeout = builder.c;
    }

    public static class b_2 {
        public int a;
        public int b;
        public int c;
    }
}
