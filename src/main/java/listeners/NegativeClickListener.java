package listeners;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.center.view.PortraitHelper;

/**
 * The negative button of the portrait's permission dialog: the dialog only closes.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final PortraitHelper owner;

    public NegativeClickListener(PortraitHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
