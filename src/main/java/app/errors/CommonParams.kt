/*
 * Holds an optional route name and optional argument map.
 */
package app.errors

data class CommonParams(
    val route: String? = null,
    val arguments: Map<String?, Any?>? = null,
)
