/*
 * Delivers the screen display time reported by the watch either to a pending one-shot RxJava
 * request or to a standing OnBrightScreenTimeListener. A caller awaiting a single reply stores its
 * SingleEmitter through setEmitter before asking the device, and each value reaches at most one of
 * the two targets.
 */
package com.dravelio.watch.sdk.cmd.setting;

import com.caltenex.ble.conn.listener.CRPDeviceDisplayTimeListener;
import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener;

import io.reactivex.rxjava3.core.SingleEmitter;

public class DisplayTimeListener implements CRPDeviceDisplayTimeListener {

    private SingleEmitter<Integer> emitter;
    private OnBrightScreenTimeListener onBrightScreenTimeListener;

    private DisplayTimeListener() {

    }

    public static DisplayTimeListener getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onDisplayTime(int time) {
        // The emitter wins while it is live. Once its Single has received a value or been
        // disposed, isDisposed reports true, so later reports fall through to the listener, and
        // with neither set the value is dropped.
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onSuccess(time);
        } else if (onBrightScreenTimeListener != null) {
            onBrightScreenTimeListener.onBrightScreenTime(time);
        }
    }

    @Override
    public void onSupportAlwayOn(boolean isSupport) {

    }

    public void setEmitter(SingleEmitter<Integer> emitter) {
        this.emitter = emitter;
    }

    public void setOnBrightScreenTimeListener(OnBrightScreenTimeListener onBrightScreenTimeListener) {
        this.onBrightScreenTimeListener = onBrightScreenTimeListener;
    }

    public static class Holder {
        private static final DisplayTimeListener INSTANCE = new DisplayTimeListener();

        private Holder() {

        }
    }
}
