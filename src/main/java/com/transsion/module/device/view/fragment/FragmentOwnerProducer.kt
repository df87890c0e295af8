/*
 * Returns the fragment it was constructed with each time it is invoked.
 */
package com.transsion.module.device.view.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
