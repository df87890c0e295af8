/*
 * Runnable that starts the icon animator held in the shared reference, if one is set.
 */
package com.transsion.healthlife.view

import android.view.ViewPropertyAnimator
import kotlin.jvm.internal.Ref

class IconAnimStarter(
    private val iconAnim: Ref.ObjectRef<ViewPropertyAnimator?>,
) : Runnable {
    override fun run() {
        iconAnim.element?.start()
    }
}
