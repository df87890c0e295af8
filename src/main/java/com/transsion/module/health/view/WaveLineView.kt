/*
 * Draws a list of float values as one stroked line across the view's full width, coloured by a
 * horizontal gradient that fades at both ends. Assigning points logs the list and schedules a
 * redraw. onDraw scales the values between their minimum and maximum onto the view height, then
 * picks a shape: nothing for an empty list, a flat middle line when all values are equal, a
 * corner-to-corner diagonal for two values, and chained cubic Bézier segments for three or more.
 * onMeasure keeps the height within the parent's measured height.
 */
package com.transsion.module.health.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.transsion.common.utils.LogUtil
import kotlin.math.min

class WaveLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    

    // 弯曲程度系数，值越大曲线越柔和，建议0.2-0.5之间
    private val curveTension = 0.4f
    
    // 曲线数据点，实际应用中应从外部传入
     var points: List<Float> = listOf()
    set(value) {
        // Runs on every assignment, even with an unchanged list, so each set both logs and
        // invalidates.
        LogUtil.logDebug("WaveLineView points = $value")
        field = value
        invalidate() // 数据更新后触发重绘
    }
    
    // 路径对象
    private val linePath = Path()

    
    // 画笔对象
    private val linePaint = Paint().apply {
        style =Paint.Style.STROKE
        strokeWidth = 15f  // 线条宽度，可根据需求调整
        isAntiAlias = true  // 抗锯齿效果
    }

    
    /**
     * The gradient and colour arrays are rebuilt on every draw, so the gradient always spans the
     * current width.
     */
    @SuppressLint("DefaultLocale", "DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // An empty list draws nothing, leaving the view blank.
        if (points.isEmpty()) return

        // 计算每个点的x坐标（均匀分布在宽度上）
        val stepX = if (points.size > 1) width.toFloat() / (points.size - 1) else 0f
        val colors = intArrayOf(
            Color.parseColor("#003B7CFF"),  // 透明
            Color.parseColor("#A63B7CFF"), // 65%
            Color.parseColor("#FF3B7CFF"),    // 100%
            Color.parseColor("#003B7CFF")     // 末端透明
        )
        // Colour stops sit at 0, one third, two thirds and the full width, and CLAMP holds the end
        // colours beyond them.
        val positions = floatArrayOf(0.0f, 0.33f, 0.66f, 1.0f)

        // 2. 将渐变应用到画笔
        val gradient = LinearGradient(
            0f, 0f,        // 起点坐标
            width.toFloat(), 0f,  // 终点坐标
            colors,        // 渐变色数组
            positions,     // 渐变位置数组
            Shader.TileMode.CLAMP  // 边界模式
        )


        linePaint.shader =gradient

        // 归一化数据（将data转换为0-1范围，再映射到画布高度）
        val maxline = points.maxOrNull() ?:0f                  // 找到最大值
        val minline= points.minOrNull()?:0f    // 找到最小值

        val maxData = maxline - minline

        // 开始绘制路径
        linePath.reset()

        // When all values are equal, scaling would divide by zero, so a flat line is drawn at half
        // the height instead. This also covers a single value, since its minimum equals its
        // maximum.
        if (maxData ==0f){
            val constantHeight=height/2f
            linePath.reset()
            linePath.moveTo(0f, constantHeight)
            linePath.lineTo(width.toFloat(), constantHeight)
            // 绘制波浪线
            canvas.drawPath(linePath, linePaint)
            return
        }


        // Values are scaled onto the range 0 to height minus 7.5. For example, height 100 and
        // values 10, 20 and 30 give 0, 46.25 and 92.5, which are drawn at y 100, 53.75 and 7.5.
        val waveHeight = (height-7.5f)// 映射到画布高度范围
        // Shadows the points property. From here on, points means the scaled values and
        // this.points the raw ones.
        val points=points.map { (it-minline)/maxData*waveHeight }
        val verticalOffset=((height-15f)/2)

        LogUtil.logDebug("WaveLineView height = $height")
        LogUtil.logDebug("WaveLineView waveHeight = $maxData")
        LogUtil.logDebug("WaveLineView verticalOffset = $verticalOffset")
        LogUtil.logDebug("WaveLineView normalizedPoints = $points")

       if (points.size == 1) {
           val constantHeight= verticalOffset.toFloat()
           linePath.reset()
           linePath.moveTo(0f, constantHeight)
           linePath.lineTo(width.toFloat(), constantHeight)
           // 绘制波浪线
           canvas.drawPath(linePath,linePaint)
           return
       }
        
        // 如果只有两个点，绘制直线
        if (points.size == 2) {
            // Reads the raw values through this.points. Scaling keeps their order, so the
            // direction comes out the same.
            val y0 = this.points[0]
            val y1 = this.points[1]
            // 根据升降方向绘制对角线
            if (y0<y1){
                linePath.moveTo(0f,height.toFloat())
                linePath.lineTo(width.toFloat(), 0f)
            }else{
                linePath.moveTo(0f,0f)
                linePath.lineTo(width.toFloat(), height.toFloat())
            }
        }else {

            // 移动到第一个点
            linePath.moveTo(0f, height - points[0])

            // 绘制贝塞尔曲线
            for (i in 0 until points.size - 1) {
                val currentX = i * stepX
                // y is height minus the scaled value, because canvas y grows downward.
                val currentY = height - points[i]
                val nextX = (i + 1) * stepX
                // A following point scaled to 0 or less is drawn 15 px above the bottom edge
                // instead of on it; the first point gets no such lift.
                val nextY = height - if (points[i + 1] <= 0) 15f else points[i + 1]

                // 计算控制点（用于绘制平滑曲线）
                val controlX1 = currentX + curveTension * stepX
                val controlY1 = currentY
                val controlX2 = nextX - curveTension * stepX
                val controlY2 = nextY

                // 绘制三次贝塞尔曲线
                linePath.cubicTo(
                    controlX1, controlY1,  // 第一个控制点
                    controlX2, controlY2,  // 第二个控制点
                    nextX, nextY           // 终点
                )
            }
        }

        // 绘制波浪线
        canvas.drawPath(linePath, linePaint)
    }
    /**
     * Both spec sizes are taken as given whatever the spec mode, so wrap_content receives the full
     * space offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The parent's last measured height. A value of 0, or a parent that is not a ViewGroup,
        // leaves the spec height uncapped.
        val parentHeight = (parent as? ViewGroup)?.measuredHeight ?: 0

        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        var desiredHeight = MeasureSpec.getSize(heightMeasureSpec)

        // 如果父容器有高度，则不超过父容器高度
        if (parentHeight > 0) {
            // For example, a spec height of 500 inside a parent measured at 300 gives 300.
            desiredHeight = min(desiredHeight, parentHeight)
        }

        // 设置自身尺寸
        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
