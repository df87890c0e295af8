package app.annotations5

import app.common.values.ApiMarker

/**
 * Marks experimental API; its use requires opt-in.
 */
@RequiresOptIn
@ApiMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ExperimentalApi
