package app.measurement

/**
 * 标记实验性 API。
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ExperimentalMarker
