/*
 * Receives the watch SDK's battery-saving callback and forwards the on or off state to the watch's
 * Flutter dispatcher.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1;

import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.ConvertKt;
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener;

/**
 * 手表是否开启省电模式
 */
public final class BatterySavingListenerImpl implements OnBatterySavingListener {
    public final OdmTCConnectWatchV1 watch;

    public BatterySavingListenerImpl(OdmTCConnectWatchV1 watch) {
        super();
        this.watch = watch;
    }

    @Override
    public final void onBatterSaving(boolean b) {
        // The raw flag is converted with ConvertKt into the common boolean type before it is
        // passed on, and nothing is stored here.
        this.watch.getFlutterDispatcher().notifyBatterySavingChanged(ConvertKt.toCommonBoolean(b));
    }
}
