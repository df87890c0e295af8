package com.drarorix.navigate.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drarorix.navigate.ui.NativeFlutterFragmentActivity
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.FlutterFragment

object NativeRouteIntentBuilder {

    fun startFlutterActivity(context: Context, route: String, containerId: String) {
        val renderMode: RenderMode = RenderMode.surface

        val intent = Intent(context, NativeFlutterFragmentActivity::class.java)
            .apply {
                putExtra("route", route)
                putExtra("__cid", containerId)
                // With false here, onCreate sends no push_route event.
                putExtra("__push_await_activity", false)
                putExtra("__render_mode", renderMode)
            }

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        val activityStart = {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // When a Flutter fragment is up, the activity starts only after Flutter replies to the open
        // event. Otherwise it starts at once while the event is sent or queued.
        val hasContainer = FlutterFragment.current() != null

        NativeNavigator.postEvent(
            type = "native_container_open",
            route = route,
            containerId = containerId,
            args = null,
            callback = {
                if (hasContainer) activityStart.invoke()
            }
        )
        if (!hasContainer) activityStart.invoke()
    }

}
