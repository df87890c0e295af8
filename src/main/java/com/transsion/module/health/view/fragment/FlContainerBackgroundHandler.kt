/*
 * Callback that sets the fl container's background to the drawable resource id it receives.
 */
package com.transsion.module.health.view.fragment

internal class FlContainerBackgroundHandler(
    val fragment: HealthFragment,
) : (Int) -> Unit {
    override fun invoke(backgroundRes: Int) {
        fragment.binding.flContainer.setBackgroundResource(backgroundRes)
    }
}
