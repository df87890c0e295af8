package com.transsion.hubsdk;

import android.os.IBinder;

/**
 * Stands in for the maker's HubSDK service lookup (outside code): the hub's system services by
 * name. A phone without the hub publishes none, so every lookup finds no binder.
 */
public final class TranServiceManager {

    private TranServiceManager() {
    }

    public static IBinder getServiceIBinder(String name) {
        return null;
    }
}
