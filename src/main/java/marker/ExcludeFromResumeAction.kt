package marker

/**
 * Marks an activity whose resume must not run LocationNotifyActivity's pending action (the action
 * waits for the next resumed activity without this mark).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ExcludeFromResumeAction
