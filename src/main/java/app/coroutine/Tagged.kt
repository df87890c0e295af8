/*
 * Empty marker interface that carries only the ApiMarker annotation.
 */
package app.coroutine

import app.common.values.ApiMarker

@ApiMarker
public interface Tagged
