package annotations

/**
 * Marks a read-only view of a value the builder set (the SDK's getters); it adds no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class AccountView
