/*
 * Stand-in for the UTE watch SDK's classic-Bluetooth info bean (not served): the watch's classic (call) Bluetooth address and name.
 */
package models;

public class DeviceInfo {
    private String mac;
    private String name;

    public String getMac() { return mac; }
    public void setMac(String v) { mac = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
}
