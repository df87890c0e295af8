// Stand-in for the QSHttp library's request base (not on Maven Central; the tree names it
// app.http.base): the executor that runs a request, its options, and the progress listener that
// the body writer and the reply reader report to.
package app.http.base;

import app.http.callback.RequestExecutor;

public abstract class BaseRequest {
    public final RequestExecutor executor;
    public final RequestOptions options;

    protected BaseRequest(RequestExecutor executor, RequestOptions options) {
        this.executor = executor;
        this.options = options;
    }

    public interface ProgressListener {
        /** done of total bytes of the part named mark ("down" for the reply). */
        void onProgress(long done, long total, String mark);
    }
}
