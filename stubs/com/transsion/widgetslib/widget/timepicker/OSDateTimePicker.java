package com.transsion.widgetslib.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.transsion.widgetslib.R;
import com.transsion.widgetslib.widget.timepicker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the maker's widgets library date/time wheel picker: a FrameLayout that shows the
 * calendar it is given as one wheel per field of the pattern ("yyyy", "MM", "dd", "HH", "mm")
 * and edits that same calendar. Each turn of a wheel sets its field and tells the date-change
 * listener; Enter on the picker asks its dialog to close.
 */
public class OSDateTimePicker extends FrameLayout {
    /** The first and last year the year wheel offers (written by DateTimePickerDialog). */
    public static int minRange = 1900;
    public static int maxRange = 2100;

    public interface DateChangeListener {
        void onDateChanged(Calendar calendar);
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    private Calendar calendar = Calendar.getInstance();
    private String pattern = "HH:mm";
    private int wheelBackgroundColor;
    private DateChangeListener dateChangeListener;
    private OnDialogDismissListener dismissListener;

    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;

    public OSDateTimePicker(Context context) {
        super(context);
    }

    public OSDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OSDateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The picker edits the given calendar in place; the pattern picks the wheels shown. */
    public void init(Calendar calendar, String pattern) {
        this.calendar = calendar;
        this.pattern = pattern;
        removeAllViews();
        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setId(R.id.os_wheels_parent);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        yearWheel = pattern.contains("yyyy") ? addWheel(wheels, Calendar.YEAR) : null;
        monthWheel = pattern.contains("MM") ? addWheel(wheels, Calendar.MONTH) : null;
        dayWheel = pattern.contains("dd") ? addWheel(wheels, Calendar.DAY_OF_MONTH) : null;
        hourWheel = pattern.contains("HH") ? addWheel(wheels, Calendar.HOUR_OF_DAY) : null;
        minuteWheel = pattern.contains("mm") ? addWheel(wheels, Calendar.MINUTE) : null;
        refreshWheels();
    }

    public void setTime(Calendar calendar, String pattern) {
        init(calendar, pattern);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getPattern() {
        return pattern;
    }

    public void setOnDateChangeListener(DateChangeListener listener) {
        dateChangeListener = listener;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        dismissListener = listener;
    }

    public void setWheelBackgroundColor(int color) {
        wheelBackgroundColor = color;
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel}) {
            if (wheel != null) {
                wheel.setWheelBackgroundColor(color);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP
                && dismissListener != null) {
            dismissListener.onDismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private WheelView addWheel(LinearLayout wheels, int field) {
        WheelView wheel = new WheelView(getContext());
        wheel.setWheelBackgroundColor(wheelBackgroundColor);
        wheel.setCyclic(field != Calendar.YEAR);
        wheel.setOnWheelChangedListener((oldValue, newValue) -> onWheelChanged(field, newValue));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void onWheelChanged(int field, int position) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // The day is kept where the new month has it, else it becomes the month's last day.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, field == Calendar.YEAR ? minRange + position : position);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(field, field == Calendar.DAY_OF_MONTH ? position + 1 : position);
        }
        refreshWheels();
        notifyDateChanged();
    }

    /** Tells the date-change listener the calendar's date. */
    public void notifyDateChanged() {
        if (dateChangeListener != null) {
            dateChangeListener.onDateChanged(calendar);
        }
    }

    /** Moves the calendar to the given year, on its last day or on its first. */
    public void setYear(int year, boolean toYearEnd) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, toYearEnd ? calendar.getActualMaximum(Calendar.DAY_OF_YEAR) : 1);
    }

    /** Fills each wheel with its field's values and selects the calendar's value. */
    public void refreshWheels() {
        if (yearWheel != null) {
            yearWheel.setData(numbers(minRange, maxRange, "%d"));
            yearWheel.setSelectedItemPosition(calendar.get(Calendar.YEAR) - minRange);
        }
        if (monthWheel != null) {
            monthWheel.setData(numbers(1, 12, "%02d"));
            monthWheel.setSelectedItemPosition(calendar.get(Calendar.MONTH));
        }
        if (dayWheel != null) {
            dayWheel.setData(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
            dayWheel.setSelectedItemPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        if (hourWheel != null) {
            hourWheel.setData(numbers(0, 23, "%02d"));
            hourWheel.setSelectedItemPosition(calendar.get(Calendar.HOUR_OF_DAY));
        }
        if (minuteWheel != null) {
            minuteWheel.setData(numbers(0, 59, "%02d"));
            minuteWheel.setSelectedItemPosition(calendar.get(Calendar.MINUTE));
        }
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.getDefault(), format, i));
        }
        return items;
    }
}
