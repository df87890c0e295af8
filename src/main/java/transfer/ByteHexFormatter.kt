/*
 * A byte-to-hex function that callers reach through the shared INSTANCE instead of creating new
 * objects.
 */
package transfer

import kotlin.jvm.internal.Lambda

/**
 * 将单个字节格式化为两位小写十六进制字符串。
 */
class ByteHexFormatter : Lambda<String>(1), (Byte) -> String {
    /**
     * Java's formatter prints negative bytes as unsigned, so -1 gives ff and 10 gives 0a.
     */
    override fun invoke(input: Byte) = "%02x".format(input)

    companion object {
        @JvmField
        val INSTANCE = ByteHexFormatter()
    }
}
