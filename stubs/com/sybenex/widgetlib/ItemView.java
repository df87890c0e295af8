package com.sybenex.widgetlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the settings-row view of an outside widget library: an icon, a title and a
 * text at the end of the row; a click on the row goes to the item click listener.
 */
public class ItemView extends LinearLayout {

    private final ImageView leftImage;
    private final TextView titleView;
    private final TextView rightTextView;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftImage = new ImageView(context);
        titleView = new TextView(context);
        rightTextView = new TextView(context);
        addView(leftImage);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightTextView);
    }

    public void setLeftImgResDrawable(Drawable drawable) {
        leftImage.setImageDrawable(drawable);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitleText() {
        return titleView.getText();
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
    }

    public CharSequence getRightText() {
        return rightTextView.getText();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    /** The binding adapter data binding calls for a title attribute. */
    public static void setTitleText(ItemView view, String title) {
        view.setTitleText(title);
    }

    public static void setTitle(ItemView view, String title) {
        view.setTitleText(title);
    }
}
