/*
 * Key factory for HQC keys, backed by the Bouncy Castle BCHQCPrivateKey and BCHQCPublicKey
 * classes. Private keys come from PKCS#8 encodings and public keys from X.509 SubjectPublicKeyInfo
 * encodings. They can arrive either as JCA key specs or as already parsed info objects.
 * engineGetKeySpec goes the other way, wrapping getEncoded in the matching spec. Any parsing
 * failure surfaces as InvalidKeySpecException carrying the underlying exception's text.
 */
package hqc.keys;

import pkcs.PrivateKeyInfo;

import androidx.lifecycle.Z_2;

import converter.KeyFactoryProvider;

import x509.PublicKeyInfo;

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

import org.bouncycastle.pqc.jcajce.provider.hqc.BCHQCPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.hqc.BCHQCPublicKey;

import asn1.DerReader;

public final class HqcKeyFactory extends KeyFactorySpi implements KeyFactoryProvider {
    @Override // converter.KeyFactoryProvider
    public final PublicKey generatePublic(PublicKeyInfo publicKeyInfo) throws IOException {
        return new BCHQCPublicKey(publicKeyInfo);
    }

    @Override // converter.KeyFactoryProvider
    public final PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        return new BCHQCPrivateKey(privateKeyInfo);
    }

    @Override // java.security.KeyFactorySpi
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS8EncodedKeySpec is accepted. Its bytes are DER-parsed first and then read as
        // PrivateKeyInfo.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            try {
                return new BCHQCPrivateKey(PrivateKeyInfo.getInstance(DerReader.parse(((PKCS8EncodedKeySpec) keySpec).getEncoded())));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override // java.security.KeyFactorySpi
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X509EncodedKeySpec is accepted. Unlike the private path, its bytes go straight to
        // PublicKeyInfo.getInstance without a separate DER parse step.
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
        try {
            return new BCHQCPublicKey(PublicKeyInfo.getInstance(((X509EncodedKeySpec) keySpec).getEncoded()));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // For a private key, the requested class must be PKCS8EncodedKeySpec or a subtype; for a
        // public key, X509EncodedKeySpec or a subtype. Any other pairing falls through to the
        // final exception, while a key of neither HQC class fails earlier.
        if (key instanceof BCHQCPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            if (!(key instanceof BCHQCPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException(Z_2.a(cls, "Unknown key specification: ", "."));
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only keys already of the two HQC classes are returned, unchanged. No conversion from
        // other key implementations is attempted.
        if (key instanceof BCHQCPrivateKey) {
            return key;
        }
        if (key instanceof BCHQCPublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
