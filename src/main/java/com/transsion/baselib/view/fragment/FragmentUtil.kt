/*
 * Extension helpers that run a one-step fragment add, remove, replace or hide. They target an
 * activity's support manager, a fragment's parent or child manager, or the manager one level above
 * the parent. Every helper goes through the private inTransaction, which opens a transaction, sets
 * the enter and exit animations, applies the single operation and commits with
 * commitAllowingStateLoss. The change is therefore scheduled rather than applied at once, and it
 * may be dropped if the host's state is restored after saving. Add, remove and the child or parent
 * variants default to no enter animation and a fade-out exit.
 */
package com.transsion.baselib.view.fragment

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.transsion.baselib.R

@Keep
object FragmentUtil {
    fun FragmentActivity.addFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        supportFragmentManager.inTransaction(
            enter,
            exit
        ) { add(frameId, fragment, tag) }
    }

    fun FragmentActivity.removeFragment(
        fragment: Fragment,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        supportFragmentManager.inTransaction(
            enter,
            exit
        ) { remove(fragment) }
    }

    fun FragmentActivity.replaceFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        isForward: Boolean? = null
    ) {
        var enter: Int = 0
        var exit: Int = 0
        // A null isForward leaves both animations at 0, so the replace runs unanimated; true
        // slides in from the right and out to the left, and false does the reverse.
        isForward?.let {
            enter = if (it) R.anim.slide_in_right else R.anim.slide_in_left
            exit = if (it) R.anim.slide_out_left else R.anim.slide_out_right
        }
        supportFragmentManager.inTransaction(
            enter, exit
        ) { replace(frameId, fragment, tag) }
    }

    fun Fragment.addFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        parentFragmentManager.inTransaction(
            enter, exit
        ) { add(frameId, fragment, tag) }
    }

    fun Fragment.removeFragment(
        fragment: Fragment,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        parentFragmentManager.inTransaction(
            enter, exit
        ) { remove(fragment) }
    }

    /**
     * Uses the same direction rule as the activity version, but commits through the manager that
     * owns this fragment.
     */
    fun Fragment.replaceFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        isForward: Boolean? = null
    ) {
        var enter: Int = 0
        var exit: Int = 0
        isForward?.let {
            enter = if (it) R.anim.slide_in_right else R.anim.slide_in_left
            exit = if (it) R.anim.slide_out_left else R.anim.slide_out_right
        }
        parentFragmentManager.inTransaction(
            enter, exit
        ) { replace(frameId, fragment, tag) }
    }

    /**
     * The child manager places the fragment into a container inside this fragment's own view.
     */
    fun Fragment.addChildFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        childFragmentManager.inTransaction(
            enter, exit
        ) { add(frameId, fragment, tag) }
    }

    fun Fragment.addParentFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        // Reaches the manager that holds this fragment's parent; with no parent fragment the safe
        // calls skip the transaction silently.
        parentFragment?.parentFragmentManager?.inTransaction(
            enter, exit
        ) { add(frameId, fragment, tag) }
    }

    fun FragmentActivity.hideFragment(fragment: Fragment) {
        // No animation is set here, because both inTransaction defaults are 0.
        supportFragmentManager.inTransaction {
            hide(fragment)
        }
    }

    fun Fragment.replaceChildFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        childFragmentManager.inTransaction(
            enter, exit
        ) { replace(frameId, fragment, tag) }
    }

    fun Fragment.replaceParentFragment(
        fragment: Fragment,
        frameId: Int,
        tag: String? = null,
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = R.anim.fade_out
    ) {
        parentFragment?.parentFragmentManager?.inTransaction(
            enter, exit
        ) { replace(frameId, fragment, tag) }
    }

    private inline fun FragmentManager.inTransaction(
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = 0,
        block: FragmentTransaction.() -> FragmentTransaction
    ) {
        // setCustomAnimations treats 0 as no animation. The block must return the transaction so
        // the chain can end in the commit.
        beginTransaction().setCustomAnimations(enter, exit).block().commitAllowingStateLoss()
    }

}
