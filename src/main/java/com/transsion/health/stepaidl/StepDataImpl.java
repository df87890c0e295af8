/*
 * Concrete step-data service. It owns the state that the stub's transaction handler works on: the
 * step source, the application context and the copy-on-write list of callback holders. Its inner
 * listener pushes each new step count from the source to every live callback.
 */
package com.transsion.health.stepaidl;

import android.content.Context;
import android.os.RemoteException;

import com.transsion.kolun.living.IKolunStepChangeCallback;
import com.transsion.kolun.living.KolunLiving;
import com.transsion.kolun.living.StepCountInfo;
import com.transsion.kolun.util.KolunLog;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

@Deprecated
public final class StepDataImpl extends StepData.StepDataStub {
    /**
     * Copy-on-write, so onStepChange can iterate a snapshot while registration and removal change
     * the list; compound edits also lock the list itself.
     */
    public final CopyOnWriteArrayList<CallbackHolder<StepUpdateUiCallback>> callbacks = new CopyOnWriteArrayList<>();
    public final Context context;
    public static volatile StepDataImpl instance;
    public final KolunLiving kolunLiving;
    public StepChangeListener stepChangeListener;

    public StepDataImpl(KolunLiving kolunLiving, Context context) {
        // Attaching under the descriptor lets queryLocalInterface return this object to callers in
        // the same process instead of a proxy.
        attachInterface(this, "com.transsion.health.stepaidl.IStepData");
        this.kolunLiving = kolunLiving;
        // Keeps the application context, so the service does not hold on to an activity or another
        // short-lived context.
        this.context = context.getApplicationContext();
    }

    public final class StepChangeListener extends IKolunStepChangeCallback.Stub {
        /**
         * The last count pushed; a count equal to it is not resent, so 1200 followed by 1200 sends
         * once, and because it starts at 0 a first report of 0 is not sent.
         */
        public int lastStepCount = 0;

        @Override // com.transsion.kolun.living.IKolunStepChangeCallback
        public final void onStepChange(StepCountInfo stepCountInfo) throws RemoteException {
            if (stepCountInfo != null) {
                StepDataImpl stepDataProxy = StepDataImpl.this;
                if (stepDataProxy.callbacks.size() > 0) {
                    try {
                        int intValue = Long.valueOf(stepCountInfo.getStepCount()).intValue();
                        if (this.lastStepCount != intValue) {
                            this.lastStepCount = intValue;
                            Iterator<CallbackHolder<StepUpdateUiCallback>> it = stepDataProxy.callbacks.iterator();
                            while (it.hasNext()) {
                                CallbackHolder<StepUpdateUiCallback> callbackHolder = it.next();
                                // Holders whose callback was cleared by binder death are skipped;
                                // the field is read under the holder's lock, because the death
                                // watcher writes it there.
                                if (callbackHolder.callback != null) {
                                    StepUpdateUiCallback callback;
                                    synchronized (callbackHolder) {
                                        callback = callbackHolder.callback;
                                    }
                                    try {
                                        callback.onStepUpdate(intValue);
                                    } catch (Exception e) {
                                        KolunLog.w("IStepDataProxy", "onStepChange,err:" + e.toString());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A client that throws is skipped, and the rest of the list still gets
                        // the count. The error is logged, and the count stays recorded.
                        KolunLog.w("IStepDataProxy", "onStepChange,err:" + e.toString());
                    }
                }
            }
        }
    }
}
