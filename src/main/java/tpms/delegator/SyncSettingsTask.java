/*
 * Makes one synchronizeSetting call for its key through the owner's current proxy and only logs
 * the outcome.
 */
package tpms.delegator;

import app.login.listener.EmptyCallback;

import android.os.RemoteException;
import android.util.Log;


public final class SyncSettingsTask implements Runnable {

    public final String key;

    public final TpmsDelegator owner;

    public SyncSettingsTask(TpmsDelegator owner, String key, EmptyCallback callback) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // If the call throws, result stays at -101. A null owner.proxy also ends here, through the
        // generic Exception branch.
        int result = -101;
        try {
            result = owner.proxy.synchronizeSetting(key);
        } catch (RemoteException e) {
            Log.i("TPMSDelegator", "RemoteException happend when synchronizeSetting, " + e.getMessage());
        } catch (Exception e) {
            Log.i("TPMSDelegator", "Exception happend when synchronizeSetting, " + e.getMessage());
        }
        // Only a return value of exactly 1 counts as success.
        if (result == 1) {
            Log.d("sample.tpms.trace", "synchronizeSetting onSuccess");
        } else {
            Log.d("sample.tpms.trace", "synchronizeSetting onFail code  = " + result);
        }
    }
}
