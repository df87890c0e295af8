package config.device

/**
 * Binary retention keeps the annotation in class files but hides it from reflection.
 */
@He.c_2
@Retention(AnnotationRetention.BINARY)
annotation class RetainedMarker
