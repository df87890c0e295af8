package listener;

import android.app.Dialog;
import android.view.View;

/**
 * The "unbind now" link of the safety note shown before unbinding the last sign-in method: it only
 * closes the note (it is given no third-party type to unbind).
 */
public final class UnboundNowClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public UnboundNowClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
