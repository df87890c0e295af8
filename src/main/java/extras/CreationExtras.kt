package extras

/**
 * The internal constructor keeps subclasses within this module.
 */
abstract class CreationExtras internal constructor() {
    val extrasMap = LinkedHashMap<Key2<*>, Any?>()

    /**
     * An empty [CreationExtras].
     */
    object Empty : CreationExtras()

    /**
     * Type of the keys used in [CreationExtras].
     */
    interface Key2<T>
}
