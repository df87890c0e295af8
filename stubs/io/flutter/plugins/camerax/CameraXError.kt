// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) Pigeon error: the code, message and details a call to Dart failed with.
package io.flutter.plugins.camerax

class CameraXError(val code: String, override val message: String?, val details: Any?) : Throwable(message)
