/*
 * Provides static helpers that build strings around integers and that load service providers
 * through a given class's class loader.
 */
package androidx.camera.camera2.internal

import java.util.ServiceLoader
import kotlin.jvm.internal.Intrinsics

/**
 * String building and service loading helpers.
 */
object o_2 {

    @JvmStatic
    fun a(one: Int, two: Int, prefix: String, suffix: String?): String {
        // e.g. a(3, 4, "w=", ", h=") gives "w=3, h=4"; a null suffix is appended as the text
        // "null".
        return (StringBuilder(prefix).append(one).append(suffix).append(two)).toString()
    }

    @JvmStatic
    fun b(one: Int, prefix: String, suffix: String?): StringBuilder {
        return StringBuilder(prefix).append(one).append(suffix)
    }

    @JvmStatic
    fun c(message: String, loaderOwner: Class<*>, clazz: Class<*>): Iterator<*> {
        val loader = ServiceLoader.load(clazz, loaderOwner.classLoader)
        // message is used only as the text of the null check on the loader.
        Intrinsics.checkNotNullExpressionValue(loader, message)
        return loader.iterator()
    }
}
