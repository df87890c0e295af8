/*
 * Adds no behaviour to BaseRequest: the constructor only passes the executor and the options to
 * the superclass.
 */
package app.http;

import app.http.base.BaseRequest;
import app.http.base.RequestOptions;
import app.http.callback.RequestExecutor;

public final class ProgressRequestBody2 extends BaseRequest {

    public ProgressRequestBody2(RequestExecutor executor, RequestOptions options) {
        super(executor, options);
    }

}
