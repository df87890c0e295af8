/*
 * Completes a one-shot location request when a fix arrives. It logs the fix, sets the completion
 * flag, removes the request from the handler's pending map and replies to Flutter with the
 * converted location. If the error callback for the same request gets this same one-element array,
 * whichever fires first answers and the other returns.
 */
package app.bridge;

import android.location.Location;
import android.util.Log;

import com.os.transsion.geo.trans_flutter_lib_maps.location.PositionChangedCallback;
import com.os.transsion.geo.trans_flutter_lib_maps.location.LocationConverter;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

/** 单次定位回调 */
public final class SingleLocationCallback implements PositionChangedCallback {

  public final LocationRequestHandler handler;
  public final boolean[] completed;
  public final String requestKey;
  public final MethodChannel.Result result;

  public SingleLocationCallback(final LocationRequestHandler handler, final boolean[] completed, final String requestKey, final MethodChannel.Result result) {
    this.handler = handler;
    this.completed = completed;
    this.requestKey = requestKey;
    this.result = result;
  }

  @Override
  public final void onLocation(final Location location) {
    // Locking on the flag array makes the check and the set of completed[0] one step across both
    // callbacks.
    synchronized (completed) {
      // A method-channel result takes only one reply, so later fixes are dropped.
      if (completed[0]) {
        return;
      }
      Log.d("MethodCallHandlerImpl", "=== 获取当前位置回调 ===");
      Log.d(
          "MethodCallHandlerImpl",
          "位置: " + location.getLatitude() + ", " + location.getLongitude());
      Log.d("MethodCallHandlerImpl", "精度: " + location.getAccuracy() + "米");
      Log.d("MethodCallHandlerImpl", "来源: " + location.getProvider());
      Log.d("MethodCallHandlerImpl", "时间: " + location.getTime());
      completed[0] = true;
      // The key leaves pendingRequests before the reply is sent.
      handler.pendingRequests.remove(requestKey);
      HashMap<String, Object> locationMap = LocationConverter.toMap(location);
      // 只记录信号质量信息
      if (locationMap != null && locationMap.containsKey("signal_quality")) {
        Log.d("MethodCallHandlerImpl", "信号质量: " + locationMap.get("signal_quality"));
      }
      result.success(locationMap);
    }
  }
}
