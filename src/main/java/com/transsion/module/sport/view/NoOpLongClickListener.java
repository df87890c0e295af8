/*
 * Marks every long click as handled by returning true, so nothing else responds to it.
 */
package com.transsion.module.sport.view;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
