/*
 * Exposes the current device state from the binder service registered as "device_state" through
 * the hub adapter interface. The constructor looks the service up once, getCurrentState reads it
 * inside a timeout-and-exception wrapper tagged with the same name, and setService replaces the
 * held binder for tests.
 */
package com.transsion.hubsdk.core.hardware.devicestate;

import android.os.RemoteException;

import com.android.internal.annotations.VisibleForTesting;
import com.transsion.hubsdk.TranServiceManager;
import com.transsion.hubsdk.aosp.hardware.devicestate.TranAospDeviceStateManagerExt;
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute;
import com.transsion.hubsdk.hardware.devicestate.ITranDeviceStateManager;
import com.transsion.hubsdk.interfaces.hardware.devicestate.ITranDeviceStateManagerAdapter;

import java.util.concurrent.Executor;

public class TranThubDeviceStateManager implements ITranDeviceStateManagerAdapter {
    private static final String TAG = "TranThubDeviceStateManager";

    private ITranDeviceStateManager mService;

    public TranThubDeviceStateManager() {
        mService  = ITranDeviceStateManager.Stub.asInterface(
                TranServiceManager.getServiceIBinder("device_state"));
    }

    @Override
    public int getCurrentState() {
        return new TranTimeOutOrExceptionExecute<Integer>().timeOutAndExceptionRun(() -> {
            // Reads the field once into a local, so a setService call between the null check and
            // the call cannot switch the target.
            ITranDeviceStateManager service = mService;
            // Yields 0 when no binder is held.
            return service != null ? service.getCurrentState() : 0;
        }, "device_state");
    }

    @Override
    public void registerCallback(
        Executor executor, TranAospDeviceStateManagerExt.ITranDeviceStateCallback callback) {

    }

    @Override
    public void unregisterCallback(
        TranAospDeviceStateManagerExt.ITranDeviceStateCallback callback) {

    }

    @VisibleForTesting
    public void setService(ITranDeviceStateManager service) {
        mService = service;
    }
}
