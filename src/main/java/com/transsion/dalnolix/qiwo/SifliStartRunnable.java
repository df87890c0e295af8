/*
 * A stateless ProcessCallback whose run only invokes HwSifliDevice.runFindDeviceComplete.
 */
package com.transsion.dalnolix.qiwo;

import functional.ProcessCallback;

public final class SifliStartRunnable implements ProcessCallback {
    @Override
    public final void run() {
        HwSifliDevice.runFindDeviceComplete();
    }
}
