/*
 * Receives a throwable and does nothing with it.
 */
package com.transsion.dalnolix.qiwo

internal object DialBinErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {

    }
}
