/*
 * Helpers for the message channel. wrapError turns a throwable into the three-element error list
 * sent as a reply, and deepEquals compares decoded values structurally, recursing through object
 * arrays, lists and maps.
 */
package unnamed

import android.util.Log

fun wrapError(e: Throwable): List<Any?> {
    return if (e is WakelockPlusFlutterError) {
        listOf(e.code, e.message, e.details)
    } else {
        // Any other throwable is reported as its class name, its toString and a details string; a
        // missing cause prints as "Cause: null".
        listOf(
            e.javaClass.simpleName,
            e.toString(),
            "Cause: " + e.cause.toString() + ", Stacktrace: " + Log.getStackTraceString(e)
        )
    }
}

// Structural equality that descends into arrays, lists and maps.
fun deepEquals(a: Any?, b: Any?): Boolean {
    if (a is ByteArray && b is ByteArray) {
        return a.contentEquals(b)
    }
    if (a is IntArray && b is IntArray) {
        return a.contentEquals(b)
    }
    if (a is LongArray && b is LongArray) {
        return a.contentEquals(b)
    }
    if (a is DoubleArray && b is DoubleArray) {
        return a.contentEquals(b)
    }
    // Arrays and lists compare element by element through recursion. An array compared with a list
    // skips both branches and reaches the final ==.
    if (a is Array<*> && b is Array<*>) {
        if (a.size != b.size) {
            return false
        }
        for (i in a.indices) {
            if (!deepEquals(
                    a[i],
                    b[i]
                )
            ) {
                return false
            }
        }
        return true
    }
    if (a is List<*> && b is List<*>) {
        if (a.size != b.size) {
            return false
        }

        for (i in a.indices) {
            if (!deepEquals(
                    a[i],
                    b[i]
                )
            ) {
                return false
            }
        }
        return true
    }
    if (a is Map<*, *> && b is Map<*, *>) {
        val mapA: Map<Any?, Any?> = a as Map<Any?, Any?>
        val mapB: Map<Any?, Any?> = b as Map<Any?, Any?>
        if (mapA.size != mapB.size) {
            return false
        }
        // Equal sizes plus every key of A being present in B means the key sets match. Keys are
        // matched by the map's own lookup, not by deepEquals.
        if (mapA.isEmpty()) {
            return true
        }
        for ((key, value) in mapA) {
            if (!(mapB.containsKey(key) && deepEquals(
                    value,
                    mapB[key]
                ))
            ) {
                return false
            }
        }
        return true
    }
    // Other values, including FloatArray, BooleanArray and mismatched array kinds, compare with
    // ==.
    return a == b
}
