package search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

/**
 * Run once the search bar is laid out without the entry animation: action 0 puts the focus in its
 * text field and opens the keyboard.
 */
public final class PostInitTask implements Runnable {
    public final CountrySelectActivity activity;
    public final int action;

    public PostInitTask(CountrySelectActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action != 0 || activity.searchBar == null) {
            return;
        }
        EditText edit = activity.searchBar.getEditText();
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
