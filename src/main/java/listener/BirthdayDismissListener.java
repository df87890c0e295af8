package listener;

import android.content.DialogInterface;

/**
 * The birthday picker's dismiss listener, reached through DismissListenerWrapper (which stops the
 * picker's timeout first); the picker holds nothing else to release.
 */
public final class BirthdayDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
