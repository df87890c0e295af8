/*
 * Exposes a Kotlin (Any?) -> Boolean function as a Java Predicate; test just calls it.
 */
package com.transsion.module.sport.utils

import java.util.function.Predicate

class PredicateAdapter(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function.invoke(value)
    }
}
