// Stand-in for com.transsion.widgetslib.widget.FootOperationBar of the maker's widgets library
// (not served by any registry): the bottom tab bar of the main screen. Each tab is an icon over a
// title; tapping a tab selects it and tells the listener its index.
package com.transsion.widgetslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FootOperationBar extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int index);
    }

    private OnTabSelectListener listener;

    public FootOperationBar(Context context) {
        this(context, null);
    }

    public FootOperationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds a tab at the end; iconId is a drawable resource, 0 for none. */
    public void addTab(String title, int iconId) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        if (iconId != 0) {
            icon.setImageResource(iconId);
        }
        TextView label = new TextView(context);
        label.setText(title);
        column.addView(icon);
        column.addView(label);
        tab.addView(column);
        final int index = getChildCount();
        tab.setOnClickListener(v -> {
            setSelectedTab(index);
            if (listener != null) {
                listener.onTabSelect(index);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Marks the tab at index as selected without calling the listener. */
    public void setSelectedTab(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
