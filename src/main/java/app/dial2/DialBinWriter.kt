/*
 * Fits the image at filePath into the dial's shape and writes it into the bin file carried by the
 * Rx chain. apply decodes the image and centers it on a canvas of the shape's size. It scales the
 * image up only when the shape is larger, masks it to a circle or rounded rectangle, and passes it
 * to DialWriter at TOP for position 0, otherwise BOTTOM.
 */
package app.dial2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import logging.AppLog
import com.pritezo.melritec.sdk.v2.utils.dial.DialDrawer.Position
import com.pritezo.melritec.sdk.v2.utils.dial.DialDrawer.ScaleType
import com.pritezo.melritec.sdk.v2.utils.dial.DialWriter
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import app.dial.DialPushInfo
import firmware.DialCustomParams
import io.reactivex.rxjava3.functions.Function
import java.io.EOFException
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.math.max

/**
 * 表盘数据写入文件
 */
internal class DialBinWriter(
    private val filePath: String,
    private val dialConfig: DialPushInfo,
    private val position: Int,
) : Function<DialCustomParams, DialCustomParams> {
    /**
     * Throws NullPointerException if the image cannot be decoded or is recycled, or if
     * dialConfig.shape is null; every write failure leaves as a DialWriter.WriterException.
     */
    @Throws(Exception::class)
    override fun apply(t: DialCustomParams): DialCustomParams {
        //0.获取并处理背景Bitmap
        var bitmap = BitmapFactory.decodeFile(filePath)

        //1. 转成Shape
        val shape = dialConfig.shape!!
        // scaleType 默认为 AUTO_CROP
        val scaleType = ScaleType.AUTO_CROP

        //2. 按照shape ScaleType处理
        if (bitmap != null && !bitmap.isRecycled) {
            // 获取目标宽高
            val width = shape.width
            val height = shape.height

            // 创建新的位图与画布
            val scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            // Pixels outside the mask keep this bitmap's initial zero value, which is black in
            // RGB_565 because it has no alpha channel.
            val canvas = Canvas(scaledBitmap)

            // 创建矩阵用于缩放
            val matrix = Matrix()

            // 创建Paint
            val paint = Paint(
                Paint.ANTI_ALIAS_FLAG
                        or Paint.FILTER_BITMAP_FLAG
                        or Paint.DITHER_FLAG
            )
            // 遮罩颜色为黑色
            paint.color = Color.BLACK

            if (!bitmap.isRecycled) {
                matrix.reset()
                val fWidth = width.toFloat()
                val fHeight = height.toFloat()
                val centerX = fWidth / 2f
                val centerY = fHeight / 2f
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height

                // 计算平移值
                val dx = centerX - bitmapWidth / 2f
                // Translation alone centers the image at native size: a 480x480 image on a 240x240
                // shape gets dx = dy = 120 - 240 = -120, cropping equally on every side.
                val dy = centerY - bitmapHeight / 2f
                matrix.setTranslate(dx, dy)

                // 目标尺寸大于原图时改用CENTER_CROP
                val realScaleType = if (fWidth > bitmapWidth || fHeight > bitmapHeight) {
                    // Chosen when either side of the shape exceeds the image; otherwise AUTO_CROP
                    // keeps the image unscaled and only centered.
                    ScaleType.CENTER_CROP
                } else {
                    scaleType
                }

                // 若CENTER_CROP 以中心点缩放
                if (realScaleType == ScaleType.CENTER_CROP) {
                    // The larger ratio makes the image cover both sides: a 200x100 image on
                    // 240x240 gets max(1.2, 2.4) = 2.4 and becomes 480x240. Scaling about the
                    // center keeps the earlier centering.
                    val scale = max(fWidth / bitmapWidth, fHeight / bitmapHeight)
                    matrix.postScale(scale, scale, centerX, centerY)
                }
            }

            // 创建圆角或圆形遮罩
            val rect = RectF(0f, 0f, shape.width.toFloat(), shape.height.toFloat())
            // The mask is drawn in an offscreen layer, then the bitmap is drawn with SRC_IN so
            // only pixels under the opaque mask survive; restoreToCount composites the layer onto
            // scaledBitmap.
            val saveCount = canvas.saveLayer(rect, paint, Canvas.ALL_SAVE_FLAG)
            if (shape.type == FcShape.TYPE_CIRCLE) {
                // The circle uses width for both its center and its radius, so height does not
                // affect it.
                val radius = shape.width / 2f
                canvas.drawCircle(radius, radius, radius, paint)
            } else {
                canvas.drawRoundRect(rect, shape.radius.toFloat(), shape.radius.toFloat(), paint)
            }
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, matrix, paint)
            canvas.restoreToCount(saveCount)
            paint.xfermode = null

            // 替换原位图为遮罩后的位图
            bitmap = scaledBitmap
        } else {
            throw NullPointerException()
        }

        //3. 放入至对应位置
        val placement = if (position == 0) Position.TOP else Position.BOTTOM

        //4. 修改bin文件内容
        val binFile = t.binFile
        AppLog.logger.tag("Fc#DialWriter")
        AppLog.logger.d("start modify bin file:%s", binFile.absolutePath)
        try {
            // use closes the file even when DialWriter.write throws.
            val file = RandomAccessFile(binFile, "rw")
            file.use {
                // The same masked bitmap is passed as both image arguments.
                DialWriter.write(it, bitmap, bitmap, placement)
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            AppLog.logger.tag("Fc#DialWriter")
            AppLog.logger.e("Modify bin failed", e)
            // Index errors and end-of-file both map to code 1, other IO errors to 0, and any other
            // exception to -1.
            throw DialWriter.WriterException(1, e)
        } catch (e: EOFException) {
            AppLog.logger.tag("Fc#DialWriter")
            AppLog.logger.e("Modify bin failed", e)
            throw DialWriter.WriterException(1, e)
        } catch (e: IOException) {
            AppLog.logger.tag("Fc#DialWriter")
            AppLog.logger.e("Modify bin failed", e)
            throw DialWriter.WriterException(0, e)
        } catch (e: DialWriter.WriterException) {
            throw e
        } catch (e: Exception) {
            AppLog.logger.tag("Fc#DialWriter")
            AppLog.logger.e("Modify bin failed", e)
            throw DialWriter.WriterException(-1, e)
        }
        // The bin file is changed in place, and the new params object carries the same flag and
        // file.
        return DialCustomParams(t.spaceBinFlag, binFile)
    }
}
