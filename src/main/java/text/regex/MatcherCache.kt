/*
 * Keeps one shared RegexMatcher per id and regex pair, so each pattern is compiled once per
 * process.
 */
package text.regex

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

object MatcherCache {
    private val cache = ConcurrentHashMap<String, RegexMatcher>()

    /**
     * @param regex 这里只存储正则表达式，不存储实际文本
     * */
    @JvmStatic
    fun getMatcher(id: String, regex: String): RegexMatcher {
        // The key is the id followed directly by the regex, with no separator.
        val key = id + regex
        val cached = cache[key]
        if (cached != null) {
            return cached
        }
        Log.d("ai_ella_pattern", "getMatcher create new matcher for $key")
        val matcher = RegexMatcher(regex)
        // Later calls with the same pair get this instance, whose state is shared by all callers.
        cache[key] = matcher
        return matcher
    }
}
