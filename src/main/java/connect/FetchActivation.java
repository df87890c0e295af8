package connect;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * The remote-config continuation that was merged into ConnectionHelper: hands a fetch response on
 * to FirebaseRemoteConfig.
 */
public final class FetchActivation implements SuccessContinuation {
    @Override
    public Task then(Object response) {
        // The argument must be a ConfigFetchHandler.FetchResponse, or the cast throws
        // ClassCastException.
        return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) response);
    }
}
