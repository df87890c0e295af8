/*
 * Base activity that inflates a ViewBinding supplied by the subclass, makes it the content view
 * and then calls the onContentReady hook. For Malayalam ("ml") and Kannada ("kn") locales it
 * installs TextPaddingInflaterFactory before inflation, and adaptTabLayout adds extra bottom
 * padding to the tab text. setTabTextStyle creates each tab's TextView custom view, styled by
 * position. adaptTabLayout's listener then restyles those views on selection: 20sp, bold and white
 * when selected, and 16sp, normal and color_a6_fff when not. Because of this, setTabTextStyle must
 * run on every tab before any selection event.
 */
package com.transsion.module.sport.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getScreenWidthDp
import com.transsion.common.view.TextPaddingInflaterFactory
import com.transsion.module.sport.R
import com.transsion.widgetslib.dialog.PromptDialog
import app.login.listener.DensityUtil
import androidx.viewbinding.ViewBinding
import java.util.Locale

abstract class SportBindingActivity<T : ViewBinding> : BaseFoldActivity() {

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T

    var mDialog: PromptDialog? = null

    /**
     * The language is checked once, when the activity is constructed, so a later locale change
     * only applies after the activity is recreated.
     */
    private val isAdaptLanguage: Boolean = arrayOf("ml", "kn").contains(Locale.getDefault().language)

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.logDebug("adaptTextView $isAdaptLanguage ${Locale.getDefault().language}")
        if (isAdaptLanguage) {
            // This must run before super.onCreate, because a LayoutInflater accepts only one
            // factory2 and throws if one is already set. The delegate is wrapped so that normal
            // view inflation still goes through it.
            layoutInflater.factory2 = TextPaddingInflaterFactory(delegate as LayoutInflater.Factory2)
        }
        super.onCreate(savedInstanceState)
        mBinding = createBinding(layoutInflater)
        mBinding.root.setTag(R.id.activity, getScreenWidthDp())
        setContentView(mBinding.root)
        // This hook runs only after setContentView, so subclasses can use mBinding's views safely.
        onContentReady()
    }

    fun adaptTabLayout(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast throws unless setTabTextStyle, or another caller, gave this tab a
                // TextView as its custom view.
                val textView = (tab.customView as TextView)
                textView.setTypeface(null, Typeface.BOLD)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                textView.setTextColor(textView.resources.getColor(R.color.white))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                val textView = (tab.customView as TextView)
                textView.setTypeface(null, Typeface.NORMAL)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTextColor(textView.resources.getColor(R.color.color_a6_fff))
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Only tabs that already exist are padded. Tabs added after this call get the style
        // listener but not the padding.
        for (i in 0 until tabLayout.tabCount) {
            val tabAt = tabLayout.getTabAt(i)
            if (tabAt != null) {
                val view = tabAt.view
                for (child in view.children) {
                    if (child is TextView && isAdaptLanguage) {
                        // The max keeps any larger existing padding. For example, an existing 8
                        // and a computed 5 give 8, while an existing 2 becomes 5.
                        val padding = Math.max(child.paddingBottom, DensityUtil.dpToPx(2.5f))
                        child.setPadding(
                            child.paddingStart,
                            child.paddingTop,
                            child.paddingEnd,
                            padding,
                        )
                    }
                }
            }
        }
    }

    open fun onContentReady() {}

    abstract fun createBinding(inflater: LayoutInflater): T

    companion object {
        /**
         * Position 0 gets the selected style, which assumes the first tab starts as the selected
         * one. Every other position gets the unselected style.
         */
        fun setTabTextStyle(tab: TabLayout.Tab, context: Context, position: Int) {
            val textView = TextView(context)
            textView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            textView.text = tab.text
            // The label stays on one line, and long labels are cut with an ellipsis at the end.
            textView.isSingleLine = true
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.maxLines = 1
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                (if (position == 0) 20 else 16).toFloat()
            )
            textView.setTypeface(null, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
            textView.setTextColor(
                textView.resources.getColor(
                    if (position == 0) R.color.white else R.color.color_a6_fff
                )
            )
            tab.setCustomView(textView)
        }
    }
}
