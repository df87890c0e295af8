package streams

import java.io.InputStream

/** An input stream over a bag of bytes whose total count is known. */
abstract class BagInputStream : InputStream() {
    abstract val size: Int
}
