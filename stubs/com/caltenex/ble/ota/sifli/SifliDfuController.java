package com.caltenex.ble.ota.sifli;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

/*
 * Stand-in for the CRP/dravelio SDK's SiFli DFU controller (not served on Maven Central). The real one
 * fetches the new image and sends it with the SiFli DFU library; no image can be had here, so a start
 * or a resume after the watch's reboot is refused through the listener.
 */
public class SifliDfuController {
    private CRPBleFirmwareUpgradeListener listener;

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.listener = listener;
    }

    public void start(String address) {
        refuse(address);
    }

    public void resume(String address) {
        refuse(address);
    }

    private void refuse(String address) {
        if (listener != null) {
            listener.onError(21, "No firmware image for " + address);
        }
    }
}
