/*
 * Documented function marker; stays in class files but is absent from reflection results.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.FUNCTION

@MustBeDocumented @Retention(BINARY) @Target(FUNCTION) annotation class MethodDocumentedAnnotationW
