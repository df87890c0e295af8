/*
 * Drives several view float properties from one linear 0-to-1 animator. Each update turns the
 * animator fraction into elapsed milliseconds, and each spec maps that time through its own
 * duration and path interpolator to a value it writes to its view. Specs are applied in the
 * reverse of the order they were passed. All specs start at time zero, and a spec shorter than the
 * animator holds its final value for the rest of the run.
 */
package app.animation2

import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import kotlin.math.max
import kotlin.math.min

object FloatPropertyAnimator {
    val linearInterpolator:LinearInterpolator
    init {
        linearInterpolator = LinearInterpolator()
    }
    /**
     *创建一个浮点属性动画的实例对象
     *时长可控,及view的属性可控
     */
    fun createFloatPropertyAnimator(duration:Long,vararg floatPropertySpec: FloatPropertySpec):ValueAnimator{
        // The fraction runs linearly from 0 to 1, so the only easing comes from each spec's own
        // interpolator.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = duration
        valueAnimator.interpolator = linearInterpolator
        valueAnimator.addUpdateListener(
            FloatPropertyUpdateListener(*floatPropertySpec)
        )
        return valueAnimator
    }

    class FloatPropertyUpdateListener(vararg floatProp:FloatPropertySpec):ValueAnimator.AnimatorUpdateListener{
        val props = ArrayList<FloatPropertySpec>()
        init {
            props.addAll(floatProp.asList())
        }
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Elapsed milliseconds; for example, fraction 0.5 of a 400 ms animator gives 200.
            val duration = animation.animatedFraction * animation.duration
            // 从后往前依次更新各属性
            for(floatProp in props.asReversed()){
                // Every spec starts at offset 0, and max keeps the elapsed time from going
                // negative.
                val localDuration:Float = max(0f, duration-0f)
                // Clamped to 1 so a short spec stops at its end; for example, 200 ms elapsed on a
                // 150 ms spec gives 1. The spec duration must be above zero.
                val progress = min(1f, localDuration / floatProp.duration)
                val interpolator = floatProp.interpolator.getInterpolation(progress)
                val delta = floatProp.delta * interpolator
                // At eased value t, v = start*(1-t) + delta*t, so delta is the value reached at t
                // = 1; for example, start 10, delta 30 and t 0.5 give 20.
                val v = (1 - interpolator) * floatProp.startValue + delta
                floatProp.property.set(floatProp.target,v)
            }
        }
    }

    /**
     * The duration is in milliseconds, the same unit as the animator's duration.
     */
    class FloatPropertySpec(val target:View, val property: Property<View,Float>,
                                    val startValue:Float,
                                    val delta:Float,
                                    val duration:Float,
                                    val interpolator: PathInterpolator)
}
