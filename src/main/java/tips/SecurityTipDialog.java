package tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

import analytics.Analytics;

/**
 * The tip shown where an action needs a password the account does not have yet: "set password"
 * opens the set-password screen, "not now" closes the tip. Its showing is reported with the
 * asking screen as source.
 */
public final class SecurityTipDialog {

    public static PromptDialog show(final Activity activity, String message, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        Analytics.getInstance(activity).logEvent(bundle, "no_password_show");
        PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
        AlertDialogParams params = builder.params;
        params.title = activity.getString(R.string.xn_set_pwd_note);
        params.message = message;
        builder.setPositiveButton(activity.getString(R.string.xn_dialog_set_pwd), (dialog, which) -> {
            Intent intent = new Intent(activity, SetPwdActivity.class);
            intent.putExtra("setPwdType", 0);
            activity.startActivity(intent);
        });
        builder.setNegativeButton(activity.getString(R.string.xn_not_set_pwd), (dialog, which) -> dialog.dismiss());
        return builder.show();
    }
}
