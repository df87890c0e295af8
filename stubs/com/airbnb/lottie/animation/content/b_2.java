/*
 * Stand-in for the prisavan watch SDK's OTA upload listener under the shortened name the tree calls
 * it by (a shrinker put it in this package; the SDK is not served): the running update's outcome
 * goes to the caller's upload callback, and the update is over when it fails.
 */
package com.airbnb.lottie.animation.content;

import callbacks.UploadCallback2;
import ota.OtaControl;

public class b_2 extends OtaControl.Callback {
    public final UploadCallback2 callback;

    public b_2(UploadCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(int code) {
        OtaControl.INSTANCE.inProgress = false;
        OtaControl.INSTANCE.callback = null;
        callback.onFail(code);
    }
}
