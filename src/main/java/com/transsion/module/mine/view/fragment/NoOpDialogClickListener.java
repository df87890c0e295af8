/*
 * Dialog button listener that does nothing, whichever button or dialog triggered it.
 */
package com.transsion.module.mine.view.fragment;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(
            DialogInterface dialog, int which) {}
}
