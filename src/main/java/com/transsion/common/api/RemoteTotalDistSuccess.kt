/*
 * Stores the received distance bean, even a null one, in the shared reference the caller reads.
 */
package com.transsion.common.api

import com.transsion.common.bean.SportDistanceBean
import kotlin.jvm.internal.Ref

class RemoteTotalDistSuccess(private val result: Ref.ObjectRef<SportDistanceBean?>) {
    operator fun invoke(bean: SportDistanceBean?) {
        result.element = bean
    }
}
