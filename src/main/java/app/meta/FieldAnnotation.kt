package app.meta

/**
 * Marks a cached field (app.coroutine.ReflectionCache); it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class FieldAnnotation
