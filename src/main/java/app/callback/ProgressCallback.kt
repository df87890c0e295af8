/*
 * Listener for a transfer's lifecycle: start, progress with a byte total, completion, an error
 * code with a message, or cancellation.
 */
package app.callback

public interface ProgressCallback {
    public fun onStart()

    public fun onProgress(
        progress: Int,
        totalBytes: Long,
    )

    public fun onComplete()

    public fun onError(
        error: Int,
        message: String?,
    )

    public fun onCancel()
}
