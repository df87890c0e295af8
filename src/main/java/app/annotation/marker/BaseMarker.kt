package app.annotation.marker

import app.annotations3.ClassRetainedMarker
import app.common.values.ApiMarker

/**
 * BaseMarker是基础的标记类
 */
@ApiMarker
@ExperimentalApi
@ClassRetainedMarker
public interface BaseMarker
