package com.transsion.hubsdk.api.telecom;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.telecom.TelecomManager;

/**
 * Stands in for the maker's HubSDK telecom wrapper (outside code): endCall goes to the
 * platform's TelecomManager of the running application.
 */
public class TranTelecomManager {

    @SuppressWarnings("deprecation")
    public boolean endCall() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return false;
        }
        TelecomManager telecom = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        return telecom != null && telecom.endCall();
    }
}
