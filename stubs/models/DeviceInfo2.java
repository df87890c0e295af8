/*
 * Stand-in for the prisavan watch SDK's device-info record (the SDK is not served): the product id
 * and the hardware and software versions the device-info query reads from the watch's reply.
 */
package models;

public class DeviceInfo2 {
    public int productId;
    public int hardwareVersion;
    public int softwareVersion;
    /**
     * The record counts the watch reports with its info (sleep points, HRV records, sleep
     * records). The tree's device-info reply (GetDeviceInfo) holds none, so they stay 0: no
     * records to fetch, as for an idle watch.
     */
    public int count;
    public int hrvCount;
    public int sleepCount;
}
