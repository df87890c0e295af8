/*
 * Turns the service binder into an ITpmsProxy and stores it in the owning TpmsDelegator. It then
 * drains pendingTasks on the delegator's handler thread, clears the proxy and unbinds, so the
 * binding lasts only while the queue runs. A disconnect just clears the proxy.
 */
package tpms.delegator;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.ITpmsProxy;

public final class TpmsServiceConnection implements ServiceConnection {
    public final TpmsDelegator delegator;

    public TpmsServiceConnection(TpmsDelegator delegator) {
        this.delegator = delegator;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int transactionCode = ITpmsProxy.Stub.TRANSACTION_CODE;
        ITpmsProxy proxy;
        if (service == null) {
            proxy = null;
        } else {
            // A non-null local interface means the binder is in this process. Otherwise the raw
            // binder is wrapped in a Stub.Proxy.
            IInterface local = service.queryLocalInterface("com.hoffnung.external.ITpmsProxy");
            if (local != null && local instanceof ITpmsProxy) {
                proxy = (ITpmsProxy) local;
            } else {
                ITpmsProxy.Stub.Proxy remoteProxy = new ITpmsProxy.Stub.Proxy();
                proxy = remoteProxy;
                remoteProxy.remote = service;
            }
        }
        TpmsDelegator owner = delegator;
        owner.proxy = proxy;
        // Posting moves the queued calls off the connection callback and onto the delegator's
        // HandlerThread.
        owner.handler.post(new Runnable() {
            @Override
            public final void run() {
                // Run the queued tasks, then release the binding.
                while (delegator.pendingTasks.size() > 0) {
                    // Taking index 0 each time runs tasks first-in first-out.
                    Runnable task = (Runnable) delegator.pendingTasks.get(0);
                    task.run();
                    delegator.pendingTasks.remove(task);
                }
                // After this point SyncSettingsTask sees a null proxy and logs a failure.
                delegator.proxy = null;
                delegator.context.unbindService(delegator.connection);
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        delegator.proxy = null;
    }
}
