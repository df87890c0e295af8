/*
 * Stand-in for the QSHttp library's request failure (org.song.http, served by no registry): what
 * went wrong with a request (no connection, an HTTP error status) and its HTTP status, 0 when none.
 */
package org.song.http.framework;

import android.util.Log;

public class HttpException extends Exception {
    public final int status;

    public HttpException(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    /** Reports the failure in the log, as the library's show() does for the developer. */
    public void show() {
        Log.e("QSHttp", "request failed: " + getMessage() + " (status " + status + ")", getCause());
    }
}
