/*
 * Stand-in for the prisavan watch SDK's device-info record (the SDK is not served): the product id
 * and the hardware and software versions the device-info query reads from the watch's reply.
 */
package models;

public class DeviceInfo2 {
    public int productId;
    public int hardwareVersion;
    public int softwareVersion;
}
