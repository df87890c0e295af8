/*
 * Applies only to annotation classes and exists only in source, not in compiled output.
 */
package annotations4

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@Retention(SOURCE) @Target(ANNOTATION_CLASS) annotation class SourceMetaAnnotationD
