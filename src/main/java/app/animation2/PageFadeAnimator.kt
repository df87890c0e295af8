/*
 * Builds 100 ms alpha animators that fade OSPageView pages in and out on a shared ease curve, and
 * resets view state when they finish. Fade-out attaches HideAnimatorListener, which hides the view
 * and restores alpha through reset type 0. Fade-in attaches ShowAnimatorListener, which makes the
 * view visible at alpha 0 on start and calls reset type 1 at the end. Type 1 matches no branch, so
 * only the callback runs. Callers must start the returned animators themselves.
 */
package app.animation2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.PathInterpolator
import com.transsion.widgetsbottomsheet.bottomsheet.OSPageView
import java.lang.ref.WeakReference

object PageFadeAnimator {

    val easeInterpolator:PathInterpolator // 缓动插值器
    var currentAnimator:AnimatorSet?=null // 当前动画集

    init {
        easeInterpolator = PathInterpolator(0.33f,0f,0.66f,1f)
        val frictionInterpolator = PathInterpolator(0.25f,0f,0f,1f)
        currentAnimator = AnimatorSet()
    }


    // 重置动画状态的方法
    fun resetViewState(viewRef:WeakReference<View>,animationType:Int,callback: AnimationEndCallback?=null){
        // 仅当View仍然存在时才重置并回调
        if (viewRef.get() != null) {
            // 尝试获取View的强引用
            val view = viewRef.get()
            // 切换页面动画类型
            when(animationType){
                // Type 0 hides the view and puts alpha back to 1, so the view is gone but not left
                // transparent.
                0 ->{
                    // 页面渐隐动画类型
                    view?.visibility = View.GONE
                    view?.alpha =1f
                }
                // Types 2 to 5 each reset one transform to its identity value. Any other type
                // changes nothing but still runs the callback.
                2 ->{
                    // 页面x轴位移重置动画类型
                    view?.translationX = 0f
                }
                3 ->{
                    // 页面y轴位移重置动画类型
                    view?.translationY=0f
                }
                4 ->{
                    // 页面x轴缩放重置动画类型
                    view?.scaleX=1f
                }
                5->{
                    // 页面y轴缩放重置动画类型
                    view?.scaleY=1f
                }
            }
            // Check for completion callback
            callback?.onAnimationFinished()
        }
    }

    // 渐隐动画
    fun createFadeOutAnimator(view:OSPageView):ObjectAnimator{
        val viewRef = WeakReference<View>(view)
        // Only an end value is given, so the fade starts from the view's current alpha; for
        // example, a view at 0.6 fades from 0.6 to 0.
        val alphaAnimator =
            ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 0F))
                .apply {
                duration = 100
                interpolator = easeInterpolator
                addListener(HideAnimatorListener(viewRef))
            }
        return alphaAnimator
    }

    // 开启渐显动画
    fun createFadeInAnimator(view:OSPageView,callback: AnimationEndCallback?=null):  ObjectAnimator {
        val viewRef = WeakReference<View>(view)
        val alphaAnimator =
        ObjectAnimator.ofPropertyValuesHolder(view,PropertyValuesHolder.ofFloat("alpha",0F,1F)).apply {
            duration = 100
            interpolator = easeInterpolator
            startDelay = 0
            addListener(
                ShowAnimatorListener(view, viewRef, callback)
            )
        }
        return alphaAnimator
    }

    // 动画结束回调接口
    interface AnimationEndCallback{
        fun onAnimationFinished()
    }
}
