/*
 * Declares two methods, a and b, each returning a non-null ListenableFuture of Void.
 */
package androidx.camera.core.imagecapture

import androidx.annotation.RestrictTo
import androidx.annotation.NonNull
import com.google.common.util.concurrent.ListenableFuture

@RestrictTo
interface j_2 {
    @NonNull
    fun a(): ListenableFuture<Void>

    @NonNull
    fun b(): ListenableFuture<Void>
}
