package logging

import java.io.File

/**
 * Copies a log folder (gpslog, xlog) to another place, file by file, replacing older copies.
 */
object LogCopier {
    /**
     * A missing source copies nothing; a failure on the way throws, so the caller can log it.
     */
    @JvmStatic
    fun copy(from: String, to: String) {
        val source = File(from)
        if (!source.exists()) {
            return
        }
        source.copyRecursively(File(to), overwrite = true)
    }
}
