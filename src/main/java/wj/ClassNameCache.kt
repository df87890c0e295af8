package wj

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val cache = ConcurrentHashMap<KClass<*>, String>()

/**
 * Returns the Java class name of this class, caching it per class.
 */
fun KClass<*>.javaClassName(): String {
    // Concurrent misses may each compute java.name and store it; the entry holds the same name
    // either way.
    return cache[this] ?: java.name.also { cache[this] = it }
}
