package observable

/**
 * Where a task waits in the protocol queue: a higher value runs first. A disconnect goes in
 * IMMEDIATE, a realtime read in REALTIME, a history sync in NORMAL; DEFAULT is a plain write,
 * queued like NORMAL.
 */
enum class Priority2(val value: Int) {
    DEFAULT(1),
    NORMAL(1),
    REALTIME(2),
    IMMEDIATE(3)
}
