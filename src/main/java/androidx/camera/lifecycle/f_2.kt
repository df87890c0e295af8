/*
 * Resolves a callback-backed future by chaining CameraX setup while holding the lock on a.a. The
 * chain starts from d_2.a and is transformed by g_2, which wraps a future factory built from b.
 * i_2, holding the completer and b, is then attached as its callback, with both steps on executors
 * from c_2.a(). The returned string labels the resolver.
 */
package androidx.camera.lifecycle

import app.common.values.UnitValue

import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.executor.c_2
import androidx.camera.core.impl.utils.futures.d_2
import androidx.camera.core.impl.utils.futures.n_2
import androidx.camera.core.impl.utils.futures.q_2
import androidx.concurrent.futures.CallbackToFutureAdapter

class f_2(
    @JvmField val a: j_2,
    @JvmField val b: CameraX
) : CallbackToFutureAdapter.Resolver<Any?> {
    // Chains CameraX initialization and reports its outcome to the completer.
    override
    fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Locking a.a makes chain setup exclusive with any other code that synchronizes on the
        // same object.
        synchronized(a.a) {
            val chain = d_2.a(q_2.c_2.b)
            val future = `ProcessCameraProvider$getOrCreateCameraXInstance$1$1$1$future$1`(b)
            val function = g_2(future)
            val executor = c_2.a()
            n_2.a(
                n_2.j(chain, function, executor),
                i_2(completer, b),
                c_2.a()
            )
            val result = UnitValue.instance
        }
        // CallbackToFutureAdapter uses this returned object only as a debug tag for the future.
        return "ProcessCameraProvider-initializeCameraX"
    }
}
