/*
 * Marker annotation kept in compiled output, but hidden from runtime reflection.
 */
package app.fc.model

import app.annotations.Marker2

@Marker2
@Retention(AnnotationRetention.BINARY)
public annotation class Ignored
