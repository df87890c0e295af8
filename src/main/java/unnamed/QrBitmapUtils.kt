/*
 * Builds bitmaps: one composites a small overlay centred on a background, the other renders a
 * drawable resource into a bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import java.lang.Math as MathUtils

object QrBitmapUtils {

    fun overlayBitmap(background: Bitmap, overlay: Bitmap): Bitmap {
        val bgWidth = background.width
        val bgHeight = background.height
        val overlayWidth = overlay.width
        val overlayHeight = overlay.height

        // 创建一个新的Bitmap，与背景相同的尺寸
        val resultBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(resultBitmap)
        canvas.drawBitmap(background, 0f, 0f, null)
        val factor = 5f
        val scaleX = bgWidth * 1f / factor / overlayWidth
        val scaleY = bgHeight * 1f / factor / overlayHeight
        // Taking the smaller factor keeps the overlay's aspect ratio while fitting it within a
        // fifth of the background each way. A 500x500 background and a 200x100 overlay give
        // min(0.5, 1) = 0.5, so a 100x50 overlay is drawn at left 200, top 225.
        val scale = MathUtils.min(scaleX, scaleY)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // 计算将第二个图片放置在背景图片中心的位置
        val left = (bgWidth - overlayWidth * scale) / 2f
        val top = (bgHeight - overlayHeight * scale) / 2f

        // 将第二个图片绘制到背景图片上
        matrix.postTranslate(left, top)
        canvas.drawBitmap(overlay, matrix, null)
        return resultBitmap
    }
    fun drawableToBitmap(res:Int,context: Context): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, res) ?: return null
        // Output is always 100x100 whatever the drawable's own size. Null is returned only when
        // the resource yields no drawable.
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888) // 根据需要设置Bitmap的大小
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }



}
