/*
 * Interface for a stack frame that exposes its caller frame and its stack trace element, either of
 * which may be null.
 */
package app.coroutine

import app.common.values.ApiMarker

@ApiMarker
public interface StackFrameAccessor {
    public val callerFrame: StackFrameAccessor?

    public val stackTraceElement: StackTraceElement?
}
