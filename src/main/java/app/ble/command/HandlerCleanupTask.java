/*
 * A Runnable that clears every pending callback and message on GattCallback's handler, if one
 * exists, and then sets CallbackRegistry's connect state to 0.
 */
package app.ble.command;

import callbacks.CallbackRegistry;

import log.Logger2;

import android.os.Handler;

public final class HandlerCleanupTask implements Runnable {
    @Override
    public final void run() {
        GattCallback gattCallback = GattCallback.getInstance();
        Logger2.log("removeHandler");
        Handler handler = gattCallback.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        CallbackRegistry.getInstance().updateConnectState(0);
    }
}
