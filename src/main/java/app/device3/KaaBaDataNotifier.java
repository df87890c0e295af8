/*
 * Captures a KaaBaData and a holder at construction so the callback to the holder's kaaBaListener
 * can run later as a Runnable.
 */
package app.device3;

import com.veepoo.protocol.model.datas.KaaBaData;

/**
 * Dispatches a parsed [KaaBaData] to the registered KaaBa listener.
 */
public final class KaaBaDataNotifier implements Runnable {

    public final DataListenerHolder holder;
    public final KaaBaData kaaBaData;

    public KaaBaDataNotifier(DataListenerHolder holder, KaaBaData kaaBaData) {
        this.holder = holder;
        this.kaaBaData = kaaBaData;
    }

    @Override
    public final void run() {
        holder.kaaBaListener.onKaaBaDataChange(kaaBaData);
    }
}
