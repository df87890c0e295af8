/*
 * Marks classes; kept in compiled class files but hidden from reflection.
 */
package app.annotation3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassAnnotation()
