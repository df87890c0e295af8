/*
 * Static helpers that read the localized language string and run AES/CBC/PKCS5 encryption and
 * decryption; the object is also an RxJava predicate that accepts packets by command id and key
 * id. The two AES methods mirror each other, so bytes from encryptAes come back through decryptAes
 * when the same key is used.
 */
package app.account.util

import account.ui.BaseThemedActivity
import com.transsion.xuanniao.account.R
import x8.AllaLioPacket
import io.reactivex.rxjava3.functions.Predicate
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object LocaleAesHelper : Predicate<AllaLioPacket> {
    @JvmStatic
    fun getLocaleString(activity: BaseThemedActivity): String {
        // 获取Activity的资源对象
        val resources = activity.resources
        // 如果资源对象不为空，则从资源字符串中获取xn_language，否则返回空字符串
        return if (resources != null) resources.getString(R.string.xn_language)
        else ""
    }

    @JvmStatic
    fun decryptAes(aesBytes: ByteArray?, aesKeyBytes: ByteArray?): ByteArray? {
        try {
            // The same key bytes build both specs, and errors on either path land in the catch. A
            // null key throws here; a key length that init rejects throws below.
            val keySpec = SecretKeySpec(aesKeyBytes, "AES")
            val ivParameterSpec = IvParameterSpec(aesKeyBytes)
            // 创建AES解密器
            val decryptor = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // 初始化
            decryptor.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
            // 解密
            return decryptor.doFinal(aesBytes)
        } catch (e: Exception) {
            // Every failure, bad padding from a wrong key included, returns null instead of
            // throwing, so callers must check for null.
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun encryptAes(aesBytes: ByteArray?, aesKeyBytes: ByteArray?): ByteArray? {
        try {
            // 创建AES密钥规格
            val keySpec = SecretKeySpec(aesKeyBytes, "AES")
            // 创建AES初始化向量规格
            val ivParameterSpec = IvParameterSpec(aesKeyBytes)
            // 创建AES加密器
            val encryptor = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // 初始化AES加密器
            encryptor.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
            // 返回加密后的字节数组
            return encryptor.doFinal(aesBytes)
        } catch (e: Exception) {
            // 打印异常信息
            e.printStackTrace()
            // 返回空
            return null
        }
    }

    override fun test(packet: AllaLioPacket): Boolean {
        // 判断packet中的cmdId是否为2，keyId是否为-98
        return packet.cmdId.toInt() == 2 && packet.keyId.toInt() == -98
    }
}
