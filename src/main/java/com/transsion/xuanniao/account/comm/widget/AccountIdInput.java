/*
 * Builds a single-line text field with an underline, a clear button and a length counter. The
 * constructor inflates the layout into this frame, applies the hint and line-visibility
 * attributes, and then attaches two listeners. The focus listener recolours the underline. The
 * text watcher shows or hides the clear button after each edit and rewrites the counter as "N /
 * 50".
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

import app.account.input.AccountIdClearListener;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.xuanniao.account.R;

import java.util.Locale;

public class AccountIdInput extends FrameLayout {

    /**
     * This class writes it only in afterTextChanged, so until the first edit it shows whatever
     * text the layout gives it.
     */
    public final TextView countView;
    public final EditText editText;
    public final View clearButton;

    public AccountIdInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children to this FrameLayout, so the findViewById
        // calls below can resolve them straight away.
        inflater.inflate(R.layout.xn_account_id_input, this, true);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String hint = attributes.getString(R.styleable.InputView_hint_resource);
        // show_line defaults to true. A hidden line uses INVISIBLE rather than GONE, so it still
        // takes up its space.
        boolean isShowLine = attributes.getBoolean(R.styleable.InputView_show_line, true);
        findViewById(R.id.line).setVisibility(isShowLine ? View.VISIBLE : View.INVISIBLE);

        // A missing or empty hint attribute leaves the layout's own hint in place.
        if (hint != null && !hint.isEmpty()) {
            EditText editText1 = findViewById(R.id.edit);
            editText1.setHint(hint);
        }

        // The TypedArray is recycled only after both attributes have been read; it must not be
        // used after this call.
        attributes.recycle();

        clearButton = findViewById(R.id.xn_delete_all);
        clearButton.setOnClickListener(new AccountIdClearListener(this));

        countView = findViewById(R.id.num);
        editText = findViewById(R.id.edit);
        editText.setOnFocusChangeListener(new LineFocusListener());
        editText.addTextChangedListener(new CounterTextWatcher());
    }

    public EditText getEdit() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String data) {
        editText.setText(data);
        // Moves the caret to the end of the new text; for example, setting "abc" puts the
        // selection at 3.
        editText.setSelection(editText.getText().length());
    }


    public final class LineFocusListener implements View.OnFocusChangeListener {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            // A focused field gets the xn_line_s colour and an unfocused one gets xn_line.
            findViewById(R.id.line).setBackgroundColor(getResources().getColor(
                    hasFocus ? R.color.xn_line_s : R.color.xn_line));
        }
    }

    public final class CounterTextWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                            int i2) {
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // The text is trimmed first, so whitespace-only input such as "   " hides the clear
            // button. INVISIBLE keeps the button's space in the layout.
            if (count >= 0 && sequence.toString().trim().length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // The count comes from the outer getText(), which is the whole field. For example, 12
            // characters show "12 / 50". The 50 is fixed here and is not linked to any input
            // filter.
            countView.setText(StringFormatUtil.formatLocale(Locale.getDefault(),
                    "%d / %d", new Object[]{getText().length(), 50}));
        }
    }
}
