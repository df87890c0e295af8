package imaging

import android.graphics.BitmapFactory
import com.transsion.trans_flutter_lib_watch_plugin.converter.util.ColorDepthType
import java.io.BufferedOutputStream
import java.io.FileOutputStream

/**
 * Turns a picture into an LVGL image file: a 4-byte little-endian header (colour format in bits
 * 0-4, width in bits 10-20, height in bits 21-31), then the pixels row by row. 16-bit pixels are
 * RGB565 little-endian, 24-bit ones B, G, R and a fourth byte; with alpha the alpha byte follows
 * the 565 pixel, or takes the fourth byte (else 0xFF).
 */
object ImageConverter {
    private const val CF_TRUE_COLOR = 4
    private const val CF_TRUE_COLOR_ALPHA = 5

    fun convert(inFilePath: String, outFilePath: String, needAlpha: Boolean, colorDepth: ColorDepthType): Boolean {
        val bitmap = BitmapFactory.decodeFile(inFilePath) ?: return false
        val width = bitmap.width
        val height = bitmap.height
        val cf = if (needAlpha) CF_TRUE_COLOR_ALPHA else CF_TRUE_COLOR
        val header = cf or (width shl 10) or (height shl 21)
        BufferedOutputStream(FileOutputStream(outFilePath)).use { out ->
            for (i in 0 until 4) out.write((header ushr (8 * i)) and 0xff)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val c = bitmap.getPixel(x, y)
                    val a = (c ushr 24) and 0xff
                    val r = (c shr 16) and 0xff
                    val g = (c shr 8) and 0xff
                    val b = c and 0xff
                    if (colorDepth == ColorDepthType.COLOR_16) {
                        val v = ((r shr 3) shl 11) or ((g shr 2) shl 5) or (b shr 3)
                        out.write(v and 0xff)
                        out.write((v shr 8) and 0xff)
                        if (needAlpha) out.write(a)
                    } else {
                        out.write(b)
                        out.write(g)
                        out.write(r)
                        out.write(if (needAlpha) a else 0xff)
                    }
                }
            }
        }
        return true
    }
}
