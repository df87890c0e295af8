/*
 * Tells an IDeviceControlPhoneModelState whether the device entered or left PTT mode, using
 * element 3 of an int array. A value of 1 calls inPttModel, 2 calls outPttModel, and any other
 * value does nothing.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IDeviceControlPhoneModelState;

public final class PttModelStateRunnable implements Runnable {
    public final int[] valueArr;
    public final IDeviceControlPhoneModelState phoneModelState;

    public PttModelStateRunnable(int[] valueArr, IDeviceControlPhoneModelState phoneModelState) {
        this.valueArr = valueArr;
        this.phoneModelState = phoneModelState;
    }

    @Override
    public final void run() {
        if (this.valueArr[3] == 1) {
            this.phoneModelState.inPttModel();
        } else if (this.valueArr[3] == 2) {
            this.phoneModelState.outPttModel();
        }
    }
}
