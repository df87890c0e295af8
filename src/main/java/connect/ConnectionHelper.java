package connect;

import com.caltenex.ble.conn.CRPBleConnection;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.CallbackImpl;
import com.dravelio.watch.sdk.connect.BleConnectProxy;

public final class ConnectionHelper implements SuccessContinuation, CallbackImpl {
    /**
     * Reads whatever connection the shared proxy holds when called; nothing is cached here.
     */
    public static CRPBleConnection getBleConnection2() {
        BleConnectProxy instance = BleConnectProxy.getInstance();
        CRPBleConnection current = instance.getBleConnectionProxy().getBleConnection();
        return current;
    }

    @Override
    public void onCallback(Object observer) {
        ((FileObserver) observer).onFileReadStart();
    }

    @Override
    public Task then(Object response) {
        // The argument must be a ConfigFetchHandler.FetchResponse, or the cast throws
        // ClassCastException.
        return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) response);
    }
}
