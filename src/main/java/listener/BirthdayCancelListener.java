/*
 * Logs an analytics cancel event for the birthday picker's cancel button. The listener holds its
 * context only through a weak reference, so it does not keep that context alive.
 */
package listener;

import android.content.Context;
import android.content.DialogInterface;

import analytics.Analytics;

import java.lang.ref.WeakReference;

/** The birthday picker's cancel button: logged, nothing is changed. */
public final class BirthdayCancelListener implements DialogInterface.OnClickListener {
    public final WeakReference<? extends Context> contextRef;

    public BirthdayCancelListener(WeakReference<? extends Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Once the context has been collected, get() returns null and no event is sent.
        if (contextRef.get() != null) {
            Analytics.getInstance(contextRef.get()).logEvent("button", "cancel", "modify_birthday_cl");
        }
    }
}
