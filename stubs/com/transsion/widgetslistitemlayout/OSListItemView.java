// Stand-in for com.transsion.widgetslistitemlayout.OSListItemView of the maker's widgets library
// (not served by any registry): a list row with a title above a describing line (the value the
// row shows, e.g. the chosen gender or the birthday), and for single-choice rows a radio button and
// the row's position pattern (0 middle, 1 lone, 2 first, 3 last: the corners its background rounds).
package com.transsion.widgetslistitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class OSListItemView extends LinearLayout {
    private final TextView viewTitle;
    private final TextView viewDescribeTitle;
    private RadioButton radioButton;
    private int pattern;

    public OSListItemView(Context context) {
        this(context, null);
    }

    public OSListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewTitle = new TextView(context);
        viewDescribeTitle = new TextView(context);
        addView(viewTitle);
        addView(viewDescribeTitle);
    }

    public TextView getViewTitle() {
        return viewTitle;
    }

    public TextView getViewDescribeTitle() {
        return viewDescribeTitle;
    }

    /** The row's radio button, added on first use. */
    public RadioButton getRadioButton() {
        if (radioButton == null) {
            radioButton = new RadioButton(getContext());
            addView(radioButton);
        }
        return radioButton;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }
}
