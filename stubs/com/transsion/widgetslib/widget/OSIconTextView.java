// Stand-in for com.transsion.widgetslib.widget.OSIconTextView of the maker's widgets library
// (not served by any registry): a text view that shows an icon glyph. Here a plain TextView with
// the same constructors, so layouts and code that find it by type keep working.
package com.transsion.widgetslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OSIconTextView extends TextView {

    public OSIconTextView(Context context) {
        super(context);
    }

    public OSIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OSIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
