/*
 * Confirm-button handler for the nickname dialog. It dismisses the dialog stored in
 * NicknameDialogHolder and logs a confirm event if the weakly held context still exists. If the
 * holder has a callback set, it then submits the typed nickname through the profile screen's
 * presenter.
 */
package app.account.ui;

import android.content.Context;
import android.view.View;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.center.view.PersonInfoActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import analytics.Analytics;
import account.address.PersonInfoPresenter;

public final class NicknameConfirmListener implements View.OnClickListener {
    public final NicknameDialogHolder holder;
    public final WeakReference contextRef;

    public NicknameConfirmListener(NicknameDialogHolder nicknameDialogHolder, WeakReference weakReference) {
        this.holder = nicknameDialogHolder;
        this.contextRef = weakReference;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NicknameDialogHolder nicknameDialogHolder = this.holder;
        PromptDialog promptDialog = nicknameDialogHolder.dialog;
        promptDialog.dismiss();
        WeakReference weakReference = this.contextRef;
        // The dialog is already dismissed at this point, whether or not the event can be logged.
        if (weakReference.get() != null) {
            Analytics.getInstance((Context) weakReference.get()).logEvent("button", "confirm", "modify_nickname_cl");
        }
        NicknameDialogHolder.NicknameCallback nicknameCallback = nicknameDialogHolder.callback;
        // The callback is only checked for presence, because the save goes through
        // holder.activity. That field must therefore be set whenever a callback is.
        if (nicknameCallback != null) {
            String text = nicknameDialogHolder.nicknameInput.getText();
            HashMap hashMap = new HashMap();
            hashMap.put("nickname", text);
            PersonInfoPresenter personInfoPresenter = nicknameDialogHolder.activity.presenter;
            // The typed text is stored on the presenter first, then sent as a one-entry map under
            // the key nickname, with nickname also given as the field name.
            personInfoPresenter.fullNameDraft = text;
            personInfoPresenter.submitProfile("nickname", hashMap, true);
        }
    }
}
