/*
 * Click handler that flips the PasswordInput between showing and hiding its text. It swaps the eye
 * icon, retints it, changes the edit's input type and then restores the cursor and focus.
 */
package app.account.input;

import android.graphics.Typeface;
import android.view.View;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.PasswordInput;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final PasswordInput input;

    public PasswordVisibilityListener(PasswordInput passwordInput) {
        this.input = passwordInput;
    }

    @Override
    public final void onClick(View view) {
        // The text is read before the input type changes, so the cursor can be put back at its end
        // afterwards.
        CharSequence text = input.edit.getText();
        // text input without suggestions: hidden password (524417) or visible password (524433)
        int i = input.openEye ? 524417 : 524433;
        PasswordInput passwordInput = input;
        passwordInput.openEye = !passwordInput.openEye;
        if (input.openEye) {
            input.eyeView.setImageResource(R.drawable.xn_password_visible);
        } else {
            input.eyeView.setImageResource(R.drawable.xn_password_invisible);
        }
        // The tint follows focus as it stands before requestFocus runs at the end.
        input.eyeView.getDrawable().setTint(input.getResources().getColor(input.edit.isFocused() ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color, null));
        input.edit.setInputType(i);
        if (text != null && text.length() > 0) {
            input.edit.setSelection(text.length());
        }
        input.edit.setTypeface(Typeface.SANS_SERIF);
        input.edit.requestFocus();
    }
}
