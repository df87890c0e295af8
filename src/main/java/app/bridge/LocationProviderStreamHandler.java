/*
 * Forwards location provider change broadcasts to a Flutter event stream. The context is set from
 * outside before listening; onListen then registers a receiver that wraps the event sink, and
 * onCancel unregisters that same receiver.
 */
package app.bridge;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.os.transsion.geo.trans_flutter_lib_maps.location.ProviderStatusReceiver;

import io.flutter.plugin.common.EventChannel;

/** 定位服务监听注册 */
public final class LocationProviderStreamHandler implements EventChannel.StreamHandler {

  @Nullable public Context context;
  @Nullable public EventChannel channel;
  @Nullable public ProviderStatusReceiver providerReceiver;

  @Override
  public final void onCancel(Object arguments) {
    // With no context, or no receiver from an earlier onListen, nothing was registered, so
    // cancelling does nothing.
    if (context == null || providerReceiver == null) {
      return;
    }
    context.unregisterReceiver(providerReceiver);
  }

  @Override
  public final void onListen(Object arguments, EventChannel.EventSink events) {
    if (context == null) {
      return;
    }
    // Both the platform's provider-change action and the literal action string reach the same
    // receiver.
    final IntentFilter broadcastFilter =
        new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
    broadcastFilter.addAction("android.intent.action.PROVIDER_CHANGED");
    // The receiver is kept in the field so that onCancel can unregister it.
    providerReceiver = new ProviderStatusReceiver(events);
    ContextCompat.registerReceiver(
        context, providerReceiver, broadcastFilter, ContextCompat.RECEIVER_EXPORTED);
  }
}
