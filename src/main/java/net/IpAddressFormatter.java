package net;

/**
 * Formats an IPv4 address as Android's WifiInfo and DhcpInfo hold it (first octet in the low
 * byte): 0x0100A8C0 gives "192.168.0.1".
 */
public final class IpAddressFormatter {
    private IpAddressFormatter() {
    }

    public static String format(int ip) {
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24 & 0xff);
    }
}
