package annotations

/**
 * Marks an activity whose resume neither runs nor clears a pending launch action (the sport
 * one-tap and card intents); LaunchActionManager looks it up at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LaunchExempt
