/*
 * Implements ICryptoManager's key management and cryptographic operations, all addressed by alias.
 * Keys are generated or unwrapped in software, wrapped in KeyStore entries with a KeyProtection,
 * and handed to keyStore.saveKey. Later calls fetch the entry and key back by alias. They then use
 * the catalog name for the stored key's algorithm, together with the entry type, to choose
 * AES-CBC, AES-GCM, RSA-OAEP, HMAC-SHA256 or ECDSA. The keys of storePrefs act as the alias
 * registry: generateKey and importKey do nothing when the alias is already listed, and removeKey
 * deletes it from there. The companion splits packed cipher inputs into data, AAD and IV, and
 * builds the self-signed certificates that key pairs need.
 */
package com.transsion.security.aosp.hap.base.impl

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.util.Base64
import serverpath.TranHapServerPathV2
import com.transsion.security.aosp.hap.base.auth.impl.TranHapKeyStoreLite
import crypto.AlgorithmCatalog
import hyperion.hap.ICryptoManager
import hyperion.interstore.impl.TranStorePrefs
import kotlinx.coroutines.runBlocking
import appid.TranHapAppId
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlin.time.Duration.Companion.days
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.operator.OperatorCreationException
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Holds the keystore wrapper and the preference store that every operation goes through; each
 * public method looks its key up by alias at call time, so the class keeps no key material of its
 * own.
 */
class TranHapCryptoManagerV2Impl(
            context: Context,
            listener: TranHapAppId,
            apiPaths: TranHapServerPathV2,
            storePrefs: TranStorePrefs,
            keyStore: TranHapKeyStoreLite
) :
    ICryptoManager {

    /**
     * Exposed to Java callers as a plain field; decrypt, encrypt, sign, verify, exportKey and
     * importKey read entries from it, and the key-creating paths write through saveKey.
     */
    @JvmField
    val keyStore: TranHapKeyStoreLite
    /**
     * Its key set is the alias registry read by aliases, generateKey and importKey, and removeKey
     * deletes single aliases from it.
     */
    @JvmField
    val storePrefs: TranStorePrefs

    companion object {

        // Input layout: data | iv(16)
        @JvmStatic
        fun processCbc(inb: ByteArray, action: (ByteArray, Int, Int, ByteArray) -> Unit) {
            //iv 16
            if (inb.size < 16) {
                // Input shorter than one IV cannot be split.
                throw IllegalArgumentException("incorrect argument size!")
            }

            // The IV is the last 16 bytes, and action receives the whole buffer with offset 0 and
            // the length before the IV, so the data is not copied. For a 48-byte input, bytes
            // 32..47 become the IV and bytes 0..31 are processed; a 16-byte input yields an empty
            // data range.
            val iv = inb.copyOfRange(inb.size - 16, inb.size)
            action(inb, 0, inb.size - 16, iv)
        }

        // Input layout: data | aad | iv(12) | aad length(1)
        @JvmStatic
        fun processGcm(inb: ByteArray, action: (ByteArray, Int, Int, ByteArray, ByteArray) -> Unit) {
            val ivSize = 12
            val lenPos = inb.size - 1
            // The trailing length byte plus the 12 IV bytes need at least 13 bytes of input.
            if (lenPos < ivSize) {
                throw IllegalArgumentException("incorrect argument size!")
            }

            // Masking with 0xFF reads the length byte as 0..255 rather than as a signed value; the
            // check below caps it at 127 and at the bytes left in front of the IV.
            val aadlen = inb[lenPos].toInt() and 0xFF
            if (aadlen > Byte.MAX_VALUE || aadlen > lenPos - ivSize) {
                throw IllegalArgumentException(
                    "incorrect size of aad[${Byte.MIN_VALUE} - ${Byte.MAX_VALUE}"
                )
            }
            // Example: a 100-byte input whose last byte is 10 gives lenPos 99, the IV at 87..98,
            // the AAD at 77..86 and the data at 0..76.
            val ivStartPos = inb.size - 1 - ivSize
            val iv = inb.copyOfRange(ivStartPos, lenPos)
            val aadStartPos = ivStartPos - aadlen
            val aad = inb.copyOfRange(aadStartPos, ivStartPos)

            // The data length equals aadStartPos because the data starts at 0 and ends where the
            // AAD begins.
            action(inb, 0, aadStartPos, aad, iv)
        }

        /**
         * Builds a certificate with the same name as issuer and subject, signed with the pair's
         * own private key, so that the pair can be stored as a PrivateKeyEntry, which requires a
         * certificate chain.
         */
        @JvmStatic
        @Throws(CertificateException::class, OperatorCreationException::class)
        fun createSelfSignedCertificate(keyPair: KeyPair): X509Certificate {
            val now = System.currentTimeMillis()
            val notBefore = Date(now)
            // The validity runs 365 days from the current time.
            val notAfter = Date(now + 365.days.inWholeMilliseconds)
            val locale = Locale("en", "GB")
            val serial = BigInteger.valueOf(System.currentTimeMillis())
            val subjectName = X500Name("CN=TranHap Self Signed Certificate")
            val publicKeyInfo = SubjectPublicKeyInfo.getInstance(keyPair.public.encoded)
            val certBuilder = X509v3CertificateBuilder(
                    subjectName,
                    serial,
                    notBefore,
                    notAfter,
                    locale,
                    subjectName,
                    publicKeyInfo
            )

            // The signing algorithm follows the private key: RSA keys sign with SHA256withRSA and
            // EC keys with SHA256withECDSA. Any other algorithm throws before anything is signed.
            val signatureAlgorithm = when (keyPair.private.algorithm) {
                    "RSA" -> "SHA256withRSA"
                    "EC" -> "SHA256withECDSA"
                    else -> throw IllegalArgumentException(
                        "Unsupported key algorithm: " + keyPair.private.algorithm
                    )
                }
            val contentSigner = JcaContentSignerBuilder(signatureAlgorithm).build(keyPair.private)
            return JcaX509CertificateConverter().getCertificate(certBuilder.build(contentSigner))
        }
    }


    init {
        this.keyStore = keyStore
        this.storePrefs = storePrefs
    }



    /**
     * Blocks the calling thread until the store's keys are collected into a list.
     */
    override fun aliases(): List<String>? {
        return runBlocking { storePrefs.keys.toList() }
    }


    /**
     * The cipher is chosen by the catalog name for the stored key's algorithm together with the
     * entry type. Secret entries take AES-CBC or AES-GCM, with the IV and AAD split from the tail
     * of input. Private-key entries take RSA-OAEP over the whole input. A missing entry, a null
     * key, or any other name or entry type yields null.
     */
    override fun decrypt(
        alias: String,
        input: ByteArray
    ): ByteArray? {
        val entry = keyStore.getEntry(alias)
        if (entry == null) {
            return null
        }

        val k = keyStore.getKey(
                alias
        )
        if (k != null) {
            val algo = AlgorithmCatalog.lookup(k.algorithm).name

            if (entry is KeyStore.SecretKeyEntry) {
                try {
                    if (algo == "AES/CBC/PKCS7Padding") {
                        val cipher =
                                Cipher.getInstance(algo)
                        var outb: ByteArray? = null
                        // The action runs synchronously inside processCbc, so outb is set before
                        // it is returned.
                        processCbc(input) { inb, offset, len, iv ->

                            cipher.init(
                                Cipher.DECRYPT_MODE,
                                (entry).secretKey,
                                IvParameterSpec(iv)
                            )
                            outb = cipher.doFinal(inb, offset, len)
                        }
                        return outb
                    } else if (algo == "AES/GCM/NoPadding") {
                        val cipher =
                                Cipher.getInstance(algo)
                        var outb: ByteArray? = null
                        // Only the bytes in front of the AAD are decrypted, and they must end with
                        // the 16-byte tag that GCMParameterSpec(128) expects; otherwise doFinal
                        // throws.
                        processGcm(input) { inb, offset, len, aad, iv ->

                            cipher.init(
                                Cipher.DECRYPT_MODE,
                                (entry as KeyStore.SecretKeyEntry).secretKey,
                                GCMParameterSpec(128, iv)
                            )
                            cipher.updateAAD(aad)
                            outb = cipher.doFinal(inb, offset, len)
                        }
                        return outb
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Index errors from splitting or from the cipher calls surface as the same
                    // argument error that the split helpers throw.
                    throw IllegalArgumentException("incorrect argument size!")
                }
            } else if (entry is KeyStore.PrivateKeyEntry) {
                if (algo == "RSA/ECB/OAEPWithSHA-1AndMGF1Padding") {
                    val priKey = entry.privateKey
                    val cipher =
                            Cipher.getInstance(algo)
                    // SHA-1 is named for both the OAEP digest and MGF1, as in encrypt's matching
                    // branch; both sides must agree for the padding to check out.
                    cipher.init(
                        Cipher.DECRYPT_MODE, priKey,
                        OAEPParameterSpec(
                            "SHA-1",
                            "MGF1",
                            MGF1ParameterSpec.SHA1,
                            PSource.PSpecified.DEFAULT
                        )
                    )
                    return cipher.doFinal(input)
                } else if (algo == "RSA/ECB/OAEPWithSHA-256AndMGF1Padding") {
                    val priKey = entry.privateKey
                    val cipher =
                            Cipher.getInstance(algo)
                    // Same as the SHA-1 branch, with SHA-256 for both the OAEP digest and MGF1.
                    cipher.init(
                        Cipher.DECRYPT_MODE, priKey,
                        OAEPParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA256,
                            PSource.PSpecified.DEFAULT
                        )
                    )
                    return cipher.doFinal(input)
                }
            }
        }

        return null
    }


    /**
     * Mirrors decrypt and uses the same input layouts: the caller appends the IV, plus the AAD and
     * its length byte for GCM, to the plaintext. The result holds only the cipher output, without
     * the IV or AAD, so the caller must keep those for decrypt. For GCM the output is the
     * ciphertext followed by the 16-byte tag.
     */
    override fun encrypt(
        alias: String,
        input: ByteArray
    ): ByteArray? {
        val entry = keyStore.getEntry(alias)
        if (entry == null) {
            return null
        }

        val k = keyStore.getKey(
                alias
        )
        if (k != null) {
            val algo = AlgorithmCatalog.lookup(k.algorithm).name

            if (entry is KeyStore.SecretKeyEntry) {
                try {
                    if (algo == "AES/CBC/PKCS7Padding") {
                        val cipher =
                                Cipher.getInstance(algo)
                        var outb: ByteArray? = null
                        processCbc(input) { inb, offset, len, iv ->

                            cipher.init(
                                Cipher.ENCRYPT_MODE,
                                (entry).secretKey,
                                IvParameterSpec(iv)
                            )
                            outb = cipher.doFinal(inb, offset, len)
                        }
                        return outb
                    } else if (algo == "AES/GCM/NoPadding") {
                        val cipher =
                                Cipher.getInstance(algo)
                        var outb: ByteArray? = null
                        processGcm(input) { inb, offset, len, aad, iv ->

                            cipher.init(
                                Cipher.ENCRYPT_MODE,
                                (entry as KeyStore.SecretKeyEntry).secretKey,
                                GCMParameterSpec(128, iv)
                            )
                            cipher.updateAAD(aad)
                            outb = cipher.doFinal(inb, offset, len)
                        }
                        return outb
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    throw IllegalArgumentException("incorrect argument size!")
                }
            } else if (entry is KeyStore.PrivateKeyEntry) {
                if (algo == "RSA/ECB/OAEPWithSHA-1AndMGF1Padding") {
                    // Encryption uses the public key from the certificate stored beside the
                    // private key, which for generated pairs is the one
                    // createSelfSignedCertificate made.
                    val pubKey: PublicKey = entry.certificate.publicKey
                    val cipher =
                            Cipher.getInstance(algo)
                    cipher.init(
                        Cipher.ENCRYPT_MODE, pubKey,
                        OAEPParameterSpec(
                            "SHA-1",
                            "MGF1",
                            MGF1ParameterSpec.SHA1,
                            PSource.PSpecified.DEFAULT
                        )
                    )
                    return cipher.doFinal(input)
                } else if (algo == "RSA/ECB/OAEPWithSHA-256AndMGF1Padding") {
                    val pubKey: PublicKey = entry.certificate.publicKey
                    val cipher =
                            Cipher.getInstance(algo)
                    cipher.init(
                        Cipher.ENCRYPT_MODE, pubKey,
                        OAEPParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA256,
                            PSource.PSpecified.DEFAULT
                        )
                    )
                    return cipher.doFinal(input)
                }
            }
        }

        return null
    }


    /**
     * Returns the encoded certificate stored with a private-key entry, which carries the public
     * key. Secret-key entries and unknown aliases give null, so this method never returns
     * symmetric key bytes.
     */
    override fun exportKey(alias: String): ByteArray? {
        return runBlocking {
            val entry: (KeyStore.Entry)? = keyStore.getEntry(alias)
            if (entry is KeyStore.PrivateKeyEntry) {
                entry.certificate.encoded
            } else {
                null
            }
        }
    }

    /**
     * Creates a key for the catalog entry of algorithm unless storePrefs already lists alias; an
     * existing alias is left untouched, and a name that matches no branch stores nothing. Each
     * branch generates the key in software, wraps it in a KeyStore entry and passes it, with its
     * KeyProtection, to keyStore.saveKey.
     */
    override fun generateKey(
        alias: String,
        algorithm: Int
    ) {
        if (runBlocking { storePrefs.keys.toList().contains(alias) }) {
            return
        }

        val al = AlgorithmCatalog.lookup(algorithm).name

        if (al == "AES/CBC/PKCS7Padding") {
            val kg = KeyGenerator.getInstance("AES", "AndroidOpenSSL")
            KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
                .setKeySize(
                    AlgorithmCatalog.lookup(algorithm).keySize
                )
                .build()
            // The key size comes from the catalog entry for algorithm.
            kg.init(AlgorithmCatalog.lookup(algorithm).keySize)

            val key: SecretKey = kg.generateKey()
            val skEntry = KeyStore.SecretKeyEntry(key)

            // setRandomizedEncryptionRequired(false) allows the caller-chosen IV that encrypt
            // takes from the input tail.
            val prot = KeyProtection.Builder(
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
                .build()
            keyStore.saveKey(alias, algorithm, skEntry, prot)
        } else if (al == "AES/GCM/NoPadding") {
            val kg = KeyGenerator.getInstance("AES", "AndroidOpenSSL")
            kg.init(AlgorithmCatalog.lookup(algorithm).keySize)
            val key: SecretKey = kg.generateKey()
            val skEntry = KeyStore.SecretKeyEntry(key)

            val prot = KeyProtection.Builder(
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build()
            keyStore.saveKey(alias, algorithm, skEntry, prot)
        } else if (al == "RSA/ECB/OAEPWithSHA-1AndMGF1Padding") {
            val kpGenerator = KeyPairGenerator
                .getInstance("RSA", "AndroidOpenSSL")
            kpGenerator.initialize(AlgorithmCatalog.lookup(algorithm).keySize)
            val kp: KeyPair = kpGenerator.genKeyPair()
            // A PrivateKeyEntry needs a certificate chain, so a one-element chain is built from a
            // self-signed certificate; its public key is what encrypt and exportKey use later.
            val certEntry = KeyStore.PrivateKeyEntry(
                    kp.private, arrayOf(createSelfSignedCertificate(kp))
            )

            // PURPOSE_WRAP_KEY exists only from API level 28, so older releases get only encrypt
            // and decrypt.
            val prot = KeyProtection.Builder(
                    if (Build.VERSION.SDK_INT >= 28) {
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_WRAP_KEY
                    } else {
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    })
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setDigests(KeyProperties.DIGEST_SHA1)
                .build()
            keyStore.saveKey(alias, algorithm, certEntry, prot)
        } else if (al == "RSA/ECB/OAEPWithSHA-256AndMGF1Padding") {
            val kpGenerator = KeyPairGenerator
                .getInstance("RSA", "AndroidOpenSSL")
            kpGenerator.initialize(AlgorithmCatalog.lookup(algorithm).keySize)
            val kp: KeyPair = kpGenerator.genKeyPair()
            val certEntry = KeyStore.PrivateKeyEntry(
                    kp.private, arrayOf(createSelfSignedCertificate(kp))
            )

            val prot = KeyProtection.Builder(
                    if (Build.VERSION.SDK_INT >= 28) {
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_WRAP_KEY
                    } else {
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    })
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
            keyStore.saveKey(alias, algorithm, certEntry, prot)
        } else if (al == "HmacSHA256") {
            // This key is stored for signing only, matching sign's HMAC path.
            val kg = KeyGenerator.getInstance("HmacSHA256", "AndroidOpenSSL")
            kg.init(AlgorithmCatalog.lookup(algorithm).keySize)

            val key: SecretKey = kg.generateKey()
            val skEntry = KeyStore.SecretKeyEntry(key)

            val prot = KeyProtection.Builder(
                    KeyProperties.PURPOSE_SIGN
            ).build()
            keyStore.saveKey(alias, algorithm, skEntry, prot)
        } else if (al == "SHA256withECDSA") {
            val kpGenerator = KeyPairGenerator
                .getInstance("EC", "AndroidOpenSSL")
            // The curve is fixed at secp256r1, and the catalog key size is not consulted for EC
            // keys.
            kpGenerator.initialize(
                ECGenParameterSpec("secp256r1")
            )
            val kp: KeyPair = kpGenerator.genKeyPair()
            val certEntry = KeyStore.PrivateKeyEntry(
                    kp.private, arrayOf(createSelfSignedCertificate(kp))
            )

            val prot = KeyProtection.Builder(
                    (KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
            keyStore.saveKey(alias, algorithm, certEntry, prot)
        }
    }

    /**
     * Returns one of two fixed byte strings, decoded from Base64 on each call, for types 1 and 2,
     * and an empty array for any other type. importKey feeds the result to GCM as AAD, so a
     * wrapped key must have been sealed with the same bytes.
     */
    override fun getImportKeyAAD(type: Int): ByteArray = when (type) {
            1 -> {
                Base64.decode("MEcCAQMwQqELMQkCAQACAQECAQKiAwIBIKMEAgIBAKQIMQYCAQICASClBTEDAgEEpggxBgIBAQIB", Base64.DEFAULT)
            }

            2 -> {
                Base64.decode("MCsCAQMwJqEOMQwCAQACAQECAQICAQOiBAICAICjBAICAQCnAgUAv4N3AgUA", Base64.DEFAULT)
            }

            else -> {
                ByteArray(0)
            }
        }

    /**
     * Unwraps a key in two stages. First, decrypt RSA-decrypts the temporary AES key with the
     * private-key entry at decryptKeyalias. That key then opens encryptedKey with AES-GCM, using
     * iv, tag and a fixed AAD from getImportKeyAAD. The plaintext is saved under alias. If
     * storePrefs already lists the alias, the method returns before reading any input.
     */
    override fun importKey(
        alias: String,
        algorithm: Int,
        decryptKeyalias: String,
        encryptedTmpKey: ByteArray,
        encryptedKey: ByteArray,
        iv: ByteArray,
        aad: ByteArray,
        tag: ByteArray,
    ) {
        if (runBlocking { storePrefs.keys.toList().contains(alias) }) {
            return
        }

        val entry = keyStore.getEntry(decryptKeyalias)
        if (entry == null) {
            throw IllegalArgumentException("specified key not exist!!")
        }
        // The temporary key is RSA-wrapped, so only a private-key entry can open it.
        if (entry !is KeyStore.PrivateKeyEntry) {
            throw IllegalArgumentException("specified key type not correct!!")
        }

        val keyDec = SecretKeySpec(decrypt(decryptKeyalias, encryptedTmpKey), "AES")

        val dataLen = encryptedKey.size
        // The JCE GCM cipher expects the tag after the ciphertext, so the two are joined: a
        // 32-byte key and a 16-byte tag give a 48-byte buffer with the tag at 32..47.
        val encKey: ByteArray = encryptedKey.copyOf(dataLen + tag.size)
        tag.copyInto(encKey, dataLen, 0, tag.size)


        // Algorithm 1050 is imported with the HMAC descriptor, everything else with the AES one
        val impKeyAAD = getImportKeyAAD(if (algorithm == 1050) 2 else 1)

        val cipher =
                Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            keyDec,
            GCMParameterSpec(128, iv)
        )

        cipher.updateAAD(impKeyAAD)

        // A wrong key, IV, AAD or tag makes doFinal throw AEADBadTagException, and nothing is
        // saved.
        val outb: ByteArray = cipher.doFinal(encKey)

        val keyAlgo = AlgorithmCatalog.lookup(algorithm).name
        // Names containing "mac" in any letter case keep the catalog name as the key algorithm;
        // every other import is labelled AES.
        val keyDesc = if (keyAlgo.contains("mac", true)) keyAlgo else "AES"

        val skEntry = KeyStore.SecretKeyEntry(SecretKeySpec(outb, keyDesc))
        // One protection covers both AES modes and signing, so the same imported key may serve
        // CBC, GCM or MAC use.
        val prot = KeyProtection.Builder(
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC, KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7, KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(false)
            .build()
        keyStore.saveKey(alias, algorithm, skEntry, prot)
    }

    /**
     * Only deletes alias from storePrefs, which is what allows generateKey and importKey to create
     * that alias again.
     */
    override fun removeKey(alias: String) {
        runBlocking { storePrefs.remove(alias) }
    }

    /**
     * Secret entries whose catalog name is HmacSHA256 or AES get an HMAC-SHA256 tag, and
     * private-key entries named SHA256withECDSA get an ECDSA signature. Any other combination, a
     * missing entry or a null key returns null.
     */
    override fun sign(
        alias: String,
        input: ByteArray,
    ): ByteArray? {
        val entry = keyStore.getEntry(alias)

        if (entry == null) {
            return null
        }

        val k = keyStore.getKey(alias)
        if (k != null) {
            val algo = AlgorithmCatalog.lookup(k.algorithm).name
            if (algo == "HmacSHA256" ||
                   algo == "AES"
            ) {
                if (entry is KeyStore.SecretKeyEntry) {
                    val keyEnc = entry.secretKey

                    val mac = Mac.getInstance("HmacSHA256")
                    mac.init(keyEnc)

                    return mac.doFinal(input)
                }
            } else if (algo == "SHA256withECDSA") {
                if (entry is KeyStore.PrivateKeyEntry) {
                    val privateKey = entry.privateKey

                    val signer = Signature.getInstance("SHA256withECDSA")
                    signer.initSign(privateKey)
                    signer.update(input)

                    return signer.sign()
                }
            }
        }

        return null
    }

    /**
     * removeKey must run first, because generateKey returns early while alias is still listed in
     * storePrefs; in the reverse order the old key would stay.
     */
    override fun updateKey(
        alias: String,
        updateKeyAlgo: Int,
    ) {
        removeKey(alias)
        generateKey(alias, updateKeyAlgo)
    }

    /**
     * Recomputes an HMAC-SHA256 tag for secret entries named HmacSHA256, or checks an ECDSA
     * signature against the certificate's public key for private-key entries named
     * SHA256withECDSA. A missing entry, a null key or any other name returns false.
     */
    override fun verify(
        alias: String,
        input: ByteArray,
        signature: ByteArray,
    ): Boolean {
        val entry = keyStore.getEntry(alias)

        if (entry == null) {
            return false
        }

        val k = keyStore.getKey(alias)
        if (k != null) {
            val algo = AlgorithmCatalog.lookup(k.algorithm).name
            if (algo == "HmacSHA256") {
                if (entry is KeyStore.SecretKeyEntry) {
                    val keyEnc = entry.secretKey

                    val mac = Mac.getInstance("HmacSHA256")
                    mac.init(keyEnc)

                    val localTag = mac.doFinal(input)
                    // MessageDigest.isEqual compares every byte no matter where the first
                    // difference is, and arrays of unequal length compare false.
                    return MessageDigest.isEqual(localTag, signature)
                }
            } else if (algo == "SHA256withECDSA") {
                if (entry is KeyStore.PrivateKeyEntry) {
                    val publicKey = entry.certificate.publicKey
                    val verifier = Signature.getInstance("SHA256withECDSA")
                    verifier.initVerify(publicKey)
                    verifier.update(input)

                    return verifier.verify(signature)
                }
            }
        }

        return false
    }
}
