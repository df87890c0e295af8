/*
 * Declares a marker annotation kept in class files but not readable through reflection.
 */
package app.device.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class MarkerAnnotation
