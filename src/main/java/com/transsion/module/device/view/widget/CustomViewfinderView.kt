/*
 * Animates a laser bitmap over a barcode viewfinder. onSizeChanged makes the framing rect the
 * whole view and scales the bitmap to the view width. Each onDraw then moves the bitmap 10 pixels
 * down, wrapping at the bottom, and schedules a redraw of the framing rect 16 ms later.
 */
package com.transsion.module.device.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView
import com.transsion.module.device.R

class CustomViewfinderView(context: Context, attrs: AttributeSet) : ViewfinderView(context, attrs) {
    private val laserBitmap = BitmapFactory.decodeResource(resources, R.drawable.device_scan_laser)
    private var laserPosition = 0
    /**
     * Set only in onSizeChanged, so onDraw depends on a size change having happened first.
     */
    private lateinit var scaledBitmap: Bitmap
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = laserColor
        // 绘制动画效果
        laserPosition += 10
        // With height 800 the offsets run 10, 20 … 800, then 810 resets to 0, so the line restarts
        // at the top.
        if (laserPosition > height) {
            laserPosition = 0
        }
        canvas.drawBitmap(scaledBitmap, 0f, laserPosition.toFloat(), null)
        // 更新刷新界面的区域
        postInvalidateDelayed(16, framingRect.left, framingRect.top, framingRect.right, framingRect.bottom)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // 设置扫描框的大小
        framingRect = Rect(0, 0, getWidth(), getHeight())
        // 缩放激光线图片
        val scale = getWidth().toFloat() / laserBitmap.width // 计算缩放比例
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        scaledBitmap = Bitmap.createBitmap(laserBitmap, 0, 0, laserBitmap.width, laserBitmap.height, matrix, true)
    }
}
