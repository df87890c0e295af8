package com.transsion.widgetslib.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

/**
 * Stand-in for the maker's widgets library date/time wheel picker: a FrameLayout that shows the
 * calendar it is given in the given pattern's fields and edits that same calendar.
 */
public class OSDateTimePicker extends FrameLayout {
    private Calendar calendar = Calendar.getInstance();
    private String pattern = "HH:mm";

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
    public void setTime(Calendar calendar, String pattern) {
        this.calendar = calendar;
        this.pattern = pattern;
        invalidate();
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getPattern() {
        return pattern;
    }

    public void setWheelBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
