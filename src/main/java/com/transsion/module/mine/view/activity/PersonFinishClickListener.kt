/*
 * Closes the person activity when the attached view is clicked.
 */
package com.transsion.module.mine.view.activity

import android.view.View

class PersonFinishClickListener(private val activity: PersonActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
