package util

/**
 * The time of the last click the debounced listeners saw, shared by all of them, so that taps
 * closer together than their interval are dropped wherever they land.
 */
object ClickUtil {
    var lastClickTime = 0L
}
