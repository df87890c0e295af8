package com.sybenex.widgetlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stands in for the two-button bar of an outside widget library: a top (main) button over a
 * bottom button. A tap on the top button goes to the listener set with setOnTopBtnClick, a tap on
 * the bottom one to the listener set with setOnBottomClick.
 */
public class TwoButtonView extends LinearLayout {

    /** Told when the bottom button is tapped. */
    public interface OnFirstClickListener {
        void onFirstClick();
    }

    /** Told when the top button is tapped. */
    public interface OnSecondClickListener extends View.OnClickListener {
    }

    private static final String TOP = "Top button";

    private final Button topButton;
    private final Button bottomButton;
    private OnSecondClickListener clickListener;
    private OnFirstClickListener firstClickListener;

    public TwoButtonView(Context context) {
        this(context, null);
    }

    public TwoButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topButton = new Button(context);
        bottomButton = new Button(context);
        topButton.setText(TOP);
        bottomButton.setText("Bottom button");
        addView(topButton);
        addView(bottomButton);
        topButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        bottomButton.setOnClickListener(v -> {
            if (firstClickListener != null) {
                firstClickListener.onFirstClick();
            }
        });
    }

    public OnSecondClickListener getClickListener() {
        return clickListener;
    }

    public void setOnTopBtnClick(OnSecondClickListener listener) {
        clickListener = listener;
    }

    public void setOnBottomClick(OnFirstClickListener listener) {
        firstClickListener = listener;
    }

    /** Shows or hides the bottom button. */
    public void setShowBottom(boolean show) {
        bottomButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTopText(CharSequence text) {
        topButton.setText(TextUtils.isEmpty(text) ? TOP : text);
    }
}
