package app.callback

/** Takes the name of a clean-up event (a String) to report it. */
interface EventHandler {
    fun onCleanup(eventName: Any?)
}
