// Stand-in for the Android side of the Flutter plug-in flutter_web_auth (a pub package, not served by
// Maven): the pending sign-in calls of Dart, one MethodChannel.Result a callback scheme, which the
// app's AuthCallbackActivity answers with the URL the browser returned to.
package webauth

object CallbackRegistry {
    /** The pending result of the browser flow waiting on each callback scheme. */
    @JvmField
    val callbacks: MutableMap<String, Any> = mutableMapOf()
}
