/*
 * Weight card click handler: records an active click, then calls startWeight on the fragment.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.utils.AthenaActiveUtil

internal class WeightClickAction(private val fragment: HealthFragment) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            AthenaActiveUtil.markActiveClick()
            startWeight()
        }
    }
}
