// Stand-in for com.transsion.widgetslib.view.OSRadioButton of the maker's widgets library (not
// served by any registry): the library's styled radio button, here a plain RadioButton.
package com.transsion.widgetslib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class OSRadioButton extends RadioButton {
    public OSRadioButton(Context context) {
        super(context);
    }

    public OSRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
