/*
 * Answers a Flutter method call with the outcome of a Play services availability check, packing
 * the flag, message and current time into a map.
 */
package app.bridge;

import android.util.Log;

import com.os.transsion.geo.trans_flutter_lib_maps.location.LocationEventHandler;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

/** Google Play 服务检测回调 */
public final class PlayServicesAvailabilityCallback implements LocationEventHandler {

  public final MethodChannel.Result result;

  public PlayServicesAvailabilityCallback(final MethodChannel.Result result) {
    this.result = result;
  }

  @Override
  public final void reportAvailability(final String message, final boolean isAvailable) {
    final HashMap<String, Object> responseMap = new HashMap<>();
    responseMap.put("isAvailable", isAvailable);
    responseMap.put("message", message);
    // The timestamp is the reply time in epoch milliseconds, not the time of the check.
    responseMap.put("timestamp", System.currentTimeMillis());
    Log.d("MethodCallHandlerImpl", "Google Play Services 可用性检查结果: " + isAvailable + ", 消息: " + message);
    // Each reportAvailability call completes the stored result.
    result.success(responseMap);
  }
}
