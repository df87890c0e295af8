/*
 * Loads the asr_online native library and exposes its native string encryption and decryption.
 */
package com.transsion.transvasdk.codec;

/**
 * Jni层实现AES混淆算法的加密和解密
 *
 */

public class AESUtil {
    static {
        System.loadLibrary("asr_online");
    }

    public static native String encrypt(String str);

    public static native String decrypt(String str);
}
