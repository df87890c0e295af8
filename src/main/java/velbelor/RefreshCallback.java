/*
 * Wraps a caller's profile callback so that either outcome of a token refresh first clears
 * TokenRefresher's refreshing flag under its lock, then forwards the result to the wrapped
 * callback when one was given. Clearing the flag before forwarding means the forwarded callback
 * can start another refresh without being rejected as already in progress.
 */
package velbelor;

import com.transsion.palmsdk.SeltaLio;

import org.json.JSONException;

public final class RefreshCallback implements SeltaLio.ProfileCallback<String> {
    
    public final TokenRefresher tokenRefresher;
    public final SeltaLio.ProfileCallback callback;
    
    public RefreshCallback(final TokenRefresher tokenRefresher,
        SeltaLio.ProfileCallback callback) {
        this.tokenRefresher = tokenRefresher;
        this.callback = callback;
    }
    
    @Override
    public final void onError(int errorCode, String error) {
        synchronized (tokenRefresher.lock) {
            tokenRefresher.refreshing = false;
        }
        if (callback != null) {
            callback.onError(errorCode, error);
        }
    }
    
    @Override
    public final void onSuccess(String result) throws JSONException {
        synchronized (tokenRefresher.lock) {
            tokenRefresher.refreshing = false;
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
    
    
}
