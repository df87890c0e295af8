/*
 * Decrypts byte arrays with AES in CBC mode with PKCS5 padding, using the key and IV fixed at
 * construction.
 */
package app.security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    public final byte[] key;
    public final byte[] iv;
    public String name;

    public AesCipher(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    /**
     * A new Cipher is built on each call, so the instance keeps no cipher state between calls.
     */
    public final byte[] decrypt(byte[] cipherMessage) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(this.key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            return cipher.doFinal(cipherMessage);
        } catch (Exception ex) {
            // Any failure, such as bad padding from a wrong key or IV, is rethrown as an unchecked
            // RuntimeException that carries only the original message.
            throw new RuntimeException(ex.getMessage());
        }
    }
}
