/*
 * Keeps the picker's calendar in step with a day-of-year wheel, treating a jump past either end of
 * the wheel as a year change, then redraws and notifies.
 */
package timepicker.callbacks;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;
import com.transsion.widgetslib.widget.timepicker.wheel.WheelView;

import java.util.Calendar;

public final class DatePickerWheelListener implements WheelView.OnWheelChangedListener {

    public final OSDateTimePicker picker;

    public DatePickerWheelListener(OSDateTimePicker picker) {
        this.picker = picker;
    }

    /**
     * newValue is a zero-based wheel index, so 0 sets DAY_OF_YEAR 1; a move of more than 10
     * positions, such as 0 to 364, counts as a wrap. Refresh and notify run on every call, even
     * when the two values are equal.
     */
    @Override
    public void onWheelChanged(int oldValue, int newValue) {
        if (newValue > oldValue) {//日期递增
            if (newValue - oldValue > 10) {//跨度过大，视为从年初跳到年末，年份减一
                // The new year is clamped with Math.max against minRange here and Math.min
                // against maxRange below.
                picker.setYear(Math.max(picker.getCalendar().get(Calendar.YEAR) - 1
                        , OSDateTimePicker.minRange), true);
            } else {
                picker.getCalendar().set(Calendar.DAY_OF_YEAR, newValue + 1);
            }
        } else if (newValue < oldValue) {//日期递减
            if (oldValue - newValue > 10) {//跨度过大，视为从年末跳到年初，年份加一
                picker.setYear(Math.min(picker.getCalendar().get(Calendar.YEAR) + 1
                        , OSDateTimePicker.maxRange), false);
            } else {
                picker.getCalendar().set(Calendar.DAY_OF_YEAR, newValue + 1);
            }
        }
        picker.refreshWheels();
        picker.notifyDateChanged();
    }
}
