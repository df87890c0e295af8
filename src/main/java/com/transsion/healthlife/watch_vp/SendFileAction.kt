/*
 * Wraps a function so that each invoke runs the wrapped action once.
 */
package com.transsion.healthlife.watch_vp

internal class SendFileAction(
    private val action: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
