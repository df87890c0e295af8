/*
 * A nickname field with a clear button and a length counter. The watcher shows the clear button
 * only while the text contains a non-space character. After each edit it writes the current length
 * against 50 into the counter view. The focus listener only recolours the underline.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.input.NickNameClearListener;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.xuanniao.account.R;

import java.util.Locale;

public class NickNameInput extends FrameLayout {
    public final EditText edit;
    public final View clearButton;


    public NickNameInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.xn_nickname_input, this, true);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // The underline shows by default; show_line false makes it INVISIBLE.
        boolean showLine = true;
        String hint = a.getString(R.styleable.InputView_hint_resource);
        showLine = a.getBoolean(R.styleable.InputView_show_line, showLine);
        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : INVISIBLE);
        if (hint != null && !hint.isEmpty()) {
            EditText edit = findViewById(R.id.edit);
            edit.setHint(hint);
        }
        a.recycle();
        clearButton = findViewById(R.id.xn_delete_all);
        // NickNameClearListener is given this view so it can act on the field when the button is
        // tapped.
        clearButton.setOnClickListener(new NickNameClearListener(this));
        edit = findViewById(R.id.edit);
        edit.setOnFocusChangeListener(new NickNameFocusListener());
        edit.addTextChangedListener(new NickNameTextWatcher());
    }

    public EditText getEdit() {
        return edit;
    }

    public String getText() {
        return edit.getText().toString();
    }

    public void setText(String nickName) {
        edit.setText(nickName);
        Editable editable = edit.getText();
        int len = editable.length();
        edit.setSelection(len);
    }

    public final class NickNameFocusListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            findViewById(R.id.line).setBackgroundColor(getResources().getColor(hasFocus ? R.color.xn_line_s : R.color.xn_line));
        }
    }


    public final class NickNameTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text made only of spaces counts as empty, so "   " hides the clear button while " a"
            // shows it.
            if (count < 0 ||
                    s.toString().trim().length() <= 0) {
                clearButton.setVisibility(INVISIBLE);
            } else {
                clearButton.setVisibility(VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            TextView textView = findViewById(R.id.num);
            // The counter uses the untrimmed length, so "  ab" shows "4 / 50". The 50 is only
            // displayed here and is not enforced by this method.
            textView.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%d / %d", s.toString().length(), 50));
        }
    }
}
