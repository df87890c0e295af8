/*
 * A button made of a text view with a loading spinner over it. The constructor inflates both and
 * takes the label from the button_text attribute. The click listener, enabled state, label and
 * background all go to the text view.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import markers.AnnotationMarker;

import app.account.ui.DebouncedClickListener;

import com.transsion.widgetslib.view.OSLoadingView;
import com.transsion.xuanniao.account.R;

@AnnotationMarker
public class LoadingButton extends FrameLayout {

    public final TextView textView;
    public final OSLoadingView loadingView;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.xn_loading_button, this, true);
        textView = findViewById(R.id.btn_text);
        loadingView = findViewById(R.id.btn_loading);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        String buttonText = a.getString(R.styleable.LoadingButton_button_text);
        a.recycle();
        // Without a button_text attribute, the layout's own label stays.
        if (buttonText != null) {
            textView.setText(buttonText);
        }
    }

    /**
     * This overload takes only a DebouncedClickListener and attaches it to the text view. A plain
     * OnClickListener argument selects FrameLayout's own setOnClickListener instead, which listens
     * on the whole frame.
     */
    public void setOnClickListener(DebouncedClickListener debouncedClickListener) {
        textView.setOnClickListener(debouncedClickListener);
    }

    /**
     * Only the text view is enabled or disabled; the frame and the spinner are not changed.
     */
    public void setEnable(boolean b) {
        textView.setEnabled(b);
    }

    public void setText(int login_title) {
        textView.setText(login_title);
    }

    public void setBackgroundRes(Drawable background) {
        textView.setBackground(background);
    }


}
