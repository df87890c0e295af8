package com.transsion.widgetslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for the OS widgets library's search bar (not served by any registry): a back arrow and
 * a one-line text field in a row. The field is `o`, as the library names it.
 */
public class SearchBar extends LinearLayout {
    public final ImageView backView;
    public final EditText o;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        o = new EditText(context);
        o.setSingleLine(true);
        addView(o, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setHint(CharSequence hint) {
        o.setHint(hint);
    }

    public EditText getEditText() {
        return o;
    }
}
