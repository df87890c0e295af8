package streams

import java.io.InputStream

/** An input stream that knows how many bytes it holds in all. */
abstract class SizedInputStream : InputStream() {
    abstract val size: Int
}
