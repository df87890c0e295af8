package app.annotations5

import app.common.values.ApiMarker

/**
 * Marks preview API; its use requires opt-in.
 */
@RequiresOptIn
@ApiMarker
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class PreviewApi
