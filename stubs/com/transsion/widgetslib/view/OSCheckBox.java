// Stand-in for com.transsion.widgetslib.view.OSCheckBox of the maker's widgets library (not
// served by any registry): the library's styled check box, here a plain CheckBox.
package com.transsion.widgetslib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class OSCheckBox extends CheckBox {
    public OSCheckBox(Context context) {
        super(context);
    }

    public OSCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
