/*
 * Forwards log calls to ck.a_2.a, tag first, level plus one.
 */
package app.dfu

import k7.a_2

class DfuLogger : a_2 {
    override fun a(level: Int, tag: String, msg: String?) {
        val log = ck.a_2.a
        log.m(tag)
        log.f(level + 1, msg)
    }
}
