/*
 * Key factory for Bouncy Castle CMCE keys. It turns PKCS#8 specs into BCCMCEPrivateKey objects and
 * X.509 specs into BCCMCEPublicKey objects, and turns those keys back into encoded specs. The a
 * and b methods build the same key classes straight from A_2 and e_2 objects. Parsing failures of
 * any kind reach callers only as InvalidKeySpecException, and keys of other classes are rejected
 * rather than converted.
 */
package app.crypto.cmce;

import Zf.e_2;

import androidx.lifecycle.Z_2;

import gh.b_2;

import ig.A_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.pqc.jcajce.provider.cmce.BCCMCEPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.cmce.BCCMCEPublicKey;

import yf.z_2;

public final class CmceKeyFactory extends KeyFactorySpi implements b_2 {
    @Override
    public final PublicKey a(A_2 publicKeyInfo) throws IOException {
        return new BCCMCEPublicKey(publicKeyInfo);
    }

    @Override
    public final PrivateKey b(e_2 privateKeyInfo) throws IOException {
        return new BCCMCEPrivateKey(privateKeyInfo);
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec object) throws InvalidKeySpecException {
        if (object instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) object).getEncoded();
            // The encoded bytes pass through z_2.p and then e_2.i. The public path below feeds the
            // bytes to A_2.i directly.
            try {
                e_2 privateKeyInfo = e_2.i(z_2.p(encoded));
                return new BCCMCEPrivateKey(privateKeyInfo);
            }
            catch (Exception exception) {
                // Any parse or construction error is rewrapped with only its toString text, so the
                // original exception is not chained as a cause.
                throw new InvalidKeySpecException(exception.toString());
            }
        }
        throw new InvalidKeySpecException("Unsupported key specification: " + String.valueOf(object.getClass()) + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec object) throws InvalidKeySpecException {
        if (object instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) object).getEncoded();
            try {
                A_2 publicKeyInfo = A_2.i(encoded);
                return new BCCMCEPublicKey(publicKeyInfo);
            }
            catch (Exception exception) {
                throw new InvalidKeySpecException(exception.toString());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + object + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
        if (key instanceof BCCMCEPrivateKey) {
            // isAssignableFrom accepts PKCS8EncodedKeySpec or a subclass of it. Asking for
            // KeySpec.class itself fails and drops to the last throw.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCCMCEPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + String.valueOf(key.getClass()) + ".");
        }
        // This is reached when a supported key is asked for the wrong spec, for example a
        // BCCMCEPublicKey asked for PKCS8EncodedKeySpec.
        throw new InvalidKeySpecException(Z_2.a(specClass, "Unknown key specification: ", "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Supported keys come back as the same instance, and keys of any other class are refused.
        if (!(key instanceof BCCMCEPrivateKey || key instanceof BCCMCEPublicKey)) {
            throw new InvalidKeyException("Unsupported key type");
        }
        return key;
    }
}
