/*
 * Decrypts a Base64 string laid out as a 12-byte GCM nonce followed by ciphertext with a 128-bit
 * tag. The AES key is the UTF-8 bytes of the secret's first 16 characters.
 */
package app.crypto2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    public static String decrypt(String cipherText, String secret) throws InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] data = Base64.decode(cipherText, 2);
        byte[] iv = new byte[12];
        // If fewer than 12 bytes are decoded, this length is negative and the call throws
        // NegativeArraySizeException.
        byte[] temp = new byte[data.length - 12];
        System.arraycopy(data, 0, iv, 0, 12);
        System.arraycopy(data, 12, temp, 0, data.length - 12);
        Cipher gcmCipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A secret shorter than 16 characters throws StringIndexOutOfBoundsException here.
        SecretKeySpec aesKey = new SecretKeySpec(secret.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES");
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        // Mode 2 is DECRYPT_MODE. If the tag does not verify, doFinal throws AEADBadTagException,
        // which is a BadPaddingException.
        gcmCipher.init(2, aesKey, spec);
        return new String(gcmCipher.doFinal(temp));
    }
}
