/*
 * Source-only annotation whose empty @Target list lets no element carry it.
 */
package app.annotation3

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class EmptyTargetAnnotation()
