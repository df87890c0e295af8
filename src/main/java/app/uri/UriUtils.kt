/*
 * Turns a file-scheme Uri into a File; throws IllegalArgumentException for any other scheme or a
 * null path.
 */
package app.uri

import android.net.Uri
import java.io.File

public fun Uri.toFile(): File {
    require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
    return File(requireNotNull(path) { "Uri path is null: $this" })
}
