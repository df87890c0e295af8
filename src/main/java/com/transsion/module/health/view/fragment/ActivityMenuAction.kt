/*
 * Forwards the menu action to the fragment's activity callback, if one is set.
 */
package com.transsion.module.health.view.fragment

internal class ActivityMenuAction(
    private val fragment: HealthFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activityCallback?.onMenuAction()
    }
}
