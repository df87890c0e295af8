/*
 * Password field with a divider line, a leading logo and an eye icon, built from the InputView
 * attributes. Every edit passes a PasswordCharFilter and then a 16-character cap. On focus changes
 * it recolors the line, tints both icons and, when a focus callback is set, updates the mismatch
 * error on the SetPwdActivity behind that callback. The openEye and needCheck flags are only
 * stored here; the eye click listener and the character filter are each given this widget.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.account.input.PasswordCharFilter;
import app.account.input.PasswordVisibilityListener;

import account.pwd.dialog.PasswordInputListener;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

public class PasswordInput extends FrameLayout {

    public boolean openEye = false;

    public final EditText edit;

    public final AppCompatImageView eyeView;

    public boolean needCheck = false;

    public final AppCompatImageView pwdLogo;

    /**
     * Must be a PasswordInputListener when set, since the focus listener casts it to reach its
     * activity; null skips the mismatch check.
     */
    public PasswordFocusCallback focusChange;

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_password_input_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String hint = typedArray.getString(R.styleable.InputView_hint_resource);
        boolean showLine = typedArray.getBoolean(R.styleable.InputView_show_line, true);

        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? View.VISIBLE : View.INVISIBLE);

        EditText editView = findViewById(R.id.password_view);
        if (!TextUtils.isEmpty(hint)) {
            editView.setHint(hint);
        }
        typedArray.recycle();

        eyeView = findViewById(R.id.eyeView);
        edit = findViewById(R.id.password_view);
        pwdLogo = findViewById(R.id.pwdLogo);

        // Eye icon clicks go to PasswordVisibilityListener, which receives this widget rather than
        // the field.
        eyeView.setOnClickListener(new PasswordVisibilityListener(this));

        edit.setTypeface(Typeface.SANS_SERIF);
        edit.setOnFocusChangeListener(new PasswordFocusListener());
        // Filters run in array order, so the character filter sees each edit before the
        // 16-character cap trims it; this replaces any filters from the layout.
        edit.setFilters(new InputFilter[]{
                new PasswordCharFilter(this),
                new InputFilter.LengthFilter(16)});
    }



    public final class PasswordFocusListener implements OnFocusChangeListener {

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            View line = findViewById(R.id.line);
            int colorId = hasFocus ? R.color.xn_line_s : R.color.xn_line;
            line.setBackgroundColor(getResources().getColor(colorId));
            PasswordFocusCallback passwordFocusCallback = PasswordInput.this.focusChange;
            if (passwordFocusCallback != null) {
                // Reaches the activity's fields directly; a callback of any other type throws
                // ClassCastException here.
                SetPwdActivity activity = ((PasswordInputListener) passwordFocusCallback).activity;
                // Show the mismatch error and block saving while the two passwords differ
                if (activity.showMismatch) {
                    if (activity.isPasswordMismatch()) {
                        activity.errorView.setVisibility(View.VISIBLE);
                        activity.errorView.setErrorText(activity.getString(R.string.xn_pwd_not_same));
                        // The button is only disabled on this path; the matching branch below
                        // hides the error without touching the button.
                        activity.findViewById(R.id.savePwdBtn).setEnabled(false);
                    } else {
                        activity.errorView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Logo and eye share one colour pair, switched with focus just like the line.
            Drawable pwdLogoDrawable = pwdLogo.getDrawable();
            Resources resources = getResources();
            int colorLogo = hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color;
            pwdLogoDrawable.setTint(resources.getColor(colorLogo, null));
            Drawable eyeDrawable = eyeView.getDrawable();
            Resources resources2 = getResources();
            int colorEye = hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color;
            eyeDrawable.setTint(resources2.getColor(colorEye, null));
        }
    }

    public EditText getEdit() {
        return edit;
    }

    public PasswordFocusCallback getFocusChange() {
        return focusChange;
    }

    public String getText() {
        return edit.getText().toString();
    }

    public void setFocusChange(PasswordFocusCallback focusChange) {
        this.focusChange = focusChange;
    }

    public void setNeedCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }

    public void setOpenEye(boolean openEye) {
        this.openEye = openEye;
    }

    public void setPwdLogoVisible(int visibility) {
        pwdLogo.setVisibility(visibility);
    }

    public void setText(String text) {
        edit.setText(text);
        int position = edit.getText().length();
        // The cursor goes after the text the filters let through, so a 20-character input leaves
        // 16 characters and the cursor at 16.
        edit.setSelection(position);
    }

    /**
     * Marker type with no methods; a set instance is cast to PasswordInputListener on focus
     * change.
     */
    public interface PasswordFocusCallback {
    }
}
