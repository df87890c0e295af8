/*
 * Draws a single line of text into a new ARGB bitmap sized src.b by src.c, centered both ways. The
 * font size starts at 80% of the height and shrinks until the text fits the width. Bold style and
 * color come from src.
 */
package quavivio.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import com.tencent.qgame.animplayer.mix.Src

object TextBitmapFactory {

    fun createTextBitmap(src: Src): Bitmap {
        // 创建与src大小相同的bitmap
        val bitmap = Bitmap.createBitmap(src.b, src.c, Bitmap.Config.ARGB_8888)
        // 初始化canvas
        val canvas = Canvas(bitmap)

        val rect = Rect(0, 0, src.b, src.c)
        canvas.apply {
            // 初始化paint
            val bounds = Rect()
            val paint = TextPaint().apply {
                textSize = src.c * 0.8f
                textAlign = Paint.Align.CENTER
                style = Paint.Style.FILL
                isAntiAlias = true
                if (src.j == Src.Style.BOLD) {
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
                color = src.k
            }
            val tips = src.i
            var ts = 0.8f
            // 文字超出宽度时逐步缩小字号
            while (ts > 0.1f) {
                paint.getTextBounds(tips, 0, tips.length, bounds)
                if(bounds.width() > rect.width()) {
                    ts -= 0.1f
                    paint.textSize = src.c * ts
                } else {
                    break
                }
            }
            val fontMetricsInt = paint.fontMetricsInt
            // top is negative and bottom positive, so this centers the glyph box. With centerY 50,
            // top -80, and bottom 20, the baseline is 50 + 40 - 10 = 80.
            val baseline = (rect.centerY() - fontMetricsInt.top / 2 - fontMetricsInt.bottom / 2)
            drawText(tips, rect.centerX().toFloat(), baseline.toFloat(), paint)
        }
        return bitmap
    }
}
