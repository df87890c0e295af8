/*
 * Constructor-only marker kept in class files but hidden from runtime reflection.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR

@Retention(BINARY) @Target(CONSTRUCTOR) annotation class ConstructorAnnotation
