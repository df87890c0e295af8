/*
 * Starts a spring bounce on the given image when the animation it listens to ends, and only logs
 * the other animation callbacks with the activity's tag. On end, the image's translationY jumps to
 * 10 and a low-stiffness, medium-bouncy spring pulls it back to 0, so it overshoots and settles at
 * its resting position.
 */
package com.transsion.healthlife.view

import android.animation.Animator
import android.widget.ImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.transsion.common.utils.LogUtil

class BounceAnimatorListener(val activity: MainActivity, val imageView: ImageView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        LogUtil.logInfo("${activity.tag}, onAnimationStart")
    }

    override fun onAnimationEnd(animation: Animator) {
        val spring = SpringForce(0f)
        spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        spring.stiffness = SpringForce.STIFFNESS_LOW
        //TranslationY回弹
        val velocityAnimationY: SpringAnimation =
            SpringAnimation(imageView, DynamicAnimation.TRANSLATION_Y)
        // A small negative start velocity sends the image upward at once; with start value 10 and
        // target 0, the spring then swings around 0 before it comes to rest.
        velocityAnimationY.setStartVelocity(-10f)
        velocityAnimationY.setSpring(spring)
        velocityAnimationY.setStartValue(10f)
        velocityAnimationY.start()
    }

    override fun onAnimationCancel(animation: Animator) {
        LogUtil.logInfo("${activity.tag}, onAnimationCancel")
    }

    override fun onAnimationRepeat(animation: Animator) {
        LogUtil.logInfo("${activity.tag}, onAnimationRepeat")
    }
}
