/*
 * Stand-in for the prisavan JS watch-face SDK's sync callback (the SDK is not served): a watch
 * face sent to the watch reports it is ready, its progress, and its end or its failure code.
 */
package com.prisavan.qjs.callback;

public interface QjsWatchfaceCallback {
    void onReady();

    void onProccess(int process);

    void onSuccess();

    void onFail(int code);
}
