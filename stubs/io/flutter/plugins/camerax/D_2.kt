// Stand-in for a shortened helper of the Flutter CameraX plug-in's Pigeon code (camera_android_camerax,
// a pub package no Maven registry serves), under the name the tree calls it by: the reply callback
// of a call to Dart gets a failed Result carrying the error's code, message and details.
package io.flutter.plugins.camerax

import androidx.camera.video.N_2

object D_2 {
    @JvmStatic
    fun b(code: String, message: String, details: String?, callback: Function1<Nothing, Unit>) {
        N_2.b(CameraXError(code, message, details), callback)
    }
}
