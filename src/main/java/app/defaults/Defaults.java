/*
 * Adds only the constant DEFAULT_CODE, 0, to UdpSender. As a compile-time constant, it is inlined
 * where used.
 */
package app.defaults;

import app.udp.UdpSender;

public final class Defaults extends UdpSender {
    public static final int DEFAULT_CODE = 0;
}
