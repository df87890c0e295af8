/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of the same lambda count as the same observer.
 */
package com.transsion.module.health.view.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val f = if (other is Observer<*> && other is FunctionAdapter) other.getFunctionDelegate() else null
        return function == f
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate() = function
}
