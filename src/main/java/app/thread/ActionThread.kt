/*
 * Thread subclass whose run simply invokes the block supplied at construction.
 */
package app.thread

class ActionThread(private val block: () -> Unit) : Thread() {
    override fun run() {
        block()
    }
}
