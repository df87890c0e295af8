package com.transsion.xuanniao.account.center.view;

import com.transsion.widgetslib.dialog.DateTimePickerDialog;

import java.util.Locale;

/**
 * State of the birthday picker: the date it shows and the birthday ("yyyy-MM-dd") that confirm
 * sends.
 */
public final class BirthdayDialog {
    public interface Callback {
    }

    /** Without a callback, confirming sends nothing. */
    public Callback callback;
    public PersonInfoActivity activity;
    public DateTimePickerDialog pickerDialog;
    public String birthday;
    public int year;
    public int month;
    public int day;

    /** month is 1-based, as in the stored birthday. */
    public final void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** A date picked in the wheel (month 1-based) becomes the birthday confirm sends. */
    public final void onDatePicked(int year, int month, int day) {
        setDate(year, month, day);
        birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
