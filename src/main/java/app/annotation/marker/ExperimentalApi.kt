package app.annotation.marker

import app.common.values.ApiMarker

/**
 * 标记需要 opt-in 才能使用的 API
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@ApiMarker
@RequiresOptIn(
) // 要求使用方 opt-in
/**
 * No level is given, so use without opt-in fails compilation by default.
 */
public annotation class ExperimentalApi
