package androidx.camera.lifecycle

import functions.Mapper

class h_2(@JvmField val a: (Any?) -> Any?) : Mapper<Any?, j_2> {
    override fun apply(input: Any?): j_2 {
        // The result must be a j_2, or the cast throws.
        return a.invoke(input) as j_2
    }
}
