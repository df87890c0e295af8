/*
 * Holds the views of a time picker dialog (a title area, two WheelViews with labels, an AM/PM
 * RadioGroup and cancel and confirm buttons) inside a ConstraintLayout root, all supplied by the
 * caller. It only stores these references and returns the root; it has no bind or inflate method.
 */
package app.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import com.transsion.widgetslib.widget.timepicker.wheel.WheelView;

import androidx.viewbinding.ViewBinding;

public final class TimePickerDialogBinding implements ViewBinding {

    public @NonNull final ConstraintLayout rootView;
    public @NonNull final RadioGroup amPmGroup;
    public @NonNull final Button buttonCancel;
    public @NonNull final Button buttonConfirm;
    public @NonNull final FrameLayout fl;
    public @NonNull final TextView hourHint;
    public @NonNull final WheelView leftWheelView;
    public @NonNull final TextView leftWheelViewLabel;
    public @NonNull final LinearLayout llContent;
    public @NonNull final RelativeLayout llTitle;
    /**
     * Although named like hourHint, this field is a WheelView while hourHint is a TextView; the
     * constructor takes it last, right after leftWheelView.
     */
    public @NonNull final WheelView minuteHint;
    public @NonNull final TextView rightWheelViewLabel;
    public @NonNull final TextView timeTitle;
    public @NonNull final View timeWheelSeparator;
    public @NonNull final LinearLayout timeWheelView;

    /**
     * Parameters come in a different order than the fields, for example fl second and
     * timeWheelSeparator third, so callers must follow this positional order; the paired
     * TextViews, Buttons and WheelViews can be swapped without a compile error.
     */
    public TimePickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
            @NonNull View timeWheelSeparator, @NonNull LinearLayout llContent,
            @NonNull RelativeLayout llTitle, @NonNull RadioGroup amPmGroup,
            @NonNull LinearLayout timeWheelView, @NonNull TextView timeTitle,
            @NonNull Button buttonCancel, @NonNull TextView hourHint,
            @NonNull Button buttonConfirm, @NonNull TextView leftWheelViewLabel,
            @NonNull TextView rightWheelViewLabel, @NonNull WheelView leftWheelView,
            @NonNull WheelView minuteHint) {
        this.rootView = rootView;
        this.amPmGroup = amPmGroup;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.fl = fl;
        this.hourHint = hourHint;
        this.leftWheelView = leftWheelView;
        this.leftWheelViewLabel = leftWheelViewLabel;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.minuteHint = minuteHint;
        this.rightWheelViewLabel = rightWheelViewLabel;
        this.timeTitle = timeTitle;
        this.timeWheelSeparator = timeWheelSeparator;
        this.timeWheelView = timeWheelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
