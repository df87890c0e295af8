/*
 * Click listener holding a page view whose click callback performs no action.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.view.View

class PageViewClickListener(private val pageView: OSPageView) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Intentionally empty
    }
}
