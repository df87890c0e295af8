/*
 * Holds the views of the signature edit dialog, together with two listeners that act on those same
 * fields. The focus listener recolors the underline view, and the text watcher shows or hides the
 * clear icon and refreshes the length counter. The inputLine, clearIcon, counter and activity
 * fields must be assigned before these listeners fire.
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

public final class AutographDialogHolder {
    public EditText input;
    public TextView counter;
    public PromptDialog dialog;
    public Button confirmButton;
    public View clearIcon;
    public View inputLine;
    public PersonInfoActivity activity;
    public AutographDialogCallback callback;

    public final class InputFocusLineListener implements View.OnFocusChangeListener {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            // The focused state uses xn_line_s, and the unfocused state uses xn_line.
            int color = hasFocus ? R.color.xn_line_s : R.color.xn_line;
            inputLine.setBackgroundColor(activity.getResources().getColor(color));
        }
    }

    public final class TextLengthWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The icon is hidden when the text is blank after trimming. For example, "   " hides
            // it and " a" shows it.
            if (count < 0 || charSequence.toString().trim().length() <= 0)
                clearIcon.setVisibility(View.INVISIBLE);
            else
                clearIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // Shows the untrimmed length against the fixed 50, formatted in the default locale.
            // For example, "hi " gives "3 / 50".
            String counterText = StringFormatUtil.formatLocale(
                    Locale.getDefault(),
                    "%d / %d",
                    editable.toString().length(),
                    50);
            counter.setText(counterText);
        }
    }

    public interface AutographDialogCallback {
    }
}
