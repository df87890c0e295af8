package com.transsion.widgetslistitemlayout;

import android.widget.LinearLayout;

public class OSCollapseLinerLayout extends LinearLayout {

    /**
     * Passes a null Context; only subclasses can call it.
     */
    protected OSCollapseLinerLayout(){
        super(null);
    }
}
