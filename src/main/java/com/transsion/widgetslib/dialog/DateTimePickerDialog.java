/*
 * Builds a prompt dialog around a date-time picker and keeps the dialog's title in step with the
 * chosen time. show() inflates the picker, applies the optional min/max range and connects the
 * picker's change and dismiss listeners. It then creates the dialog from the shared builder and
 * sets up a single-line title. Picker changes come back through DateChangeRelay, which updates the
 * calendar field and calls updateTitle(). After show(), each window-insets change sets
 * pendingUpdate and restarts a 300 ms timer. When the timer fires, scrolling stops on the hour,
 * minute, year and month wheels and pendingUpdate is cleared.
 */
package com.transsion.widgetslib.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.ui.BottomSheetScreenUtils;

import com.transsion.widgetslib.R;
import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public final class DateTimePickerDialog {
    /**
     * DismissListenerWrapper removes messages by the literal 1001, so this value and that literal
     * must stay equal.
     */
    private static final int MSG_TIMEOUT_CLOSE = 1001;
    public Context context;
    /**
     * When both minRange and maxRange are 0, no range is passed to the picker (see show()).
     */
    public int minRange;
    public int maxRange;
    public Calendar calendar;
    public String format;
    public PromptDialog dialog;
    public OSDateTimePicker dateTimePicker;
    /**
     * Set by the insets listener in show() and cleared when the timer message is handled.
     */
    public boolean pendingUpdate;
    /**
     * Created in show() only when the dialog has a window. Both dismissDialog() and
     * DismissListenerWrapper set it back to null.
     */
    public TimeoutHandler timeoutHandler;

    public interface DateSetCallback {
        void onDateSet(Calendar calendar, int year, int month, int dayOfMonth);
    }

    public interface MarkerInterface {
    }

    /**
     * Callers configure the builder through getBuilder() before show(); show() then adds the
     * picker as the custom view and creates the dialog from it.
     */
    public PromptDialog.Builder builder;
    public DateSetCallback dateSetCallback;
    /**
     * Created by both constructors that take arguments, and attached to the picker in show().
     */
    public DateChangeRelay dateChangeRelay;

    public static final class TimeoutHandler extends Handler {
        /**
         * A weak reference, so a pending delayed message does not keep this object alive;
         * handleMessage returns early once the object has been collected.
         */
        public final WeakReference<DateTimePickerDialog> owner;

        public TimeoutHandler(DateTimePickerDialog owner) {
            // Bound to the main looper, so handleMessage runs on the UI thread whichever thread
            // created the handler.
            super(Looper.getMainLooper());
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public final void handleMessage(Message msg) {
            DateTimePickerDialog outer = owner.get();
            if (outer == null) return;
            if (msg.what != MSG_TIMEOUT_CLOSE) return;
            OSDateTimePicker picker = outer.dateTimePicker;
            if (picker != null) {
                // Each wheel is null-checked on its own because the picker may not have all four.
                if (picker.hourWheel != null) picker.hourWheel.stopScroll();
                if (picker.minuteWheel != null) picker.minuteWheel.stopScroll();
                if (picker.yearWheel != null) picker.yearWheel.stopScroll();
                if (picker.monthWheel != null) picker.monthWheel.stopScroll();
            }
            outer.pendingUpdate = false;
        }
    }

    public final PromptDialog show() {
        // Falls back to the current time when there is no calendar. The no-argument constructor
        // leaves the calendar null.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        View customView = View.inflate(context, R.layout.os_picker_date_time_layout, null);
        dateTimePicker = customView.findViewById(R.id.datePicker);
        // The range is written to static fields, so it applies to the picker class as a whole.
        // Example: 0 and 0 skips this block, 1990 and 2050 are applied, and 2050 and 1990 are
        // dropped by the check below.
        if (!(minRange == 0 && maxRange == 0)) {
            // An inverted range is ignored
            if (maxRange >= minRange) {
                OSDateTimePicker.minRange = minRange;
                OSDateTimePicker.maxRange = maxRange;
            }
        }
        dateTimePicker.init(calendar, format);
        dateTimePicker.setOnDateChangeListener(dateChangeRelay);
        dateTimePicker.setOnDialogDismissListener(this::dismissDialog);
        AlertDialogParams params = builder.params;
        params.customView = customView;
        params.customLayoutId = 0;
        dialog = builder.create();
        PromptController controller = dialog.controller;
        TextView titleView;
        // Reuses the controller's title layout if one exists; otherwise it first inflates the
        // standard title layout into the controller. Either way titleView is found.
        if (controller.titleLayout != null) {
            titleView = controller.titleLayout.findViewById(R.id.text_title);
        } else {
            controller.titleLayout = (LinearLayout) controller.inflater.inflate(
                    R.layout.os_prompt_dialog_title, controller.parentPanel, false);
            titleView = controller.titleLayout.findViewById(R.id.text_title);
        }
        // A single line with an ellipsis at the end keeps a long formatted date from wrapping the
        // title.
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // This must come after dialog is assigned, because updateTitle() returns early while
        // dialog is null.
        updateTitle();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // A new handler is created on each show(). The lambda below captures it through the
            // local variable.
            timeoutHandler = new TimeoutHandler(this);
            View decorView = window.getDecorView();
            TimeoutHandler handler = timeoutHandler;
            // A keyboard opening or closing pans the window: once its insets have been still for
            // a moment, the TimeoutHandler settles the wheels.
            ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {
                pendingUpdate = true;
                // Removing before sending debounces the updates: a burst of inset changes produces
                // one settle, 300 ms after the last change.
                handler.removeMessages(MSG_TIMEOUT_CLOSE);
                handler.sendEmptyMessageDelayed(MSG_TIMEOUT_CLOSE, 300);
                // Passes the insets on to the view's default handling, so the decor view still
                // lays out as usual.
                return ViewCompat.onApplyWindowInsets(v, insets);
            });
        }
        return dialog;
    }

    public final void dismissDialog() {
        // Does nothing when the dialog was never created or is not showing.
        if (dialog == null || !dialog.isShowing()) return;
        if (timeoutHandler != null) {
            // Cancels any pending settle so that it cannot run after the dialog is dismissed.
            timeoutHandler.removeMessages(MSG_TIMEOUT_CLOSE);
            timeoutHandler = null;
        }
        dialog.dismiss();
    }

    public final void updateTitle() {
        PromptDialog p = dialog;
        if (p == null) return;
        String f = format;
        // "yyyy-MM-dd" shows the date with weekday and year, and "HH:mm" shows the time only. Any
        // other format, including the default "yyyy-MM-dd HH:mm", shows date, weekday, year and
        // time.
        int flags = "yyyy-MM-dd".equals(f)
                ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR
                : "HH:mm".equals(f)
                        ? DateUtils.FORMAT_SHOW_TIME
                        : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
                                | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME;
        long timeInMillis = calendar.getTimeInMillis();
        p.setTitle(BottomSheetScreenUtils.toDisplayText(DateUtils.formatDateTime(context, timeInMillis, flags)));
    }

    /**
     * Date constructor: month is zero-based as in Calendar.MONTH. The time of day stays at the
     * current time, and the format covers both date and time.
     */
    public DateTimePickerDialog(Context context, int year, int month, int day) {
        format = "yyyy-MM-dd HH:mm";
        pendingUpdate = false;
        dateChangeRelay = new DateChangeRelay(this);
        this.context = context;
        builder = new PromptDialog.Builder(context);
        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * A time picker: the hour (0-23) and minute are set on today's date.
     */
    public DateTimePickerDialog(Context context, int hour, int minute) {
        format = "HH:mm";
        pendingUpdate = false;
        dateChangeRelay = new DateChangeRelay(this);
        this.context = context;
        builder = new PromptDialog.Builder(context);
        calendar = Calendar.getInstance();
        // Seconds and milliseconds keep their current values.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
    }

    public PromptDialog.Builder getBuilder() {
        return builder;
    }

    /**
     * When no callback is set, picker changes only refresh the title.
     */
    public void setDateSetCallback(DateSetCallback dateSetCallback) {
        this.dateSetCallback = dateSetCallback;
    }

    public OSDateTimePicker getDateTimePicker() {
        return dateTimePicker;
    }

    /**
     * Read by show() and updateTitle(), so set it before show() for the picker to use it.
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Takes effect only once show() has created the dialog; earlier calls do nothing.
     */
    public void setDimAmount(float dimAmount) {
        if (dialog != null) {
            dialog.setDimAmount(dimAmount);
        }
    }

    /**
     * Leaves every field at its default: there is no context, builder, calendar or relay.
     */
    public DateTimePickerDialog() {
    }

}
