/*
 * View click listener that passes a click to onSingleClick only when more than one second has
 * passed since the last accepted click, measured on the elapsed-realtime clock. It calls
 * onFastClick for every click.
 */
package app.account.ui;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public Long lastClickTime = 0L;

    public abstract void onSingleClick(View v);

    public void onFastClick(View v) {
        Log.d("CustomClickListener", "onFastClick");
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // lastClickTime moves only on accepted clicks, so clicks at 5000, 5600 and 6100 ms fire
        // the first and the third, because 6100 minus 5000 is over 1000.
        if (elapsedRealtime - this.lastClickTime.longValue() > 1000) {
            onSingleClick(v);
            this.lastClickTime = Long.valueOf(elapsedRealtime);
        }
        // This also runs after an accepted click, not only for ignored ones.
        onFastClick(v);
    }
}
