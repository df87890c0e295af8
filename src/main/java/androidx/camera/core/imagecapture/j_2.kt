package androidx.camera.core.imagecapture

import androidx.annotation.RestrictTo
import annotations.NotNull
import com.google.common.util.concurrent.ListenableFuture

/**
 * Both operations return futures that complete without a value; per the annotation, neither
 * returns null.
 */
@RestrictTo
interface j_2 {
    @NotNull
    fun a(): ListenableFuture<Void>

    @NotNull
    fun b(): ListenableFuture<Void>
}
