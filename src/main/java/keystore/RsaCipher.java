/*
 * Encrypts strings and decrypts bytes with the RSA pair stored under the alias "crypto" in the
 * Android key store, using RSA/ECB/PKCS1Padding. loadKeys reads both keys once and caches them in
 * fields. encrypt and decrypt each create their Cipher on first use and reuse it after that. The
 * pair must already exist, which KeyStoreManager.ensureKeyPair arranges, or loading fails.
 */
package keystore;

import app.bluetooth.HashCombiner;

import android.os.Build;
import android.security.keystore.KeyProperties;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;

import javax.crypto.Cipher;

public final class RsaCipher extends HashCombiner {

    /**
     * Both key fields are filled by loadKeys and then reused for the life of the object.
     */
    public Key privateKey;
    public PublicKey publicKey;

    /**
     * These ciphers are created once per direction; doFinal returns each one to its initialised
     * state for the next call.
     */
    public Cipher encryptCipher;
    public Cipher decryptCipher;

    public RsaCipher() {
    }

    public final byte[] decrypt(byte[] raw) throws Exception {
        Cipher current;
        try {
            loadKeys();
            current = this.decryptCipher;
            if (current == null) {
                Cipher c = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/" + KeyProperties.BLOCK_MODE_ECB + "/" + KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
                c.init(Cipher.DECRYPT_MODE, this.privateKey);
                current = c;
                this.decryptCipher = current;
            }
        } catch (NoClassDefFoundError err) {
            throw new Exception("NoClassDefFound...");
        }
        return current.doFinal(raw);
    }

    public final byte[] encrypt(String raw) throws Exception {
        // The text is encrypted as UTF-8 bytes, and PKCS#1 v1.5 padding limits one block to the
        // key size in bytes minus 11.
        byte[] data = raw.getBytes(StandardCharsets.UTF_8);
        loadKeys();
        Cipher current = this.encryptCipher;
        if (current == null) {
            Cipher c = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/" + KeyProperties.BLOCK_MODE_ECB + "/" + KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
            c.init(Cipher.ENCRYPT_MODE, this.publicKey);
            current = c;
            this.encryptCipher = current;
        }
        return current.doFinal(data);
    }

    public final void loadKeys() throws Exception {
        // The key store is read only while either key field is null, so after one successful load
        // it is not read again.
        if (this.privateKey == null || this.publicKey == null) {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);

            Key priv;
            Certificate cert;
            // From Android P on, the key and the certificate are read directly by alias; on older
            // versions they come from the PrivateKeyEntry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                priv = ks.getKey("crypto", null);
                cert = ks.getCertificate("crypto");
            } else {
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) ks.getEntry("crypto", null);
                priv = entry.getPrivateKey();
                cert = entry.getCertificate();
            }
            this.privateKey = priv;
            // The public key is taken from the certificate stored with the pair.
            this.publicKey = cert.getPublicKey();
        }
    }

}
