/*
 * Holds an immutable pair of strings, plus a helper that cuts text to fit a UTF-8 byte budget
 * without splitting a surrogate pair.
 */
package app.fc.model

public class StringPair(@JvmField public val first: String, @JvmField public val second: String) {
    public object Utf8Truncator {
        @JvmStatic
        public fun truncateToBytes(maxBytes: Int, s: String?): String? {
            // Null input, empty input or a budget of zero or less gives null, not an empty string.
            if (s.isNullOrEmpty() || maxBytes <= 0) return null
            val totalBytes: ByteArray = s.toByteArray(Charsets.UTF_8)
            // Text strictly under the budget returns unchanged; text that fits exactly runs
            // through the loop and also comes back whole.
            if (totalBytes.size < maxBytes) return s
            var bytesSum = 0
            for ((idx, c) in s.withIndex()) {
                // A surrogate pair is counted whole at its low half.
                if (Character.isHighSurrogate(c) && idx + 1 < s.length && Character.isLowSurrogate(s[idx + 1])) continue
                // For a low surrogate that follows its high half, start moves back to the high
                // half, so the pair encodes as one four-byte code point.
                val start = if (Character.isLowSurrogate(c) && idx > 0 && Character.isHighSurrogate(s[idx - 1])) idx - 1 else idx
                val bytes = s.substring(start, idx + 1).toByteArray(Charsets.UTF_8)
                bytesSum += bytes.size
                // Example: with maxBytes 4 and "aé€", the bytes sum 1, 3, then 6, which is over
                // the budget, so the result is "aé".
                if (bytesSum == maxBytes) {
                    return s.substring(0, idx + 1)
                } else if (bytesSum > maxBytes) {
                    // If the first character alone goes over the budget, nothing can be kept, so
                    // null is returned.
                    return if (start == 0) null else s.substring(0, start)
                }
            }
            return s
        }
    }
}
