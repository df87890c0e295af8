package app.common.values

/**
 * Put on service methods whose requests go out without the login token.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NoAuth
