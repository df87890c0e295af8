package firmware

/**
 * Utility class for version string formatting operations
 */
internal object VersionUtils {
    
    /**
     * Extracts the version segment from the version string.
     * Returns substring from index 48 to 56, or empty string if length < 76.
     */
    fun extractVersionSegment(version: String): String {
        return if (version.length >= 76) version.substring(48, 56) else ""
    }
    
    /**
     * Formats the version string for display.
     * Returns "——.——" if version length < 76, otherwise formats it as "V{version8}  {suffix}" or "V{version8}  {suffix}-{param2}".
     */
    fun formatVersion(version: String): String {
        return if (version.length < 76) {
            "——.——"
        } else {
            // The length check always passes here because the outer branch already needs 76
            // characters. The prefix is characters 0 to 11.
            val prefix = if (version.length >= 76) version.substring(0, 12) else ""
            val version8 = extractVersionSegment(version)
            // Example: a segment of "00000123" gives "1.23". Only its last three characters are
            // used.
            val version8Formatted = "${version8.substring(5, 6)}.${version8.substring(6, 8)}"
            // Example: prefix "000000000012" gives "V1.23  12", and "010000000012" gives "V1.23
            // 12-01".
            val param2 = prefix.substring(0, 2)
            if (param2 == "00") {
                "V$version8Formatted  ${stripLeadingZeros(prefix)}"
            } else {
                "V$version8Formatted  ${stripLeadingZeros(prefix.substring(2))}-$param2"
            }
        }
    }
    
    /**
     * Strips leading zeros from a string until a non-zero character is found.
     * If all characters are zeros, returns the string unchanged.
     */
    private fun stripLeadingZeros(text: String): String {
        if (text.isEmpty()) return text

        for (i in text.indices) {
            if (text[i] != '0') return text.substring(i)
        }
        return text
    }
}
