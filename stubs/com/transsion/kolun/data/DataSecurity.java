/*
 * Stand-in for the Kolun system SDK's data protection (com.transsion.kolun.data.DataSecurity, the
 * maker's framework, not served): encrypts and decrypts the bytes a Kolun store keeps. The system's
 * keys are not on this host: AES under a key of this stand-in's own for each type (the tree uses
 * type 0), so what one encrypts the other gives back, and foreign bytes fail to decrypt.
 */
package com.transsion.kolun.data;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DataSecurity {
    private DataSecurity() {
    }

    public static byte[] encrypt(byte[] data, int type) throws GeneralSecurityException {
        return cipher(Cipher.ENCRYPT_MODE, type).doFinal(data);
    }

    public static byte[] decrypt(byte[] data, int type) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE, type).doFinal(data);
    }

    private static Cipher cipher(int mode, int type) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(("kolun-data-" + type).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return cipher;
    }
}
