// Stand-in for a shortened helper of the Flutter CameraX plug-in's Pigeon code (camera_android_camerax,
// a pub package no Maven registry serves), under the name the tree calls it by: a call to Dart that
// failed is handed to its reply callback as a failed Result.
package androidx.camera.video

object N_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(error: Throwable, callback: Function1<Nothing, Unit>) {
        (callback as (Any?) -> Unit).invoke(Result.failure<Any?>(error))
    }
}
