/*
 * Server-side Binder stub for subscription control. onTransact checks the descriptor on call codes
 * and answers the descriptor query. It routes code 1 (request, with a long count) and code 2
 * (cancel) to the subscription field of this object, viewed as a DeviceProviderService.DetailCard.
 */
package com.transsion.iotcardsdk;

public interface ControlsSubscription extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements ControlsSubscription {
        @Override
        public final android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                int flags) throws android.os.RemoteException {
            // Only codes in the call range carry the descriptor, so enforceInterface runs just for
            // them. A descriptor that doesn't match makes it throw before any dispatch.
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION
                    && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.transsion.iotcardsdk.IControlsSubscription");
            }
            return switch (code) {
                case INTERFACE_TRANSACTION -> {
                    reply.writeString("com.transsion.iotcardsdk.IControlsSubscription");
                    yield true;
                }
                // transaction code 1: request
                case 1 -> {
                    // The long is read first and then forwarded. The cast requires this stub to be
                    // a DeviceProviderService.DetailCard for codes 1 and 2 to work.
                    long count = data.readLong();
                    ((DeviceProviderService.DetailCard) this).subscription.request(count);
                    yield true;
                }
                // transaction code 2: cancel
                case 2 -> {
                    ((DeviceProviderService.DetailCard) this).subscription.cancel();
                    yield true;
                }
                // Any other code goes to Binder's own default handling.
                default -> super.onTransact(code, data, reply, flags);
            };
        }
    }
}
