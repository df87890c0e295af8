// Stand-in for the share_plus plug-in's chooser receiver (a pub package, not served by Maven),
// under the package the tree calls it by: the share sheet reports the app the user picked here,
// and a (the picked component's name, empty until one is picked) is what the share result answers.
package dev.sytetia.plus.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class SharePlusPendingIntent extends BroadcastReceiver {
    public static String a = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
        if (chosen != null) {
            a = chosen.flattenToString();
        }
    }
}
