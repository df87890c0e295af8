package com.transsion.common.flutter

/**
 * Finds the host view a Dart call acts on: the most recently created one still alive.
 */
object FlutterCallNativeViewRegistry {

    fun findActiveView(): FlutterCallNativeView? = synchronized(FlutterCallNativeViewManager.lock) {
        FlutterCallNativeViewManager.views.removeAll { it.get() == null }
        FlutterCallNativeViewManager.views.lastOrNull()?.get()
    }

    /**
     * Runs [action] on the active view once it is resumed; with no view alive the action waits
     * until the next one is created.
     */
    fun runOnActiveView(action: (FlutterCallNativeView) -> Unit) {
        val view = synchronized(FlutterCallNativeViewManager.lock) {
            val active = findActiveView()
            if (active == null) {
                FlutterCallNativeViewManager.pendingActions.addLast(action)
            }
            active
        } ?: return
        if (view is FlutterCallNativeViewImpl) {
            view.runWhenReady(action)
        } else {
            action(view)
        }
    }
}
