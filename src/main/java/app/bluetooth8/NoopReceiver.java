package app.bluetooth8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A BroadcastReceiver whose onReceive does nothing. BondManager keeps one instance as
 * stubReceiver.
 */
public final class NoopReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}
}
