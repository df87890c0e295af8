/*
 * Stand-in for the prisavan watch SDK's enter-OTA listener (the SDK is not served): it hears the
 * watch's answer to the enter-OTA request. The frames the SDK then sends the packets in are not in
 * the tree, so once the watch is in OTA mode the update cannot go on: it ends on the caller's
 * failure path with the SDK's 1000; a refused enter ends with the watch's code.
 */
package ota;

import app.callbacks.CommandCallback;
import java.util.List;

public class OtaEnterCallback implements CommandCallback {
    public static final int NOT_SENT = 1000;

    public final OtaControl control;
    public final OtaControl.Callback callback;
    public final List packets;

    public OtaEnterCallback(OtaControl control, OtaControl.Callback callback, List packets) {
        this.control = control;
        this.callback = callback;
        this.packets = packets;
    }

    @Override
    public void onSuccess() {
        callback.onFail(NOT_SENT);
    }

    @Override
    public void onFail(int code) {
        callback.onFail(code);
    }
}
