package app.common.values

/**
 * Marks classes and members that must keep their names (beans read by Gson, SPI types found by
 * name); it carries no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Keep2
