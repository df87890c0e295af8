package text.regex

import android.util.Log
import java.util.regex.Matcher
import java.util.regex.Pattern

class RegexMatcher(regex: String) {
    private var lastText: String = ""

    /**
     * Built on the empty string, so a first call with empty text skips reset and uses this matcher
     * as is.
     */
    private val matcher = Pattern.compile(regex).matcher(lastText)

    @Synchronized
    fun find(text: String): Boolean {
        log("find: $text")
        // Repeated find on unchanged text resumes after the previous match, so a while loop walks
        // every match; the find that ends the walk resets the matcher, so the next walk starts over.
        val found = resetText(text).find()
        if (!found) matcher.reset()
        return found
    }

    @Synchronized
    fun group(text: String): String {
        log("group: $text")
        // Throws IllegalStateException unless the last find on this text succeeded.
        return resetText(text).group()
    }

    @Synchronized
    fun findEnd(inputText: String): Int {
        log("end: $inputText")
        return resetText(inputText).end()
    }

    @Synchronized
    fun start(inputText: String): Int {
        log("start: $inputText")
        val matcher = resetText(inputText)
        return matcher.start()
    }

    // Resets the matcher only when the text changed, so repeated calls on the same text keep its state.
    @Synchronized
    fun resetText(text: String): Matcher {
        log("reset: cur text: $lastText, new text: $text")
        if (text != lastText) {
            matcher.reset(text)
            lastText = text
        }
        return matcher
    }

    companion object {
        fun log(msg: String) {
            Log.d("ai_ella_pattern", msg)
        }
    }
}
