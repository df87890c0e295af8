package com.pritezo.melritec.sdk.util.download

/**
 * A download that failed: the stream, the connection or the final rename.
 */
class FileDownloadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
