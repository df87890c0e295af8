/*
 * Binds a receiver and an argument so that one object can serve two callback interfaces, casting
 * both to different types in each.
 */
package com.dravelio.watch.sdk.connect;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

import he.g_2;

public final class BoundCallback implements g_2, BaseCallbackManager.CallbackImpl {

    public final Object receiver;
    public final Object argument;

    public BoundCallback(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Used as a timer consumer. The receiver is the BleConnectProxy, the argument the address, and
     * obj the tick.
     */
    @Override
    public void accept(Object obj) {
        BleConnectProxy.dispatchConnectAfterDelay((BleConnectProxy) this.receiver, (String) this.argument, (Long) obj);
    }

    /**
     * Used for RCSP events. The receiver must be a BluetoothDevice and the argument a
     * HealthSettingInfo, or the casts throw ClassCastException.
     */
    @Override
    public void onPost(Object obj) {
        RcspEventListenerManager.d((BluetoothDevice) this.receiver, (HealthSettingInfo) this.argument, (OnRcspEventListener) obj);
    }
}
