package extras

import app.common.values.ApiPaths

/**
 * Runtime retention keeps this annotation visible to reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@ApiPaths
annotation class RuntimeMarker
