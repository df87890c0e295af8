/*
 * Adapts a plain function to androidx's Function interface, casting its result to
 * ProcessCameraProvider.
 */
package androidx.camera.lifecycle

import androidx.arch.core.util.Function as Mapper
import androidx.camera.lifecycle.ProcessCameraProvider as j_2

class h_2(@JvmField val a: (Any?) -> Any?) : Mapper<Any?, j_2> {
    override fun apply(input: Any?): j_2 {
        return a.invoke(input) as j_2
    }
}
