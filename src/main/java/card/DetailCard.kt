package card

/**
 * Marks a record type that a sport detail card shows. A marker only; it adds no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class DetailCard
