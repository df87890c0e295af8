/*
 * Receives an asynchronous result: a Serializable on success, or an error code and message on
 * failure.
 */
package palm.callback;

import java.io.Serializable;

import org.json.JSONException;

public interface PalmCallback<T> {
    void onSuccess(Serializable serializable) throws JSONException;

    void onFailure(int code, String message);
}
