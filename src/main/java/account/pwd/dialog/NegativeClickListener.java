/*
 * Cancel-button listener for the password dialog; its only action reads the owner's presenter
 * reference and does nothing else with it.
 */
package account.pwd.dialog;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final PwdVerifyDialog owner;

    public NegativeClickListener(PwdVerifyDialog owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int i) {
        owner.presenter.getClass();
    }
}
