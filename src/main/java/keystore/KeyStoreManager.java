/*
 * Makes sure an RSA key pair under the alias "crypto" exists in the Android key store, creating it
 * when missing, and shares one instance through SingletonHolder.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

public final class KeyStoreManager {

    // Creates the RSA key pair in the Android key store unless it already exists.
    public final boolean ensureKeyPair() {
        // Locking on the instance stops two callers from both finding no key and generating it
        // twice.
        synchronized(this) {
            boolean hasKey;
            try {
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);
                // Only a PrivateKeyEntry counts as present; a null entry, another entry type, or
                // an exception while loading all lead to generation.
                hasKey = ks.getEntry("crypto", null) instanceof java.security.KeyStore.PrivateKeyEntry;
            } catch (Exception e) {
                hasKey = false;
            }

            if (hasKey) {
                return true;
            }

            Calendar notBefore = new GregorianCalendar();
            Calendar notAfter = new GregorianCalendar();
            // The certificate is valid from now until the same moment 100 years later.
            notAfter.add(Calendar.YEAR, 100);

            try {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                // The key is allowed to encrypt and decrypt with PKCS#1 v1.5 padding, which
                // matches the RSA/ECB/PKCS1Padding transform that RsaCipher uses with this alias.
                KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder("crypto", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
                        .setCertificateSubject(new X500Principal("CN=crypto"))
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setCertificateSerialNumber(BigInteger.valueOf(1337L))
                        .setCertificateNotBefore(notBefore.getTime())
                        .setCertificateNotAfter(notAfter.getTime())
                        .build();

                keyPairGenerator.initialize(spec);
                // Generating the pair also stores it in the key store under the alias, so the
                // returned pair object is not kept.
                keyPairGenerator.generateKeyPair();
            } catch (Exception e) {
                // A generation failure is reported as false instead of being thrown.
                return false;
            }

            return true;
        }
    }

    public static final class SingletonHolder {
        public static final KeyStoreManager INSTANCE = new KeyStoreManager();
    }
}
