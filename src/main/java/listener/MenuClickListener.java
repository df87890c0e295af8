/*
 * Builds a fresh popup menu from the presenter's options on each click. Its items map back to that
 * list by position, and only the log-out option acts.
 */
package listener;

import android.view.View;
import android.widget.PopupMenu;

import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.model.data.OptionItem;

import java.util.ArrayList;

/**
 * The user center's menu button (action 0): lists the presenter's menu options; "log out"
 * (option type 1) asks for confirmation, then signs the account out through the presenter.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final UserCenterActivity activity;
    public final int action;

    public MenuClickListener(UserCenterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View anchor) {
        // Any action other than 0, or a presenter not yet set, makes the click do nothing.
        if (action != 0 || activity.presenter == null) {
            return;
        }
        final ArrayList<OptionItem> options = activity.presenter.getMenuOptions();
        // A null or empty option list shows no menu.
        if (options == null || options.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(activity, anchor);
        for (int i = 0; i < options.size(); i++) {
            // Id and order are both the list index, so the handler maps an item straight back. For
            // example, the third option gets id 2, and options.get(2) is read.
            menu.getMenu().add(0, i, i, options.get(i).optionName);
        }
        menu.setOnMenuItemClickListener(item -> {
            if (options.get(item.getItemId()).optionType == 1) {
                confirmLogout();
            }
            // Returning true marks every item click as handled, including options that do nothing.
            return true;
        });
        menu.show();
    }

    void confirmLogout() {
        PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
        AlertDialogParams params = builder.params;
        params.message = activity.getString(R.string.xn_logout_tips);
        // Whether logout is forced comes from the sdk_logout_is_force resource, read when the
        // button is pressed.
        builder.setPositiveButton(activity.getString(R.string.xn_logout), (dialog, which) ->
                activity.presenter.logout(activity.getResources().getBoolean(R.bool.sdk_logout_is_force)));
        builder.setNegativeButton(activity.getString(R.string.xn_cancel), null);
        builder.show();
    }
}
