/*
 * Holds the parts of the nickname dialog that its listeners share: the dialog, its input, the
 * confirm button, an optional callback and the owning screen. The text watcher enables confirm
 * only while the input has text. The confirm, show and dismiss listeners read these fields, and
 * the dismiss listener clears the dialog.
 */
package app.account.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.comm.widget.NickNameInput;

public final class NicknameDialogHolder {
    public Button confirmButton;

    /**
     * Empty interface whose presence alone decides whether the confirm listener saves the
     * nickname.
     */
    public NicknameCallback callback;

    public NickNameInput nicknameInput;

    /**
     * Set back to null by NicknameDismissListener when the dialog closes.
     */
    public PromptDialog dialog;
    /** The profile screen whose presenter saves the nickname. */
    public com.transsion.xuanniao.account.center.view.PersonInfoActivity activity;

    public interface NicknameCallback {
    }

    public final class NicknameTextWatcher implements TextWatcher {
        @Override // android.text.TextWatcher
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override // android.text.TextWatcher
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public final void afterTextChanged(Editable s) {
            NicknameDialogHolder nicknameDialogHolder = NicknameDialogHolder.this;
            // Re-checked after every edit, so clearing the text disables confirm. Spaces alone
            // still count as text.
            nicknameDialogHolder.confirmButton.setEnabled(nicknameDialogHolder.nicknameInput.getText().length() > 0);
        }
    }
}
