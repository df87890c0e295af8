package com.dravelio.watch.sdk.cmd.firmware.ota.rtk;

import android.content.Context;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

/*
 * Stand-in for the dravelio SDK's Realtek DFU controller (not served on Maven Central). The real one
 * fetches the new image and sends it with the Realtek DFU library; no image can be had here, so a
 * start is refused through the listener, and an abort reports the abort.
 */
public class RtkDfuControllerImpl {
    private final Context context;
    private CRPBleFirmwareUpgradeListener listener;

    public RtkDfuControllerImpl(Context context) {
        this.context = context;
    }

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.listener = listener;
    }

    public void start(String address) {
        if (listener != null) {
            listener.onError(21, "No firmware image for " + address);
        }
    }

    public void abort() {
        if (listener != null) {
            listener.onUpgradeAborted();
        }
    }
}
