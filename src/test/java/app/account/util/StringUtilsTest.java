/*
 * Pins the codes passwordStrength returns: -1 for an accepted password, otherwise a small number
 * for the rule the input breaks, with a bad length and null sharing code 1.
 */
package app.account.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The password rules of the set/reset screens; TextUtils needs Android.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilsTest {

    @Test
    public void passwordStrengthNamesTheFirstRuleBroken() {
        assertEquals(1, StringUtils.passwordStrength("abc"));
        // Digits only, one repeated letter and an ascending run return 2, 3 and 4, while the
        // descending "fedcba" is accepted.
        assertEquals(2, StringUtils.passwordStrength("123456"));
        assertEquals(3, StringUtils.passwordStrength("aaaaaa"));
        assertEquals(4, StringUtils.passwordStrength("abcdef"));
        assertEquals(-1, StringUtils.passwordStrength("fedcba"));
        assertEquals(-1, StringUtils.passwordStrength("a1b2c3"));
    }

    @Test
    public void passwordLengthIsSixToFifty() {
        // Starts from "a1" and pads with x to exactly 50 characters, the longest accepted length;
        // one more character gives code 1.
        StringBuilder fifty = new StringBuilder("a1");
        while (fifty.length() < 50) fifty.append('x');
        assertEquals(-1, StringUtils.passwordStrength(fifty.toString()));
        assertEquals(1, StringUtils.passwordStrength(fifty + "y"));
        assertEquals(1, StringUtils.passwordStrength(null));
    }
}
