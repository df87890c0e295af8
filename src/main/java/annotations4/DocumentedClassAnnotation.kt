/*
 * Documented marker with Kotlin's default targets, kept in class files, hidden from reflection.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY

@MustBeDocumented @Retention(BINARY) annotation class DocumentedClassAnnotation
