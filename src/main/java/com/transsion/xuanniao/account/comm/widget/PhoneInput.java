/*
 * Phone-number field with a tappable country-code label beside it, each with its own divider line,
 * configured from the InputView attributes. Taps on the code label reach the InputListener, and
 * focus changes recolor both lines, restyle the label and write the focus state through the
 * EditFocusCallback. setPhoneAndCC splits a combined "code-number" string into the two parts, and
 * setCc wraps the code for left-to-right display and picks its padding by length.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.account.ui.DebouncedClickListener;
import app.login.listener.DensityUtil;

import account.center.listener.EditFocusHandler;

import com.transsion.xuanniao.account.R;

public class PhoneInput extends FrameLayout {
    public final TextView cc;
    public EditText edit;

    public final BidiFormatter bidiFormatter;

    public InputListener inputListener;

    public EditFocusCallback editFocus;

    public PhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_phone_input, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String hint = typedArray.getString(R.styleable.InputView_hint_resource);
        boolean showLine = typedArray.getBoolean(R.styleable.InputView_show_line, true);

        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);


        edit = findViewById(R.id.edit);
        if (hint != null && !hint.isEmpty()) {
            edit.setHint(hint);
        }
        // -1 means the attribute is absent, leaving the layout's filters alone; any non-negative
        // value, 0 included, replaces them with a length cap.
        int maxLength = typedArray.getInteger(R.styleable.InputView_max_length, -1);
        if (maxLength >= 0) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        typedArray.recycle();
        // Shared by every setCc call to wrap country codes.
        bidiFormatter = BidiFormatter.getInstance();


        edit = findViewById(R.id.edit);
        edit.addTextChangedListener(new EmptyTextWatcher());

        cc = findViewById(R.id.cc);
        cc.setOnClickListener(new CcClickListener());

        edit.setOnFocusChangeListener(new PhoneFocusListener());
    }

    public final class EmptyTextWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    }

    public final class CcClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            int viewId = v.getId();
            // The id check limits the callback to the code label even if this listener is set on
            // another view.
            if (viewId == R.id.cc) {
                InputListener inputListener = PhoneInput.this.inputListener;
                if (inputListener != null) {
                    inputListener.onCcClick();
                }
            }
        }
    }

    public final class PhoneFocusListener implements OnFocusChangeListener {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            View line = findViewById(R.id.line);
            View ccLine = findViewById(R.id.ccLine);
            int colorId = hasFocus ? R.color.xn_line_s : R.color.xn_line;
            line.setBackgroundColor(getResources().getColor(colorId));
            // Both dividers switch together to the same colour.
            ccLine.setBackgroundColor(getResources().getColor(colorId));
            EditFocusCallback editFocusCallback = PhoneInput.this.editFocus;
            // A set callback must be an EditFocusHandler: the state is written straight into its
            // owner's editFocused, so other types throw ClassCastException.
            if (editFocusCallback != null) {
                ((EditFocusHandler) editFocusCallback).owner.editFocused = hasFocus;
            }
            TextView ccView = cc;
            // The code label switches between two text styles with focus.
            int ccStyleId = hasFocus ? R.style.font_black_14 : R.style.font_black_14_t40;
            ccView.setTextAppearance(ccStyleId);
        }
    }

    public String getCc() {
        return cc.getText().toString();
    }

    public EditText getEdit() {
        return edit;
    }

    public String getText() {
        return edit.getText().toString();
    }

    public void setCc(String cc) {
        // Wrapped with an LTR heuristic so a code such as "+86" keeps its character order inside
        // right-to-left text.
        this.cc.setText(bidiFormatter.unicodeWrap(cc, TextDirectionHeuristics.LTR));
        // Padding follows the trimmed length: "+86" has 3 characters and gets 10dp left and 8dp
        // right; lengths outside 2 to 5, and empty or blank codes, keep the current padding.
        if (!TextUtils.isEmpty(cc) && !TextUtils.isEmpty(cc.trim())) {
            // Longer country codes get narrower padding
            int length = cc.trim().length();
            switch (length) {
                case 2:
                    this.cc.setPadding(DensityUtil.dpToPx(16.0F), 0, DensityUtil.dpToPx(10.0F), 0);
                    return;
                case 3:
                    this.cc.setPadding(DensityUtil.dpToPx(10.0F), 0, DensityUtil.dpToPx(8.0F), 0);
                    return;
                case 4:
                    this.cc.setPadding(DensityUtil.dpToPx(5.0F), 0, DensityUtil.dpToPx(4.0F), 0);
                    return;
                case 5:
                    this.cc.setPadding(DensityUtil.dpToPx(1.0F), 0, DensityUtil.dpToPx(0.0F), 0);
                    return;
            }
        }
    }

    public void setEditFocus(EditFocusCallback editFocus) {
        this.editFocus = editFocus;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setPhoneAndCC(String input) {
        // Only a string with exactly one hyphen is used: "86-12345" gives the number "12345" and
        // code "+86", while "1-2-3" splits into three parts and "86-" into one (split drops
        // trailing empties), so both change nothing.
        if (input != null && input.contains("-")) {
            String[] parts = input.split("-");
            if (parts.length == 2) {
                // Each part goes through its own setter so the cursor and padding rules apply.
                setText(parts[1]);
                setCc("+" + parts[0]);
            }
        }
    }

    public void setText(String text) {
        edit.setText(text);
        // Length after filters: with max_length 8 a 10-digit input leaves 8 digits and the cursor
        // at 8.
        int position = edit.getText().length();
        edit.setSelection(position);
    }

    /**
     * Marker type with no methods; the focus listener casts a set instance to EditFocusHandler.
     */
    public interface EditFocusCallback {
    }

    public interface InputListener {
        void onCcClick();
    }
}
