/*
 * Declares a marker annotation kept at runtime so reflection can see it.
 */
package extras

import annotations5.ApiPaths

@Retention(AnnotationRetention.RUNTIME)
@ApiPaths
annotation class RuntimeMarker
