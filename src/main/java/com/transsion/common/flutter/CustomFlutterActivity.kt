package com.transsion.common.flutter

import android.os.Bundle
import androidx.core.content.ContextCompat
import io.flutter.embedding.android.FlutterFragmentActivity

/**
 * Hosts the Flutter pages on the engine cached as "id_main" (FlutterUtil.initEngine). While it
 * lives, its FlutterCallNativeViewImpl answers the Dart calls that need a native view.
 */
open class CustomFlutterActivity : FlutterFragmentActivity() {

    /** Navigation bar style of the pages ("type_normal", "type_chart", "type_dialog"); subclasses set it before onCreate. */
    var defaultNavigationType: String = "type_normal"

    /** Colour resource of the navigation bar; 0 leaves the theme's colour. */
    var defaultNavColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(FlutterCallNativeViewImpl(this))
        super.onCreate(savedInstanceState)
        if (defaultNavColor != 0) {
            window.navigationBarColor = ContextCompat.getColor(this, defaultNavColor)
        }
        currentActivity = this
    }

    override fun onDestroy() {
        if (currentActivity === this) {
            currentActivity = null
        }
        super.onDestroy()
    }

    companion object Helpers {
        /** The Flutter host activity created last and not yet destroyed. */
        var currentActivity: CustomFlutterActivity? = null
            private set

        /** The intent that opens this activity on the "id_main" engine. */
        fun createActivityKey(): FlutterFragmentActivity.CachedEngineIntentBuilder =
            FlutterFragmentActivity.CachedEngineIntentBuilder(CustomFlutterActivity::class.java, "id_main")
    }
}
