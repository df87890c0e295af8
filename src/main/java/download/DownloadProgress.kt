package download

/**
 * One step of a download: [progress] is the percentage (0-100, or -1 when the length is
 * unknown); [data] is set on the final step, at 100.
 */
data class DownloadProgress<T>(val progress: Int, val data: T? = null)
