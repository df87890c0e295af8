/*
 * Stand-in for the UTE watch SDK's QR-code data store (com.yc.utesdk.utils.open.e_2, not served):
 * the packets of the QR code the app is sending, which the command handler hands out one by one as
 * the watch asks for the next (reply DC 52). The tree fills none, so the list stays empty.
 */
package com.yc.utesdk.utils.open;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private final List<byte[]> packets = new ArrayList<>();

    public static e_2 b() {
        return INSTANCE;
    }

    /** The QR code's packets, in sending order. */
    public List<byte[]> c() {
        return packets;
    }
}
