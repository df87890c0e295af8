/*
 * Relays the watch's bright-screen-time value to the Flutter side: each callback is first logged
 * through the watch and then passed on as a common number.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1;


import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.ConvertKt;
import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener;

public final class BrightScreenTimeListenerImpl implements OnBrightScreenTimeListener {
    public final OdmTCConnectWatchV1 watch;

    public BrightScreenTimeListenerImpl(OdmTCConnectWatchV1 watch) {
        super();
        this.watch = watch;
    }

    @Override
    public final void onBrightScreenTime(int i) {
        String message = "onBrightScreenTime " + i;
        this.watch.logDebug(message);
        // The integer is not changed except for its conversion to the common number type.
        this.watch.getFlutterDispatcher().notifyBrightScreenTimeChange(ConvertKt.toCommonNumber(i));
    }
}
