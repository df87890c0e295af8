package listener;

import com.transsion.widgetslib.dialog.DateTimePickerDialog;
import com.transsion.xuanniao.account.center.view.BirthdayDialog;

import java.util.Calendar;

/**
 * Each date the birthday wheel settles on becomes the dialog's birthday (the wheel's month is
 * 0-based).
 */
public final class BirthdayDateSetListener implements DateTimePickerDialog.DateSetCallback {
    public final BirthdayDialog owner;

    public BirthdayDateSetListener(BirthdayDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(Calendar calendar, int year, int month, int dayOfMonth) {
        owner.onDatePicked(year, month + 1, dayOfMonth);
    }
}
