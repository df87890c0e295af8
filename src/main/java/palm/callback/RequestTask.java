/*
 * Runs one API request on whichever thread executes it and reports the outcome through a
 * PalmCallback. The URL is the client's base URL with path appended by plain string concatenation,
 * so any separator between them must already be present.
 */
package palm.callback;

import com.transsion.palmsdk.exception.PalmServerException;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class RequestTask implements Runnable {
    public final HashMap headers;
    public final LinkedHashMap params;
    public final PalmCallback callback;
    public final String path;
    public final ApiClient client;

    public RequestTask(ApiClient client, LinkedHashMap params, String path, HashMap headers, PalmCallback callback) {
        super();
        this.client = client;
        this.params = params;
        this.path = path;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // Non-empty params go through requestWithParams; null or empty params use request with
            // a null final argument.
            callback.onSuccess(params != null && params.size() != 0 ? ApiClient.requestWithParams(client.getBaseUrl() + path, headers, params) : ApiClient.request(client, client.getBaseUrl() + path, headers, null));
        } catch (Exception e) {
            // Exceptions thrown by onSuccess itself also land here and trigger onFailure. A
            // PalmServerException passes on its own code and message, while any other exception
            // reports 40103 with its message.
            if (e instanceof PalmServerException) {
                callback.onFailure(((PalmServerException) e).errorCode, ((PalmServerException) e).errorMessage);
            } else {
                callback.onFailure(40103, e.getMessage());
            }
        }
    }
}
