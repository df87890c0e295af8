@file:JvmName("ResultBox")

package app.ble.command

/**
 * Kotlin's boxed `Result.success(value)`, which Java code cannot name; ProtoUtils hands it to the
 * Pigeon reply callbacks it is given.
 */
fun success(value: Any?): Any = Result.success(value)
