/*
 * Wraps a fixed Fragment as a function that returns it on every call.
 */
package com.transsion.module.health.view.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
