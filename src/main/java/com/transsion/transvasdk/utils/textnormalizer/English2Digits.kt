/*
 * Turns English number words into digits by running a fixed chain of Replace passes over a
 * normalized, space-padded string, where each pass sees the previous pass's output. convertWithPre
 * cleans the input and may prepend the preceding utterance as context when the two together form a
 * specific scene. When it does, executeReplace copies matches that start inside the context
 * unchanged, and the context is cut off afterwards. All replacers share one Resource instance.
 */
package com.transsion.transvasdk.utils.textnormalizer

import com.transsion.transvasdk.utils.DebugMode
import dfu.pack.LogHelper
import text.regex.MatcherCache
import text.regex.RegexMatcher

class English2Digits {
    private var resource = Resource()
    private val en2An = En2An(resource)
    private val replaceSimInstance = ReplaceSim(resource)
    private val replaceNumberInstance = ReplaceNumber(resource, en2An)
    private val replaceDollarInstance = ReplaceDollar()
    private val replaceAlarmInstance = ReplaceTime(resource, en2An)
    private val replaceDoubleInstance = ReplaceDouble(resource)
    private val replaceYearInstance = ReplaceYear(resource, en2An)
    private val replaceTelephoneInstance = ReplaceTelephone(resource, en2An)
    private val replaceNumPointNumInstance = ReplaceNumPointNum()
    private val replaceFmInstance = ReplaceFm(resource)
    private val replaceMonthDayInstance = ReplaceMonthDay(resource)

    /**
     * Rebuilds s from extract's flat start/end pairs, copying the gaps and either replacing each
     * span or copying it verbatim. Spans must be ascending and must not overlap. Otherwise
     * substring throws, and the empty catch returns the input unchanged, because s is only
     * reassigned at the end.
     */
    private fun executeReplace(s: String, replace: Replace, s2Length: Int): String {
        var s = s
        try {
            val extract = replace.extract(s) ?: return s
            if (extract.size == 0) {
                return s
            }
            var sb = ""
            var i = 0
            var k = 0
            // Pairs are read two at a time, so an odd trailing index is ignored.
            while (k < extract.size / 2) {
                val start = extract[k * 2]
                val end = extract[k * 2 + 1]
                sb += s.substring(i, start)
                // Only spans starting at or after the context length are rewritten. With s2Length
                // 10, a span (4, 8) is copied as is and (12, 15) is replaced.
                if (start >= s2Length) {
                    sb += replace.replace(s, start, end)
                } else {
                    sb += s.substring(start, end)
                }
                i = end
                k++
            }

            s = sb + s.substring(i, s.length)
        } catch (e: Exception) {
        }

        return s
    }

    /**
     * 某些特定场景 需要进行 特殊化处理，所以在这里做个标记.
     */
    private fun isSpecificScene(s: String): Boolean {
        // Callers pass space-padded text, so this also matches "volume" as the first or last word.
        if (s.contains(" volume ")) {
            return true
        }
        if (replaceAlarmInstance.interestedKeyReTool.inside(s)) {
            return true
        }
        if (replaceTelephoneInstance.keyReTool.inside(s)) {
            return true
        }
        return false
    }

    private fun preprocess(s: String): String {
        var default: String
        // Example: "a,  b." becomes "a   b " after these two steps, then "a b " after the collapse
        // below.
        default = s.trim { it <= ' ' }
        default = default.replace(",", " ").replace(".", " ")
        // collapse runs of spaces into a single space
        val matcher = MatcherCache.getMatcher(javaClass.simpleName, " +")
        // The matcher comes from a cache keyed by class name and pattern, so it is shared and must
        // be locked while its text is reset.
        synchronized(matcher) {
            RegexMatcher.log("replaceAll: $default")
            default = matcher.resetText(default).replaceAll(" ")
        }
        return default
    }

    private fun replacePipeline(s: String, s2Length: Int): String {
        if (DebugMode.DEBUG) {
            LogHelper.log("before convert:", s, "VASDK-English2Digits")
        }
        // Pass order matters, because later replacers only see text that earlier ones have already
        // rewritten.
        var replacedStr = s
        replacedStr = executeReplace(replacedStr, replaceDoubleInstance, s2Length)
        if (DebugMode.DEBUG) {
            LogHelper.log("before alarm:", replacedStr, "VASDK-English2Digits")
        }
        replacedStr = executeReplace(replacedStr, replaceAlarmInstance, s2Length)
        if (DebugMode.DEBUG) {
            LogHelper.log("before telephone:", replacedStr, "VASDK-English2Digits")
        }
        replacedStr = executeReplace(replacedStr, replaceTelephoneInstance, s2Length)
        if (DebugMode.DEBUG) {
            LogHelper.log("before number:", replacedStr, "VASDK-English2Digits")
        }
        replacedStr = executeReplace(replacedStr, replaceNumberInstance, s2Length)
        if (DebugMode.DEBUG) {
            LogHelper.log("before dollar:", replacedStr, "VASDK-English2Digits")
        }
        replacedStr = executeReplace(replacedStr, replaceDollarInstance, s2Length)
        if (DebugMode.DEBUG) {
            LogHelper.log("before year:", replacedStr, "VASDK-English2Digits")
        }
        replacedStr = executeReplace(replacedStr, replaceYearInstance, s2Length)
        replacedStr = executeReplace(replacedStr, replaceFmInstance, s2Length)
        replacedStr = executeReplace(replacedStr, replaceNumPointNumInstance, s2Length)
        replacedStr = executeReplace(replacedStr, replaceMonthDayInstance, s2Length)
        if (DebugMode.DEBUG) {
            LogHelper.log("after convert:", replacedStr, "VASDK-English2Digits")
        }
        // Removes the padding that convertWithPre added.
        return replacedStr.trim { it <= ' ' }
    }

    /**
     * 2数字化
     */
    fun convert(str: String?): String? {
        return convertWithPre(str, "", "")
    }

    /**
     * 语音助手场景里,用于通过可能包含上文的识别结果 来判断是否2数字化 并进行相应转换
     */
    fun convertWithPre(str: String?, preStr: String?, lan: String?): String? {
        if (DebugMode.DEBUG) {
            LogHelper.log("preS:", preStr, "VASDK-English2Digits")
        }
        if (str == null) {
            return null
        }
        var inputS = preprocess(str)
        if (inputS == "") {
            return ""
        }
        // Padding lets patterns that rely on surrounding spaces match the first and last words.
        inputS = String.format(" %s ", inputS)
        if (preStr == null) {
            return replacePipeline(inputS, 0)
        }
        var preStr = preStr
        preStr = preprocess(preStr)
        if (preStr == "") {
            return replacePipeline(inputS, 0)
        }
        // If the input alone is a specific scene, the context is not needed.
        if (isSpecificScene(inputS)) {
            return replacePipeline(inputS, 0)
        }
        preStr = " $preStr"
        // Context is only joined when the combination, and not the input alone, forms a specific
        // scene.
        if (isSpecificScene(preStr + inputS)) {
            val s2Length: Int = preStr.length
            var result = replacePipeline(preStr + inputS, s2Length)
            // Nothing starting before s2Length is replaced, so the prefix keeps its length and
            // cutting at s2Length removes exactly the context. For a context of " set alarm" (10
            // chars), the result from index 10 onward is returned.
            if (result.length > s2Length) {
                result = result.substring(s2Length).trim { it <= ' ' }
            } else {
                result = ""
            }
            return result
        }
        return replacePipeline(inputS, 0)
    }

    companion object {
        const val TAG: String = "VASDK-English2Digits"
    }
}
