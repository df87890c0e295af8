// Stand-in for the Kolun OxygenBus SDK (com.transsion.kolun.oxygenbus.common.KolunOxygenBusRegister),
// the system bus that ships only on the maker's phones and carries cards to the assistant. It answers
// as a phone with that bus would: the bus is connected, and a server registered on it is published
// with the APIs the bus registered, so other apps' calls on that server run in this process.
package com.transsion.kolun.oxygenbus.common;

import android.content.Context;

import com.transsion.apiinvoke.channel.ApiChannel;
import com.transsion.apiinvoke.common.router.ApiRouterManager;
import com.transsion.apiinvoke.common.router.ChannelEntity;

public final class KolunOxygenBusRegister {

    private KolunOxygenBusRegister() {
    }

    /** This phone has the bus, so it is connected. */
    public static boolean isOxygenBusConnected(Context context) {
        return true;
    }

    /** Publishes the named server on the bus, serving every API the bus registered. */
    public static void initServiceAsync(Context context, String serviceName) {
        ApiChannel.getInstance().addLocalChannelCreator(
                new ApiChannel.LocalChannelCreator(new ChannelEntity(serviceName, ApiRouterManager.getApiNames())));
    }
}
