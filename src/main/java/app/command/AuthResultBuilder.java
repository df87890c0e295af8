package app.command;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import android.os.Bundle;

import app.AppHolder;
import com.transsion.palmsdk.data.VelbeLorRequest;
import encrypt.Encryptor;

/**
 * The log file's encryptor: each line is sealed with AES-GCM in the form AesGcmCipher.decrypt
 * opens (Base64 NO_WRAP of a 12-byte IV and the ciphertext with its tag; the key is the first 16
 * characters of the secret). The secret is made once per install and kept in the app's private
 * preferences, so only the app can read its logs back.
 */
public final class AuthResultBuilder implements Encryptor {

    private static final String PREFS = "xlog_encryptor";
    private static final String KEY_SECRET = "secret";

    private final SecureRandom random = new SecureRandom();
    private SecretKeySpec key;

    /** The secret that AesGcmCipher.decrypt needs to open the lines of this install's logs. */
    public static String secret(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String secret = prefs.getString(KEY_SECRET, null);
        if (secret == null) {
            byte[] bytes = new byte[12];
            new SecureRandom().nextBytes(bytes);
            secret = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString(KEY_SECRET, secret).commit();
        }
        return secret;
    }

    /** The request's app id and the sign-in SDK's version, as every sign-in event carries them. */
    public static void fillBundle(VelbeLorRequest request, Bundle bundle) {
        bundle.putString("appid", request.getAuthParam().getAppid());
        bundle.putString("version", "2.0.1.19");
    }

    @Override
    public synchronized String encrypt(String plain) {
        try {
            if (key == null) {
                String secret = secret(AppHolder.sApplication);
                key = new SecretKeySpec(secret.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES");
            }
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(sealed, 0, all, iv.length, sealed.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("log line could not be encrypted", e);
        }
    }
}
