package listener;

import com.transsion.xuanniao.account.comm.widget.EmailInput;

/**
 * The e-mail binding screen's listener for the suggestion popup. That screen keeps its own flag in
 * onStop/onResume, so showing or hiding the popup needs nothing more from it.
 */
public final class AssociationListener implements EmailInput.AssociationListener {
    @Override
    public void onVisibilityChanged(boolean visible) {
    }
}
