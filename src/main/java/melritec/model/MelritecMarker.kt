/*
 * Memberless annotation, binary-retained, so reflection at runtime cannot see it.
 */
package melritec.model

@Retention(AnnotationRetention.BINARY)
annotation class MelritecMarker
