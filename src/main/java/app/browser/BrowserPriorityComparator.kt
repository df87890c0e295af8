/*
 * Maps each package name to a rank of -1, 0 or 1 and compares only those ranks, so names in the
 * same rank compare as equal and keep their relative order under a stable sort.
 */
package app.browser

/**
 * Orders browser package names: Chrome and Edge builds first, Firefox last, all others in between.
 */
class BrowserPriorityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The cast throws ClassCastException if an element is not a String.
        val priorityOf1 = when (a as String) {
            in listOf(
                "com.android.chrome",
                "com.chrome.beta",
                "com.chrome.dev",
                "com.microsoft.emmx"
            ) -> -1

            in listOf("org.mozilla.firefox") -> 1
            else -> 0
        }
        val priorityOf2 = when (b as String) {
            in listOf(
                "com.android.chrome",
                "com.chrome.beta",
                "com.chrome.dev",
                "com.microsoft.emmx"
            ) -> -1

            in listOf("org.mozilla.firefox") -> 1
            else -> 0
        }
        // For example, "com.chrome.dev" (-1) against "org.mozilla.firefox" (1) gives a negative
        // result.
        return priorityOf1.compareTo(priorityOf2)
    }
}
