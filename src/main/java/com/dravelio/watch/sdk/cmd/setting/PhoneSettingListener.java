/*
 * Translates phone-operation codes sent by the watch into calls on two app listeners.
 * Media-control codes are renumbered and passed to OnMediaControlActionListener, while code 3
 * alone becomes a call operation. Each code is logged first through ConnectResponder, and a code
 * is ignored when it is not listed or when its target listener is unset.
 */
package com.dravelio.watch.sdk.cmd.setting;

import connect.ConnectResponder;

import com.caltenex.ble.conn.listener.CRPPhoneOperationListener;
import com.transsion.wearablelinksdk.listener.OnCallOperationListener;
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener;

public class PhoneSettingListener implements CRPPhoneOperationListener {

    private OnCallOperationListener callOperationListener;
    private OnMediaControlActionListener mediaControlActionListener;

    private PhoneSettingListener() {

    }

    public static PhoneSettingListener getInstance() {
        return PhoneSettingListener.Holder.INSTANCE;
    }

    /**
     * Renumbers device codes into the codes the media listener receives; for example, device 0
     * becomes 2 and device 7 becomes 0. Code 3 has no entry because onOperationChange routes it to
     * the call listener instead.
     */
    private int getMediaControlAction(int action) {
        switch (action) {
            case 0:
                return 2;
            case 1:
                return 4;
            case 2:
                return 3;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 1;
            case 7:
                return 0;
            default:
                return -1;
        }
    }

    @Override
    public void onOperationChange(int operation) {
        ConnectResponder.logMessage(operation, "onOperationChange: ");
        switch (operation) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                if (mediaControlActionListener != null) {
                    mediaControlActionListener.onAction(getMediaControlAction(operation));
                }
                break;
            case 3:
                if (callOperationListener != null) {
                    // Every code 3 is reported as call operation 2; the device code itself is not
                    // passed through.
                    callOperationListener.onCallOperation(2);
                }
                break;
            default:
                break;
        }
    }

    public void setCallOperationListener(OnCallOperationListener callOperationListener) {
        this.callOperationListener = callOperationListener;
    }

    public void setMediaControlActionListener(OnMediaControlActionListener mediaControlActionListener) {
        this.mediaControlActionListener = mediaControlActionListener;
    }

    public static class Holder {
        private static final PhoneSettingListener INSTANCE = new PhoneSettingListener();

        private Holder() {

        }

    }
}
