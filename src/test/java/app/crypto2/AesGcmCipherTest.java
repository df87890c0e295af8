/*
 * Builds sealed text in the layout AesGcmCipher.decrypt reads, then checks two things: decrypt
 * returns the plaintext, and it rejects a single changed bit.
 */
package app.crypto2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The manifest's App is not in the build yet; this cipher needs only Android's Base64.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesGcmCipherTest {
    private static final String SECRET = "0123456789abcdef-and-more";

    /**
     * Encrypts with AES-GCM, using the first 16 characters of SECRET as a 128-bit key and a
     * 128-bit tag. It then Base64-encodes, without line breaks, the 12-byte IV followed by the
     * ciphertext and its tag. iv must hold at least 12 bytes.
     */
    private static String seal(String text, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SECRET.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[12 + sealed.length];
        System.arraycopy(iv, 0, all, 0, 12);
        System.arraycopy(sealed, 0, all, 12, sealed.length);
        return Base64.encodeToString(all, Base64.NO_WRAP);
    }

    @Test
    public void decryptsWhatWasSealedWithTheFirstSixteenCharacters() throws Exception {
        String sealed = seal("{\"token\":\"abc\"}", new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        assertEquals("{\"token\":\"abc\"}", AesGcmCipher.decrypt(sealed, SECRET));
    }

    @Test
    public void alteredTextFailsTheTagCheck() throws Exception {
        byte[] data = Base64.decode(seal("hello", new byte[12]), Base64.NO_WRAP);
        // The last byte belongs to the 16-byte tag, so flipping its low bit makes decryption fail
        // the tag check instead of returning altered text.
        data[data.length - 1] ^= 1;
        String altered = Base64.encodeToString(data, Base64.NO_WRAP);
        assertThrows(AEADBadTagException.class, () -> AesGcmCipher.decrypt(altered, SECRET));
    }
}
