/*
 * Starts the block on a fresh ActionThread and returns without waiting for it.
 */
package app.thread

fun startThread(
    block: () -> Unit
) {
    ActionThread(block).start()
}
