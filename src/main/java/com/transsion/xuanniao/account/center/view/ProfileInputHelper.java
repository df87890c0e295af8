/*
 * Holds the views and listeners of a profile text-input dialog. The watcher shows the clear button
 * only when there is non-blank text and keeps an "n / 50" character counter current. The focus
 * listener switches the underline colour between focused and unfocused resources.
 */
package com.transsion.xuanniao.account.center.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;

import java.util.Locale;

public final class ProfileInputHelper {

    public interface InputCallback {}

    public final class WordCountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is never negative for a TextWatcher, so visibility depends only on the trimmed
            // text: input made only of spaces hides the clear button.
            if (count >= 0 && s.toString().trim().length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Example: "abc" displays "3 / 50". The 50 is only displayed here and is not enforced
            // by this watcher.
            countView.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%d / %d",
                    Integer.valueOf(text.length()), Integer.valueOf(50)));
        }
    }

    public final class FocusLineListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Looks the colour up through the activity's resources, so activity must be set before
            // focus changes.
            int lineColor = hasFocus ? R.color.xn_line_s : R.color.xn_line;
            underlineView.setBackgroundColor(activity.getResources().getColor(lineColor));
        }
    }

    public View underlineView;
    public View clearButton;

    public EditText editText;
    public Button confirmButton;
    public TextView countView;

    public PromptDialog dialog;
    public PersonInfoActivity activity;
    public InputCallback callback;

}
