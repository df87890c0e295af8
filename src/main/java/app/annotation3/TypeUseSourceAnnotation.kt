/*
 * Type-use annotation kept only in source and dropped at compilation.
 */
package app.annotation3

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseSourceAnnotation()
