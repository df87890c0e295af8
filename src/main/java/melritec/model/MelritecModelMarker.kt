/*
 * Memberless annotation stored in compiled classes but not readable by reflection.
 */
package melritec.model

@Retention(AnnotationRetention.BINARY)
annotation class MelritecModelMarker
