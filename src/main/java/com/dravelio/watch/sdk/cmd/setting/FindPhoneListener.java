/*
 * Forwards the watch's find-phone start and finish events to the app's OnWatchFindPhoneListener
 * through one lazily created shared instance.
 */
package com.dravelio.watch.sdk.cmd.setting;

import com.caltenex.ble.conn.listener.CRPFindPhoneListener;
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener;

public class FindPhoneListener implements CRPFindPhoneListener {

    private OnWatchFindPhoneListener onWatchFindPhoneListener;

    private FindPhoneListener() {

    }

    public static FindPhoneListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Both callbacks call the listener without a null check, so setOnWatchFindPhoneListener must
     * have been called before the device can report.
     */
    @Override
    public void onFindPhone() {
        onWatchFindPhoneListener.onFindingPhone();
    }

    @Override
    public void onFindPhoneComplete() {
        onWatchFindPhoneListener.onStopFindingPhone();
    }

    public void setOnWatchFindPhoneListener(OnWatchFindPhoneListener onWatchFindPhoneListener) {
        this.onWatchFindPhoneListener = onWatchFindPhoneListener;
    }

    public static class Holder {
        /**
         * The holder class is initialized on the first getInstance call, and JVM class
         * initialization ensures the instance is created once.
         */
        private static final FindPhoneListener INSTANCE = new FindPhoneListener();

        private Holder() {

        }
    }

}
