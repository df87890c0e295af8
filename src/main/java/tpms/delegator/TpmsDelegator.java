package tpms.delegator;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.ArrayList;

import aidl.ITpmsProxy;

/**
 * <p>Tpms delegator interface in SDK.</p>
 */
public final class TpmsDelegator {

    public static TpmsDelegator instance;
    public Context context;
    public ITpmsProxy proxy;
    public Handler handler;
    public Intent serviceIntent;
    /**
     * Holds Runnables that are queued until the service connects, then run and removed on the
     * handler thread.
     */
    public ArrayList pendingTasks;
    public TpmsServiceConnection connection;

    /**
     * Creates the shared delegator with its worker thread and the intent of the external service.
     * @param context the context used to bind the service
     */
    public static void init(Context context) {
        TpmsDelegator delegator = new TpmsDelegator();
        delegator.connection = new TpmsServiceConnection(delegator);
        delegator.context = context;
        delegator.serviceIntent = new Intent();
        delegator.serviceIntent.setClassName("com.hoffnung", "com.hoffnung.external.ExternalService");
        HandlerThread thread = new HandlerThread("TPMSDelegator");
        thread.start();
        delegator.handler = new Handler(thread.getLooper());
        delegator.pendingTasks = new ArrayList<>();
        Log.i("TPMSDelegator", "TPMS SDK version = 1.0.5");
        instance = delegator;
    }

    public interface TpmsCallback {}

    public interface TpmsRequest {}
}
