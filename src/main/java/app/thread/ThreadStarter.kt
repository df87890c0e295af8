package app.thread

/**
 * Starts a new thread on every call and returns no handle to join it.
 */
fun start2(
    block: () -> Unit
) {
    ActionThread(block).start()
}
