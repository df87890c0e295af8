/*
 * Holds an event type, a route name and arguments, all optional.
 */
package app.errors

data class RouteEvent(
    val type: String? = null,
    val route: String? = null,
    val arguments: Map<String?, Any?>? = null,
)
