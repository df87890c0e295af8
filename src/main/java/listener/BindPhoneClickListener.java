package listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.transsion.xuanniao.account.bind.phone.view.BindingPhoneActivity;
import com.transsion.xuanniao.account.bind.third.view.TripartiteListActivity;

/**
 * "Bind a phone" in the safety note shown before unbinding the last sign-in method: closes the note and
 * opens the phone binding screen for the account.
 */
public final class BindPhoneClickListener implements View.OnClickListener {
    public final TripartiteListActivity activity;
    public final Dialog dialog;

    public BindPhoneClickListener(TripartiteListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, BindingPhoneActivity.class);
        intent.putExtra("accountId", activity.bindState.pendingTag);
        activity.startActivity(intent);
    }
}
