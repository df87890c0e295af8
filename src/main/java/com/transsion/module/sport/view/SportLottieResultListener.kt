/*
 * Receives a loaded Lottie composition for one tab index. It caches the composition, then shows
 * and plays it only if that tab is the one currently on screen.
 */
package com.transsion.module.sport.view

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import sport.databinding.ViewPagerTabsBinding

class SportLottieResultListener(
    private val fragment: SportFragment,
    private val index: Int
) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        // The composition is cached first, so it is kept even when the view is already gone.
        fragment.compositionCache.put(index, composition)

        // The binding is null once the fragment's view is destroyed.
        val binding = (fragment._binding as ViewPagerTabsBinding?) ?: return
        // Results for tabs that are not current are only cached.
        if (binding.viewPager.currentItem == index) {
            val animationView = binding.animationView
            // The same composition is left as is. Only a new one is set and played.
            if (animationView.composition != composition) {
                animationView.setComposition(composition)
                animationView.playAnimation()
            }
        }
    }
}
