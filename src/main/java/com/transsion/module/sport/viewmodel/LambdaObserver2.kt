/*
 * Adapts a one-argument lambda into a LiveData Observer that passes each new value straight to it.
 */
package com.transsion.module.sport.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver2(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(p0: Any?) {
      function.invoke(p0)
  }

  override fun getFunctionDelegate(): Function1<*, *> = function

  /**
   * Equal to any Observer adapter wrapping the same function, so a second wrapper of one lambda
   * matches this one.
   */
  override fun equals(other: Any?): Boolean {
      return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
  }

  override fun hashCode(): Int {
      return function.hashCode()
  }
}
