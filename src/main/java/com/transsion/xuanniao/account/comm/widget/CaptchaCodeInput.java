/*
 * A text field for typing a captcha, with the captcha image beside it; tapping the image asks the
 * listener for a new one. The constructor inflates the layout and applies the hint and underline
 * flag from the InputView attributes. It then wires the image's click listener and the field's
 * focus listener. The image is aligned according to the layout direction. Focus changes recolour
 * the underline and tint the logo.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.account.ui.DebouncedClickListener;

import com.transsion.xuanniao.account.R;

public class CaptchaCodeInput extends FrameLayout {

    public interface CaptchaListener {
        void onRefresh();
    }

    public final EditText edit;
    public final ImageView captchaImage;
    /**
     * May be null; a tap on the image then does nothing.
     */
    public CaptchaListener captchaListener;

    public CaptchaCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.xn_view_captcha_input, this, true);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // With no show_line attribute the underline stays visible; with show_line false it is
        // INVISIBLE, so it still takes up its space.
        boolean showLine = true;
        String hint = a.getString(R.styleable.InputView_hint_resource);
        showLine = a.getBoolean(R.styleable.InputView_show_line, showLine);
        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : INVISIBLE);
        // A missing or empty hint attribute keeps whatever hint the inflated layout has.
        if (hint != null && !hint.isEmpty()) {
            EditText edit = findViewById(R.id.edit);
            edit.setHint(hint);
        }
        // The TypedArray has to be recycled once all attributes are read.
        a.recycle();
        edit = findViewById(R.id.edit);
        captchaImage = findViewById(R.id.captcha);
        captchaImage.setOnClickListener(new CaptchaClickListener());
        edit.setOnFocusChangeListener(new CaptchaFocusListener());
        // FIT_START puts the image at the left edge and FIT_END at the right edge, so the image
        // sits at the end side of its box in either direction.
        if (getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            captchaImage.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            captchaImage.setScaleType(ImageView.ScaleType.FIT_END);
        }
    }

    public EditText getEdit() {
        return edit;
    }

    public void setImageResource(int resource) {
        captchaImage.setImageResource(resource);
    }

    public void setImageBitmap(Bitmap bitmap) {
        captchaImage.setImageBitmap(bitmap);
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    public String getText() {
        return edit.getText().toString();
    }

    /**
     * The cursor is moved past the last character so that typing continues after the preset text.
     */
    public void setText(String text) {
        edit.setText(text);
        Editable editable = edit.getText();
        int len = editable.length();
        edit.setSelection(len);
    }

    public final class CaptchaFocusListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The underline and the logo tint switch together between the focused and unfocused
            // colours.
            findViewById(R.id.line).setBackgroundColor(getResources().getColor(hasFocus ? R.color.xn_line_s : R.color.xn_line));
            AppCompatImageView view = findViewById(R.id.captchaLogo);
            view.getDrawable().setTint(getResources().getColor(hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color, null));
        }
    }


    public final class CaptchaClickListener extends DebouncedClickListener {
        @Override
        public void onSingleClick(View view) {
            // The id check limits the refresh to taps on the captcha image, even if this listener
            // is attached to other views.
            if (view.getId() == R.id.captcha) {
                if (captchaListener != null) {
                    captchaListener.onRefresh();
                }
            }

        }
    }

    public CaptchaListener getCaptchaListener() {
        return captchaListener;
    }
}
