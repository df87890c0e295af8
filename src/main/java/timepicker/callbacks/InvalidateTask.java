/*
 * Redraw task: type 0 invalidates the wheel container of an OSDateTimePicker target, and any other
 * type calls invalidateMenu on a Toolbar target.
 */
package timepicker.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.transsion.widgetslib.R;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

public final class InvalidateTask implements Runnable {

    public final ViewGroup target;
    public final int type;

    public InvalidateTask(ViewGroup target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // target must match type for the cast, or run throws ClassCastException; a missing wheel
        // container is skipped.
        switch (type) {
            case 0:
                View wheelsParent = ((OSDateTimePicker) target).findViewById(R.id.os_wheels_parent);
                if (wheelsParent != null) {
                    wheelsParent.invalidate();
                }
                break;
            default:
                ((Toolbar)target).invalidateMenu();
                break;
        }
    }
}
