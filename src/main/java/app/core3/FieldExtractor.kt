/*
 * Singleton MapFunction that maps each b_2 input to its a value.
 */
package app.core3

import app.functions.MapFunction
import com.polidea.rxandroidble3.f_2.b_2

object FieldExtractor : MapFunction<b_2, Any?> {
    override fun apply(t: b_2): Any? {
        return t.a
    }
}
