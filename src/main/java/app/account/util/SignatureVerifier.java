package app.account.util;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption and MD5withRSA signature verification.
 *
 * Flow:
 *   1. rsaEncrypt: RSA/ECB/PKCS1Padding encrypt with a given public key
 *   2. verifySignature: MD5withRSA verify with the built-in public key
 *
 * All crypto uses Base64 for key decoding (not URL-safe).
 */
public final class SignatureVerifier {

    /**
     * RSA/ECB/PKCS1Padding encryption of plain text using a Base64-encoded public key.
     */
    public static String rsaEncrypt(String plainText, String base64PubKey)
            throws Exception {
        byte[] keyBytes = Base64.decode(base64PubKey.getBytes(), Base64.DEFAULT);
        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * MD5withRSA signature verification.
     *
     * Verifies that the Base64 signature matches the signed data,
     * using the built-in public key. Returns false on any error.
     */
    public static boolean verifySignature(String base64Signature, byte[] signedData) {
        try {
            byte[] keyBytes = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC591VlH9xM+TZYuWM4WZnxKYryc6xrGWco+jDFRfMNyLmET3bcEPnaCkZNcuVxjFvofiXfN4yNXFFY7iSysLzZ5GdnvAwYne8ONRxJuX2ixvMYduBhaPj2AAfEHZ6H3yo2kV6q8CX3CGzmLkz8pDPia9wmafjXSxObaPFgOEF0GwIDAQAB"
                    .getBytes(), Base64.DEFAULT);
            PublicKey pubKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature sig = Signature.getInstance("MD5withRSA");
            sig.initVerify(pubKey);
            sig.update(signedData);
            byte[] sigBytes = Base64.decode(base64Signature.getBytes(), Base64.DEFAULT);
            boolean valid = sig.verify(sigBytes);
            Log.e("PalmSDK", "检查签名结果:" + valid);
            return valid;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
