/*
 * Closes an activity from a click. The activity and an action code are fixed when the listener is
 * built, and only code 0 finishes the activity; any other code leaves every click without effect.
 */
package search;

import android.app.Activity;
import android.view.View;

/**
 * The search bar's back arrow: action 0 closes the page.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public BackClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.finish();
        }
    }
}
