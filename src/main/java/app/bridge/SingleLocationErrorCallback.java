/*
 * Fails a one-shot location request. Under the shared flag's lock, the first call marks the
 * request done, drops its key from the pending map and replies with a Flutter error.
 */
package app.bridge;

import callbacks.ErrorCallback;

import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

import io.flutter.plugin.common.MethodChannel;

/** 单次定位异常回调 */
public final class SingleLocationErrorCallback implements ErrorCallback {

  public final LocationRequestHandler handler;
  public final boolean[] completed;
  public final String requestKey;
  public final MethodChannel.Result result;

  public SingleLocationErrorCallback(final LocationRequestHandler handler, final boolean[] completed, final String requestKey, final MethodChannel.Result result) {
    this.handler = handler;
    this.completed = completed;
    this.requestKey = requestKey;
    this.result = result;
  }

  @Override
  public final void onError(final ErrorCodes errorCode) {
    synchronized (completed) {
      // If a location or an earlier error already answered, this call is ignored.
      if (completed[0]) {
        return;
      }
      completed[0] = true;
      handler.pendingRequests.remove(requestKey);
      // The code's string form becomes the error code, its description becomes the message, and no
      // details are sent.
      result.error(errorCode.toString(), errorCode.toDescription(), null);
    }
  }
}
