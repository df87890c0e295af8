/*
 * Wraps a two-argument Kotlin function as a Java BiConsumer and drops whatever the function
 * returns.
 */
package com.transsion.module.health.utils

import java.util.function.BiConsumer

class BiConsumerAdapter(@JvmField val function: (Any?, Any?) -> Any?) : BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?): Unit {
        function.invoke(t, u)
    }
}
