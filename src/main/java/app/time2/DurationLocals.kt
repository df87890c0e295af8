package app.time2

/**
 * Holds a constant; loading this object runs the slot setup below.
 */
internal object DurationLocals {
    const val INIT_MARKER = 0

    init {
        // four per-thread slots are created when the class is loaded
        val locals = arrayOfNulls<ThreadLocal<Any?>>(4)
        for (i in 0 until 4) {
            locals[i] = ThreadLocal()
        }
    }
}
