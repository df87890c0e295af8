/*
 * Memberless annotation kept in binary output but invisible to runtime reflection.
 */
package melritec.model

@Retention(AnnotationRetention.BINARY)
annotation class MelritecDataMarker
