/*
 * Wraps one text field and a divider line inflated from a layout, configured once from the
 * InputView attributes: a hint, whether the line shows, and an optional length cap. Focus changes
 * on the field recolor the line, and the setters put the cursor after whatever text the field ends
 * up holding.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.xuanniao.account.R;

public class NormalInput extends FrameLayout {

    public final EditText editText;

    public NormalInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_normal_input, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String hint = typedArray.getString(R.styleable.InputView_hint_resource);
        // The line defaults to shown; when hidden it is INVISIBLE, so it still keeps its space in
        // the layout.
        boolean showLine = typedArray.getBoolean(R.styleable.InputView_show_line, true);

        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);

        EditText editView = findViewById(R.id.edit);
        if (hint != null && !hint.isEmpty()) {
            editView.setHint(hint);
        }

        // -1 stands for an absent attribute, so no filter is installed; 0 is kept and blocks all
        // typing. setFilters replaces any filters the layout set on the field.
        int maxLength = typedArray.getInteger(R.styleable.InputView_max_length, -1);
        if (maxLength >= 0) {
            editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Recycled only after the last attribute read, since a recycled array must not be read
        // again.
        typedArray.recycle();

        editText = findViewById(R.id.edit);
        editText.setOnFocusChangeListener(new LineFocusListener());
    }

    public final class LineFocusListener implements OnFocusChangeListener {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            View line = findViewById(R.id.line);
            int colorId = hasFocus ? R.color.xn_line_s : R.color.xn_line;
            line.setBackgroundColor(getResources().getColor(colorId));
        }
    }

    public EditText getEdit() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
        // Uses the length after filters, not text.length(): with max_length 5, setText("123456")
        // leaves "12345" and the cursor at 5, where 6 would be out of range.
        int position = editText.getText().length();
        editText.setSelection(position);
    }

    /**
     * Places the cursor at the end of what the field holds after its filters have run; text must
     * not be null.
     */
    public void setTextMoveCursorLast(@NonNull String text) {
        editText.setText(text);
        int textLength = editText.getText().length();
        editText.setSelection(textLength);
    }
}
