package app.common.values

/**
 * Put on annotation classes only; it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MetaMarker
