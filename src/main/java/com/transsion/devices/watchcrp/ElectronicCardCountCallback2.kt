package com.transsion.devices.watchcrp

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.view.NoOpLongClickListener
import com.transsion.module.sport.view.SportFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * One class serves two unrelated roles, and each method casts both fields to the types its role
 * needs. Built for tab setup, tabTitles is an IntArray of string ids and fragment is a
 * SportFragment. Built as a card-count callback, both fields are Ref.ObjectRef holders.
 */
class ElectronicCardCountCallback2(
    val tabTitles: Serializable,
    val fragment: Any
) : CRPElectronicCardCountCallback, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (tabTitles as IntArray)[position].let { stringId ->
            val fragments = fragment as SportFragment
                // The title must be set first, because the custom view below copies tab.text.
                tab.setText(stringId)
                tab.view.setOnLongClickListener(NoOpLongClickListener())
            val tabTextView = TextView(fragments.activity).apply {
                text = tab.text
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                // The first tab is styled 20dp, bold and white. Every other tab is 16dp, normal
                // weight and dimmed.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (position == 0) 20f else 16f)
                setTypeface(null, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(
                    resources.getColor(
                        if (position == 0) R.color.white
                        else R.color.color_a6_fff
                    )
                )
            }
            tab.customView = tabTextView
        }
    }

    override fun onElectronicCardCount(crpElectronicCardCountInfo: CRPElectronicCardCountInfo?) {
        LogUtil.logInfo("queryElectronicCardCount:$crpElectronicCardCountInfo")
        (tabTitles as Ref.ObjectRef<CRPElectronicCardCountInfo>).element =
            crpElectronicCardCountInfo
        (fragment as Ref.ObjectRef<Job?>).element?.cancel(null)
    }
}
