/*
 * Forwards date changes from the picker to the dialog that owns it. It always stores the new
 * calendar. Only while the dialog is showing does it report year, month and day to the date-set
 * callback and then refresh the title.
 */
package com.transsion.widgetslib.dialog;

import android.app.Dialog;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import java.util.Calendar;

public final class DateChangeRelay implements OSDateTimePicker.DateChangeListener {
    public final DateTimePickerDialog owner;

    public DateChangeRelay(DateTimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateChanged(Calendar value) {
        DateTimePickerDialog outer = owner;
        // The calendar is stored even when the dialog is null or hidden, so a later show() or
        // updateTitle() uses the latest value.
        outer.calendar = value;
        Dialog current = outer.dialog;
        if (current == null || !current.isShowing()) return;
        if (outer.dateSetCallback == null) {
            outer.updateTitle();
            return;
        }
        DateTimePickerDialog.DateSetCallback callback = outer.dateSetCallback;
        Calendar cal = outer.calendar;
        int year = cal.get(Calendar.YEAR);
        // The month comes from Calendar.MONTH, so it is zero-based: January is 0.
        int month = outer.calendar.get(Calendar.MONTH);
        int day = outer.calendar.get(Calendar.DAY_OF_MONTH);
        // Hour, minute and AM/PM are read but not passed on
        outer.calendar.get(Calendar.HOUR_OF_DAY);
        outer.calendar.get(Calendar.MINUTE);
        outer.calendar.get(Calendar.AM_PM);
        callback.onDateSet(cal, year, month, day);
        // The title is refreshed after the callback, or directly above when no dateSetCallback is
        // set.
        outer.updateTitle();
    }
}
