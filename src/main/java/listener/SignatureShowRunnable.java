package listener;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.transsion.xuanniao.account.center.view.AutographDialogHolder;

/** Posted once the signature dialog shows: its field takes the focus and the keyboard opens. */
public final class SignatureShowRunnable implements Runnable {
    public final AutographDialogHolder holder;
    public final Context context;

    public SignatureShowRunnable(AutographDialogHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void run() {
        holder.input.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(holder.input, InputMethodManager.SHOW_IMPLICIT);
    }
}
