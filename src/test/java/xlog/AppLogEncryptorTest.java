/*
 * Checks that the EncryptorAdapter built around AuthResultBuilder hides a log line, and that
 * AesGcmCipher opens the line again with the secret AuthResultBuilder derives from the
 * application.
 */
package xlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adapter.EncryptorAdapter;
import app.AppHolder;
import app.command.AuthResultBuilder;
import app.crypto2.AesGcmCipher;

// The manifest's App is not in the build yet; this is the encryptor App gives the file printer.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLogEncryptorTest {

    @Before
    public void setUp() {
        // The secret checked at the end is read using AppHolder.sApplication, so it has to be set
        // first.
        AppHolder.sApplication = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aLogLineSealedByTheAppsEncryptorOpensWithThisInstallsSecret() throws Exception {
        EncryptorAdapter encryptor = new EncryptorAdapter(new AuthResultBuilder());

        String first = encryptor.encrypt(4, "HealthLifeXLog.ifit", "steps=1200");
        String second = encryptor.encrypt(4, "HealthLifeXLog.ifit", "steps=1200");

        assertFalse(first.contains("steps"));
        // Sealing the same text twice gives different strings, yet both open to the same text
        // below.
        assertNotEquals(first, second);
        String secret = AuthResultBuilder.secret(AppHolder.sApplication);
        assertEquals("steps=1200", AesGcmCipher.decrypt(first, secret));
        assertEquals("steps=1200", AesGcmCipher.decrypt(second, secret));
    }
}
