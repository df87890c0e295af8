/*
 * A dialog click listener that closes the dialog whichever button was pressed, ignoring the button
 * index.
 */
package com.transsion.module.health.view;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
