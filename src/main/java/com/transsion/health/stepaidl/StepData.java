/*
 * Server-side dispatcher for the step-data binder interface: onTransact decodes each call code,
 * checks the interface token and works directly on the fields of the StepDataImpl it casts itself
 * to. Codes 1, 6 and 7 return the day's step count, the step goal and a permission flag from the
 * KolunLiving source. Codes 3 and 4 add and remove client callbacks in the shared holder list, and
 * start or stop the step-change listener that feeds them. Each branch that uses kolunLiving checks
 * it for null first, so a service built without one answers with defaults.
 */
package com.transsion.health.stepaidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.transsion.kolun.living.StepCountInfo;
import com.transsion.kolun.util.KolunLog;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public interface StepData extends IInterface {
    public static abstract class StepDataStub extends Binder implements StepData {
        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared default reply for codes 1 and 6: it stays 0 when there is no source, no count
            // or no valid goal.
            int result = 0;
            // Answers the descriptor query with the interface name, with no interface token check.
            if (code == 1598968902) {
                reply.writeString("com.transsion.health.stepaidl.IStepData");
                return true;
            } else if (code == 1) {
                data.enforceInterface("com.transsion.health.stepaidl.IStepData");
                // The stub assumes it is a StepDataImpl; any other subclass would throw
                // ClassCastException at this cast.
                StepDataImpl stepDataProxy = (StepDataImpl) this;
                if (stepDataProxy.kolunLiving != null) {
                    StepCountInfo stepCountInfo = stepDataProxy.kolunLiving.getTodayStepCount(stepDataProxy.context);
                    if (stepCountInfo != null) {
                        // The long count is narrowed with intValue, so a value above
                        // Integer.MAX_VALUE wraps rather than clamps; a count such as 5400 passes
                        // through unchanged.
                        result = Long.valueOf(stepCountInfo.getStepCount()).intValue();
                    }
                }
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.transsion.health.stepaidl.IStepData");
                reply.writeNoException();
                // Code 2 takes no arguments and always replies with an empty string.
                reply.writeString("");
                return true;
            } else if (code != 3) {
                if (code == 4) {
                    data.enforceInterface("com.transsion.health.stepaidl.IStepData");
                    // Unregister: turns the incoming binder back into a callback the same way the
                    // registration branch does.
                    IBinder iBinder = data.readStrongBinder();
                    StepUpdateUiCallback stepUpdateUiCallback;
                    if (iBinder == null) {
                        stepUpdateUiCallback = null;
                    } else {
                        // A binder from this process yields the local callback object itself; a
                        // remote one is wrapped in a fresh proxy that holds the binder.
                        IInterface localInterface = iBinder.queryLocalInterface("com.transsion.health.stepaidl.IStepUpdateUIInter");
                        if (localInterface != null && localInterface instanceof StepUpdateUiCallback) {
                            stepUpdateUiCallback = (StepUpdateUiCallback) localInterface;
                        } else {
                            StepUpdateUiCallback.StepUpdateUiCallbackStub.StepUpdateUiCallbackProxy proxy = new StepUpdateUiCallback.StepUpdateUiCallbackStub.StepUpdateUiCallbackProxy();
                            stepUpdateUiCallback = proxy;
                            proxy.remote = iBinder;
                        }
                    }
                    StepDataImpl stepDataProxy2 = (StepDataImpl) this;
                    synchronized (stepDataProxy2.callbacks) {
                        if (stepUpdateUiCallback != null) {
                            // Removes every holder whose callback is the same object by reference;
                            // a null callback removes nothing.
                            stepDataProxy2.callbacks.removeIf(new CallbackMatcher(stepUpdateUiCallback));
                        }
                    }
                    // With no callbacks left, the source callback is unregistered and the listener
                    // is dropped, so the next registration creates and registers a new one.
                    if (stepDataProxy2.kolunLiving != null && stepDataProxy2.callbacks.size() == 0) {
                        stepDataProxy2.kolunLiving.unregisterKolunCallback(stepDataProxy2.context);
                        stepDataProxy2.stepChangeListener = null;
                    }
                    reply.writeNoException();
                    return true;
                } else if (code == 5) {
                    data.enforceInterface("com.transsion.health.stepaidl.IStepData");
                    // Code 5 reads its one string argument and replies with no data.
                    data.readString();
                    reply.writeNoException();
                    return true;
                } else if (code == 6) {
                    data.enforceInterface("com.transsion.health.stepaidl.IStepData");
                    StepDataImpl stepDataProxy3 = (StepDataImpl) this;
                    if (stepDataProxy3.kolunLiving != null) {
                        try {
                            String goalStep = stepDataProxy3.kolunLiving.getGoalStep();
                            // The goal is parsed only if every character is a digit: "8000" gives
                            // 8000, while "8,000", "-5" or an empty string leave the result at 0.
                            if (!TextUtils.isEmpty(goalStep)) {
                                int length = goalStep.length();
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        // A digit-only string too long for an int makes parseInt
                                        // throw NumberFormatException, which the catch below logs,
                                        // leaving 0.
                                        result = Integer.parseInt(goalStep);
                                        break;
                                    } else if (!Character.isDigit(goalStep.charAt(index))) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            KolunLog.w("IStepDataProxy", "getGoalStep,err:" + e.toString());
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                } else if (code != 7) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface("com.transsion.health.stepaidl.IStepData");
                    StepDataImpl stepDataProxy4 = (StepDataImpl) this;
                    // -1 means not permitted or unknown; only a case-insensitive "true" from the
                    // source, such as "TRUE", gives 1, and null or any other text keeps -1.
                    int permission = -1;
                    if (stepDataProxy4.kolunLiving != null) {
                        try {
                            if ("true".equalsIgnoreCase(stepDataProxy4.kolunLiving.isUserPermitHealthPermission())) {
                                permission = 1;
                            }
                        } catch (Exception e2) {
                            KolunLog.w("IStepDataProxy", "getGoalStep,err:" + e2.toString());
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(permission);
                    return true;
                }
            } else {
                data.enforceInterface("com.transsion.health.stepaidl.IStepData");
                // Register (code 3): resolves the callback exactly as the unregister branch does.
                IBinder iBinder2 = data.readStrongBinder();
                StepUpdateUiCallback stepUpdateUiCallback2;
                if (iBinder2 == null) {
                    stepUpdateUiCallback2 = null;
                } else {
                    IInterface localInterface2 = iBinder2.queryLocalInterface("com.transsion.health.stepaidl.IStepUpdateUIInter");
                    if (localInterface2 != null && localInterface2 instanceof StepUpdateUiCallback) {
                        stepUpdateUiCallback2 = (StepUpdateUiCallback) localInterface2;
                    } else {
                        StepUpdateUiCallback.StepUpdateUiCallbackStub.StepUpdateUiCallbackProxy proxy2 = new StepUpdateUiCallback.StepUpdateUiCallbackStub.StepUpdateUiCallbackProxy();
                        stepUpdateUiCallback2 = proxy2;
                        proxy2.remote = iBinder2;
                    }
                }
                StepDataImpl stepDataProxy5 = (StepDataImpl) this;
                // A listener is created only while the field is null, and that one listener feeds
                // every registered callback.
                if (stepDataProxy5.kolunLiving != null && stepDataProxy5.stepChangeListener == null) {
                    stepDataProxy5.stepChangeListener = stepDataProxy5.new StepChangeListener();
                    // If the register call returns true, the field is cleared again, so a later
                    // registration builds and registers another listener.
                    if (stepDataProxy5.kolunLiving.registerKolunStepCountChangeCallback(stepDataProxy5.context, stepDataProxy5.stepChangeListener)) {
                        stepDataProxy5.stepChangeListener = null;
                    }
                }
                boolean alreadyRegistered = false;
                synchronized (stepDataProxy5.callbacks) {
                    // The duplicate check compares by reference under the list lock; holders whose
                    // callback was cleared by binder death are skipped.
                    Iterator<CallbackHolder<StepUpdateUiCallback>> it = stepDataProxy5.callbacks.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        CallbackHolder<StepUpdateUiCallback> callbackHolder = it.next();
                        if (callbackHolder.callback != null) {
                            StepUpdateUiCallback registered;
                            synchronized (callbackHolder) {
                                registered = callbackHolder.callback;
                            }
                            if (registered == stepUpdateUiCallback2) {
                                alreadyRegistered = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyRegistered) {
                        // The new holder gets a death watcher linked to the callback's binder, so
                        // when the client process dies its callback becomes null and later
                        // fan-outs skip it.
                        CallbackHolder<StepUpdateUiCallback> holder = new CallbackHolder<>(0);
                        holder.callback = stepUpdateUiCallback2;
                        IBinder iBinder3 = stepUpdateUiCallback2.asBinder();
                        try {
                            // linkToDeath throws RemoteException when the binder is already dead;
                            // the error is logged and the holder is added anyway.
                            iBinder3.linkToDeath(holder.new DeathWatcher(), 0);
                        } catch (RemoteException e3) {
                            KolunLog.w("IInterfaceProxy", "getGoalStep,err:" + e3.toString());
                        }
                        stepDataProxy5.callbacks.add(holder);
                    }
                }
                if (!alreadyRegistered) {
                    // Rebuild the list from the holders the filter keeps
                    synchronized (stepDataProxy5.callbacks) {
                        // Runs only after a new holder was added; clear and addAll run under the
                        // list lock, so other blocks that lock the list do not interleave with the
                        // rebuild.
                        List list = (List) stepDataProxy5.callbacks.stream().filter(new CallbackFilter()).collect(Collectors.toList());
                        stepDataProxy5.callbacks.clear();
                        stepDataProxy5.callbacks.addAll(list);
                    }
                }
                reply.writeNoException();
                return true;
            }
        }
    }
}
