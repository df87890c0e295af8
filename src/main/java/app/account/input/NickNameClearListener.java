/*
 * Click handler that empties the edit field of the NickNameInput given to the constructor, leaving
 * the widget's other state untouched.
 */
package app.account.input;

import android.view.View;

import com.transsion.xuanniao.account.comm.widget.NickNameInput;

public final class NickNameClearListener implements View.OnClickListener {
    public final NickNameInput input;

    public NickNameClearListener(NickNameInput nickNameInput) {
        this.input = nickNameInput;
    }

    @Override
    public final void onClick(View view) {
        input.edit.setText("");
    }
}
