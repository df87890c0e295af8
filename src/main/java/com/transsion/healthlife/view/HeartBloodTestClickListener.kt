package com.transsion.healthlife.view

import android.view.View
import com.transsion.common.flutter.FlutterUtil

class HeartBloodTestClickListener(
    private val activity: DebugActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The page is chosen by this string id, passed unchanged to FlutterUtil.
        FlutterUtil.openPage(activity, "id_heart_blood_test")
    }
}
