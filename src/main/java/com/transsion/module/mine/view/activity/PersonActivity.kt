/*
 * Shows the personal-information screen. It inflates the person layout by hand and confirms that
 * both the fragment container and the toolbar exist before building a ToolbarLayoutBinding around
 * them. If either is absent, it throws with that view's resource name. On every resume, not only
 * the first, it sends the "improve_personal_information_show" event through AthenaUtil.
 */
package com.transsion.module.mine.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.module.mine.R
import app.mine.databinding.ToolbarLayoutBinding

class PersonActivity : BaseFoldActivity() {

    private lateinit var mBinding: ToolbarLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.mine_activity_person, null, false)
        // Both child views are required; the first missing one is reported by resource name
        var missingId = R.id.fcv_mes
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, missingId) != null) {
            // missingId is advanced before the toolbar lookup, so a missing toolbar, rather than
            // the container, is named in the exception.
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
            if (toolbar != null) {
                // The cast requires the layout root to be a LinearLayout. Any other root type
                // throws ClassCastException here.
                val root = view as LinearLayout
                mBinding = ToolbarLayoutBinding(root, toolbar)
                setContentView(root)
                mBinding.mToolbar.setNavigationOnClickListener(PersonFinishClickListener(this))
                return
            }
        }
        // This point is reached only when one of the two lookups returned null. missingId then
        // holds that view's ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        AthenaUtil.sendAthenaData(Bundle(), "improve_personal_information_show")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
