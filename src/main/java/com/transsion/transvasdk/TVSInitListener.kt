/*
 * Callback for init results; NONE and the empty default let callers pass a listener that ignores
 * them.
 */
package com.transsion.transvasdk

import app.common.values.Keep2

abstract class TVSInitListener {

    @Keep2
    companion object {

        @JvmField
        val NONE = object : TVSInitListener() {

        }

    }

    open fun onInitResult(result: Int) {
    }

}
