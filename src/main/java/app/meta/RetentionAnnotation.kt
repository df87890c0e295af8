package app.meta

/**
 * Marks an annotation type whose retention is declared with it; it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class RetentionAnnotation
