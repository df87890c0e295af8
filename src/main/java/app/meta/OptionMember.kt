package app.meta

/**
 * Marks a member of an option annotation (app.coroutine.Option); it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class OptionMember
