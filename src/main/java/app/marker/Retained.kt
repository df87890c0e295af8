/*
 * Annotation with no members and no retention given, so Kotlin's default RUNTIME retention
 * applies.
 */
package app.marker

public annotation class Retained
