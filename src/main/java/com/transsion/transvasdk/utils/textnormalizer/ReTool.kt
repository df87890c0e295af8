/*
 * Wraps one regex pattern, fetching a matcher cached under the class name and pattern. It offers
 * span extraction, a substring search and a whole-string test.
 */
package com.transsion.transvasdk.utils.textnormalizer

import text.regex.MatcherCache
import text.regex.RegexMatcher

class ReTool(private val reStr: String) {
    /**
     * Returns matches as a flat start/end list, the format executeReplace consumes.
     */
    fun extractStr(s: String): ArrayList<Int?> {
        val result = ArrayList<Int?>()
        val re: RegexMatcher = MatcherCache.getMatcher(javaClass.simpleName, reStr)
        while (re.find(s)) {
            result.add(re.start(s))
            result.add(re.findEnd(s))
        }
        return result
    }

    /**
     * Searches from the start of s, not after a match an earlier check left in the shared matcher.
     */
    fun inside(s: String): Boolean {
        val re: RegexMatcher = MatcherCache.getMatcher(javaClass.simpleName, reStr)
        synchronized(re) {
            return re.resetText(s).find(0)
        }
    }

    /**
     * Requires the whole string to match, unlike inside.
     */
    fun match(s: String): Boolean {
        val re: RegexMatcher = MatcherCache.getMatcher(javaClass.simpleName, reStr)
        synchronized(re) {
            RegexMatcher.log("matches: $s")
            return re.resetText(s).matches()
        }
    }
}
