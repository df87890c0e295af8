package com.transsion.hubsdk.common.bp;

import android.util.Log;

/**
 * Stands in for the maker's HubSDK guard around a hub service call (outside code): the call runs
 * on the caller's thread; a failure is logged under the service's name and gives null.
 */
public class TranTimeOutOrExceptionExecute<T> {

    public interface TimeOutAndExceptionRunnable<T> {
        T run() throws Exception;
    }

    public T timeOutAndExceptionRun(TimeOutAndExceptionRunnable<T> runnable, String serviceName) {
        try {
            return runnable.run();
        } catch (Exception e) {
            Log.e("TranTimeOutOrExceptionExecute", serviceName + " call failed", e);
            return null;
        }
    }
}
