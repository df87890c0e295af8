/*
 * A plain LinearLayout with no added behavior, built only through its protected one-argument
 * constructor.
 */
package com.transsion.widgetslistitemlayout;

import android.content.Context;
import android.widget.LinearLayout;

public class OSCollapseLinerLayout extends LinearLayout {

    /**
     * Only subclasses can call it.
     */
    protected OSCollapseLinerLayout(Context context){
        super(context);
    }
}
