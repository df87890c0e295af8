/*
 * Input filter that rejects inserted text while the PasswordInput's needCheck flag is on and the
 * first inserted character is missing from the xn_pwd_digits string.
 */
package app.account.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.PasswordInput;

public final class PasswordCharFilter implements InputFilter {
    public final PasswordInput input;

    public PasswordCharFilter(PasswordInput passwordInput) {
        this.input = passwordInput;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion passes an empty source, so start equals its length and the edit always falls
        // through to null.
        if (start < source.length()) {
            char firstChar = source.charAt(start);
            // reject characters outside the allowed password digits
            if (input.needCheck && !input.getContext().getString(R.string.xn_pwd_digits).contains(String.valueOf(firstChar))) {
                // Returning an empty string discards the whole inserted range, while the null
                // below keeps the edit as typed.
                return "";
            }
        }
        return null;
    }
}
