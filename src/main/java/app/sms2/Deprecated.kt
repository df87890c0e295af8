/*
 * Marker annotation kept in class files, but not visible to reflection.
 */
package app.sms2

import app.annotations.Marker2

@Marker2
@Retention(AnnotationRetention.BINARY)
public annotation class Deprecated
