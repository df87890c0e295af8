/*
 * Contract for encoding image data, either from an in-memory byte array into a byte stream or from
 * a file path into any output stream; both methods may throw IOException.
 */
package app.image.encoder

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

interface ImageEncoder {
    @Throws(IOException::class)
    fun encodeBytes(pa: Context, hi: ByteArray, ho: ByteArrayOutputStream, wi: Int, hi2: Int, wo: Int, ho2: Int, f: Boolean, q: Int)

    @Throws(IOException::class)
    fun encodeFile(
        pa: Context,
        path: String,
        ho: OutputStream,
        i: Int,
        j: Int,
        k: Int,
        l: Int,
        o: Boolean,
        p: Int,
        mode: Int
    )
}
