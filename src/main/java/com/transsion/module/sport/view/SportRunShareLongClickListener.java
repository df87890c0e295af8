/*
 * Long-click listener that consumes every long click by returning true and does nothing else.
 */
package com.transsion.module.sport.view;

import android.view.View;

public final class SportRunShareLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) {
        int defaultTab = SportRunShareActivity.DEFAULT_TAB;
        return true;
    }
}
