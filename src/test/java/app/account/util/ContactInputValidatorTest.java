/*
 * Pins isValidPhoneNumber to six to fifteen digits and isMediaUri to content URIs of the media
 * provider, with null refused by both.
 */
package app.account.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The phone rule behind "get code" on the sign-in and address screens.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactInputValidatorTest {

    @Test
    public void phoneNeedsSixToFifteenDigits() {
        // Five and sixteen digits sit just outside the accepted range, while six and fifteen are
        // its ends.
        assertFalse(ContactInputValidator.isValidPhoneNumber("12345"));
        assertTrue(ContactInputValidator.isValidPhoneNumber("123456"));
        assertTrue(ContactInputValidator.isValidPhoneNumber("123456789012345"));
        assertFalse(ContactInputValidator.isValidPhoneNumber("1234567890123456"));
        // Six characters with letters among them are refused, so the check is on digits, not on
        // length alone.
        assertFalse(ContactInputValidator.isValidPhoneNumber("12ab56"));
        assertFalse(ContactInputValidator.isValidPhoneNumber(null));
    }

    @Test
    public void onlyContentUrisOfTheMediaProviderAreMedia() {
        assertTrue(ContactInputValidator.isMediaUri(Uri.parse("content://media/external/images/media/1")));
        // A file URI is refused even though it names an image.
        assertFalse(ContactInputValidator.isMediaUri(Uri.parse("file:///sdcard/a.jpg")));
        assertFalse(ContactInputValidator.isMediaUri(null));
    }
}
