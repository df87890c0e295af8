/*
 * Empties the signature input kept by the dialog holder when the clear icon is clicked.
 */
package listener;

import android.view.View;

import com.transsion.xuanniao.account.center.view.AutographDialogHolder;

/** The signature dialog's clear icon empties the field. */
public final class SignatureClearListener implements View.OnClickListener {
    public final AutographDialogHolder holder;

    public SignatureClearListener(AutographDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // holder.input is used without a null check, so the holder must have it set before the
        // first click.
        holder.input.setText("");
    }
}
