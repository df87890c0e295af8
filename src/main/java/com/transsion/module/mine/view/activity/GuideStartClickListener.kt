/*
 * Sends the user onward from the guide's start button. It reads the "ro.tranos.type" system
 * property, and a substring match on one of three OS values combined with a logged-in SeltaLioUtil
 * session starts the main activity from an IO coroutine and returns early. Every other case opens
 * the "id_fill_personal_information" Flutter page and finishes the guide. No analytics event is
 * sent.
 */
package com.transsion.module.mine.view.activity

import android.view.View
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.os.TranSystemProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideStartClickListener(private val activity: GuideActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val guideActivity = activity
        val systemType = TranSystemProperties.get("ro.tranos.type").toString()
        LogUtil.logInfo("ToolsUtil, isTranOsType() systemType: $systemType")
        var isTranOsType = false
        for (type in arrayOf("hios", "xos", "itel")) {
            // The match is case-sensitive because ignoreCase is false: "xos" matches "xos14" but
            // not "XOS14".
            if (systemType.contains(type, false)) {
                isTranOsType = true
            }
        }
        if (isTranOsType) {
            if (SeltaLioUtil.isLoggedIn()) {
                LogUtil.logInfo("11111222222")
                // Each click creates a new CoroutineScope, so this launch is not tied to the
                // activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    guideActivity.goToMainActivity(guideActivity)
                }
                return
            }
        }
        LogUtil.logInfo("111112222222233333")
        FlutterUtil.openPage(guideActivity, "id_fill_personal_information")
        // The guide is finished only on this path, after the page has been opened.
        guideActivity.finish()
    }
}
