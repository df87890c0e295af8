/*
 * A full-name field for a contact, with a logo beside it that forwards taps to
 * ClickContactListener. Like the other inputs, it applies the hint and underline flag from the
 * InputView attributes. On focus change it recolours the underline, tints the start logo and
 * writes the focus state straight into the owner of the EditFocusListener. The tap logo starts out
 * hidden.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.ui.DebouncedClickListener;

import com.transsion.xuanniao.account.R;

import account.center.listener.ContactEditFocusHandler;

public class ContactInput extends FrameLayout {
    /**
     * Null until setClickContact; logo taps are dropped while it is null.
     */
    public ClickContactListener clickContactListener;
    public final EditText fullNameEdit;
    /**
     * Must be a ContactEditFocusHandler, because the focus listener casts it to reach its owner.
     */
    public EditFocusListener editFocusListener;

    public ContactInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.xn_contact_input, this, true);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // The default is true, so the underline shows unless the show_line attribute turns it off.
        boolean showLine = true;
        String hint = a.getString(R.styleable.InputView_hint_resource);
        showLine = a.getBoolean(R.styleable.InputView_show_line, showLine);
        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : INVISIBLE);
        // Only a non-empty hint attribute overrides the layout's own hint.
        if (hint != null && !hint.isEmpty()) {
            EditText edit = findViewById(R.id.fullNameEdit);
            edit.setHint(hint);
        }
        a.recycle();
        fullNameEdit = findViewById(R.id.fullNameEdit);
        fullNameEdit.setOnFocusChangeListener(new ContactFocusListener());

        // The logo is set INVISIBLE here. Its click listener is attached now so that taps reach
        // clickContactListener once the logo is shown.
        findViewById(R.id.logo).setVisibility(INVISIBLE);
        findViewById(R.id.logo).setOnClickListener(new LogoClickListener());
    }

    public void setClickContact(ClickContactListener clickContactListener) {
        this.clickContactListener = clickContactListener;
    }

    public void setEditFocus(EditFocusListener editFocusListener) {
        this.editFocusListener = editFocusListener;
    }

    public EditText getEdit() {
        return fullNameEdit;
    }

    public String getText() {
        return fullNameEdit.getText().toString();
    }

    /**
     * The cursor is placed after the last character of the new text.
     */
    public void setText(String nickName) {
        fullNameEdit.setText(nickName);
        Editable editable = fullNameEdit.getText();
        int len = editable.length();
        fullNameEdit.setSelection(len);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, and affects only the start logo, not the tap logo.
     */
    public void setStartLogoVisible(int visible) {
        findViewById(R.id.startLogo).setVisibility(visible);
    }


    public final class ContactFocusListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            findViewById(R.id.line).setBackgroundColor(getResources().getColor(hasFocus ? R.color.xn_line_s : R.color.xn_line));
            AppCompatImageView view = findViewById(R.id.startLogo);
            view.getDrawable().setTint(getResources().getColor(hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color, null));
            // Rather than calling a method, the handler's owner field is set directly, so the
            // owner always holds the latest focus state.
            if (editFocusListener != null) {
                ((ContactEditFocusHandler) editFocusListener).owner.editFocused = hasFocus;
            }
        }
    }

    public interface ClickContactListener {
        void onClickContact();
    }

    /**
     * Has no methods; ContactFocusListener reaches its target only through the cast to
     * ContactEditFocusHandler.
     */
    public interface EditFocusListener {
    }

    public final class LogoClickListener extends DebouncedClickListener {
        @Override
        public void onSingleClick(View view) {
            if (clickContactListener != null) {
                clickContactListener.onClickContact();
            }

        }
    }
}
