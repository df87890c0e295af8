package app.annotations4

/**
 * A marker carried by the other markers of this package; it has no members and no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class CoordinateConverter
