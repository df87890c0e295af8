package com.jieli.jl_rcsp.interfaces.watch;

import com.jieli.jl_rcsp.model.base.BaseError;

/**
 * Stand-in for the JieLi RCSP SDK's watch-operation callback (the SDK is not served): one
 * operation on the watch's file system ends in either a result or an error. Every caller
 * uses it raw, so the result is a plain Object here.
 */
public interface OnWatchOpCallback {

    void onSuccess(Object result);

    void onFailed(BaseError error);
}
