// Stand-in for the Kolun OxygenBus SDK (com.transsion.kolun.oxygenbus.common.KolunOxygenBusRegister),
// the system bus that ships only on the maker's phones and carries cards to the assistant. It answers
// as a phone without that bus would: the bus is not connected, so no service gets registered on it.
package com.transsion.kolun.oxygenbus.common;

import android.content.Context;

public final class KolunOxygenBusRegister {

    private KolunOxygenBusRegister() {
    }

    /** No OxygenBus host runs here, so the bus is never connected. */
    public static boolean isOxygenBusConnected(Context context) {
        return false;
    }

    /** Registers the named server on the bus; with no bus there is nothing to register with. */
    public static void initServiceAsync(Context context, String serviceName) {
    }
}
