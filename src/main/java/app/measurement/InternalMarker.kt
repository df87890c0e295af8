package app.measurement

/**
 * 标记内部 API。
 */
@Retention(AnnotationRetention.SOURCE)
annotation class InternalMarker
