/*
 * Stand-in for the QSHttp library's callback (org.song.http, served by no registry), under the
 * name NetwordUtils calls it by: the answer of a request that came back with a 2xx status, or why
 * it failed. Both are called on the main thread.
 */
package app.http.callback;

import http.HttpResponse;
import org.song.http.framework.HttpException;

public interface ResponseCallback {
    void onFailure(HttpException e);

    void onSuccess(HttpResponse resp);
}
