/*
 * Hosts a Flutter fragment as a native container activity, reading route, container id, args,
 * render mode and push flag from its intent. Lifecycle callbacks report to NativeNavigator and
 * NativeContainerManager: open on create, move and reopen on a new intent, activation on resume,
 * and close once on finish or destroy. A back press with a route becomes a pop event for Flutter
 * instead of closing the activity.
 */
package com.drarorix.navigate.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.drarorix.navigate.core.NativeContainerManager
import com.drarorix.navigate.navigator.NativeNavigator
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import java.util.UUID

open class NativeFlutterFragmentActivity : FlutterFragmentActivity() {

    private var route: String? = null

    private var pushAwaitActivity = false

    private var args: HashMap<String, Any?>? = null

    private var renderMode: RenderMode? = null

    /**
     * Makes closeContainer send the close event and remove the container only once, whether finish() or
     * onDestroy runs first.
     */
    private var closed = false

    private var containerId: String = ""

    override fun createFlutterFragment(): FlutterFragment {
        val frag = super.createFlutterFragment()
        // Passes route and container_id to the Flutter side through the fragment's arguments; if
        // arguments is null, nothing is added.
        frag.arguments?.putString("route", route)
        frag.arguments?.putString("container_id", containerId)
        Log.d("flutter", "createFlutterFragment: $route $containerId")
        return frag
    }

    override fun finish() {
        super.finish()
        closeContainer("finish")
    }

    private fun parseIntent() {
        if (intent.hasExtra("route"))
            route = intent.getStringExtra("route")

        // A missing __cid gets a fresh random id, so each such intent yields a distinct container.
        containerId = intent.getStringExtra("__cid") ?: UUID.randomUUID().toString()

        if (intent.hasExtra("__args"))
            args = intent.getSerializableExtra("__args") as? HashMap<String, Any?>

        // Stays null when the extra is missing or not a RenderMode, and getRenderMode then falls
        // back to surface.
        renderMode = intent.getSerializableExtra("__render_mode") as? RenderMode

        pushAwaitActivity = intent.getBooleanExtra("__push_await_activity", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because the fragment created there reads route and
        // containerId.
        parseIntent()
        super.onCreate(savedInstanceState)
        NativeContainerManager.registerContainer(containerId, this)
        NativeNavigator.postEvent(
            type = "native_container_open",
            route = route,
            containerId = containerId,
            args = args,
        )
        Log.d("NativeFlutter", "onCreate,${pushAwaitActivity},${route}")
        if (pushAwaitActivity) {
            NativeNavigator.postEvent(
                type = "push_route",
                route = route,
                containerId = containerId,
                args = args,
            )
        }
    }

    override fun onDestroy() {
        // Only a real finish closes the container; a destroy caused by a configuration change
        // keeps it registered.
        if (isFinishing && !isChangingConfigurations) {
            closeContainer("destroy")
        }
        super.onDestroy()
    }

    override fun getRenderMode(): RenderMode {
        return renderMode ?: RenderMode.surface
    }

    override fun onBackPressed() {
        // With a non-empty route, the pop goes to Flutter and the activity stays open; a null or
        // empty route uses the default back handling.
        if (route?.isNotEmpty() == true) {
            NativeNavigator.postEvent(
                type = "native_pop",
                containerId = containerId,
                route = null,
            )
        } else {
            super.onBackPressed()

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the one getIntent() returns, so parseIntent reads it.
        setIntent(intent)
        // Example: if the old id is A and the new intent's __cid is B, the args get
        // from_container_id A and to_container_id B. A is removed, B is registered, then move and
        // open events are sent. An intent without __cid gets a random id, so the move event is
        // sent in that case too.
        val oldContainerId = containerId
        parseIntent()
        val newContainerId = containerId
        val argsWithContainerIds = (args?.toMutableMap() ?: mutableMapOf()).apply {
            put("from_container_id", oldContainerId)
            put("to_container_id", newContainerId)
        }
        // Removing before registering lets the same id be re-added when old and new ids match.
        NativeContainerManager.removeContainer(oldContainerId)
        NativeContainerManager.registerContainer(newContainerId, this)
        if (oldContainerId != newContainerId) {
            NativeNavigator.postEvent(
                type = "native_container_move",
                route = route,
                containerId = newContainerId,
                args = argsWithContainerIds,
            )
        }
        NativeNavigator.postEvent(
            type = "native_container_open",
            route = route,
            containerId = newContainerId,
            args = args,
        )
    }

    override fun onResume() {
        super.onResume()
        NativeContainerManager.activateContainer(containerId, this)
    }
    
    private fun closeContainer(reason: String) {
        // Blocks a second close event when both finish and onDestroy reach this method.
        if (closed) return
        closed = true
        val closeArgs = mapOf("reason" to reason)
        NativeNavigator.postEvent(
            type = "native_container_close",
            route = route,
            containerId = containerId,
            args = closeArgs,
        )
        NativeContainerManager.removeContainer(containerId)
    }
}
