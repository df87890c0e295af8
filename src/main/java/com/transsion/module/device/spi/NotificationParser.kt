/*
 * Turns an Android notification into one line of the form "title:content". extractContent reads
 * the title and takes the content from the newest message, then the text lines, then the plain
 * text, in that order. buildMessageContent drops a title that repeats itself, that the content
 * already holds, or that equals the app name or "WhatsApp".
 */
package com.transsion.module.device.spi

import android.app.Notification
import android.os.Bundle
import android.text.TextUtils
import com.transsion.common.utils.LogUtil

internal object NotificationParser {

    /**
     * Returns "" whenever content is null or empty, even if a title exists; otherwise the result
     * is the trimmed content, prefixed with the title when it passes the checks below.
     */
    fun buildMessageContent(title: String?, content: String?, packageName: String?): String {
        if (TextUtils.isEmpty(content)) {
            LogUtil.logWarn("NotificationParser#buildMessageContent(), content is empty")
            return ""
        }
        LogUtil.logDebug("MessageTitle=$title")
        // A title split by an ASCII or full-width colon into two equal halves collapses to its
        // first half: "Bob: Bob" becomes "Bob", while "Group: Bob" and "a:b:c" stay unchanged.
        val titleMessage = title?.let { titleStr ->
            val colonTitle = titleStr.split(Regex("[：:]"))
            if (colonTitle.size == 2) {
                val first = colonTitle[0]
                val second = colonTitle[1]
                if (first.trim() == second.trim()) first else titleStr
            } else {
                titleStr
            }
        } ?: ""
        LogUtil.logDebug("MessageFilterTitle=$titleMessage")
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(titleMessage)) {
            // Title "Bob" with content "Bob: hi" yields "Bob: hi" because the content already
            // holds the title, while content " hi " yields "Bob:hi" with no space after the colon.
            if (
                content != null &&
                !content.contains(titleMessage) &&
                !TextUtils.equals(titleMessage, packageName) &&
                !TextUtils.equals("WhatsApp", titleMessage)
            ) {
                val title1 = titleMessage.trim { it <= ' ' }
                stringBuilder.append(
                    if (!title1.endsWith(":")) "$title1:" else title1,
                )
            }
        }
        return stringBuilder.append(content?.trim { it <= ' ' }).toString()
    }

    /**
     * Walks the array from the last index down, so it returns the last entry that is non-empty
     * after trimming and collapsing runs of newlines, or "" if every entry is null or blank.
     */
    fun firstNonEmptyLine(contents: Array<CharSequence?>): String {
        var index = contents.size - 1
        while (index >= 0) {
            val s = contents[index]
            val cleaned = s?.let {
                val str = if (it is String) {
                    it
                } else {
                    it.toString()
                }

                // 去除开头和结尾的空白字符
                val trimmed = str.replace(Regex("(\\s+$|^\\s+)"), "")

                // 将连续的换行符替换为单个换行符
                trimmed.replace(Regex("\n+"), "\n")
            }
            if (!TextUtils.isEmpty(cleaned)) {
                return cleaned.toString()
            }
            index--
        }
        return ""
    }

    fun extractContent(notification: Notification, appName: String): String? {
        val extras = notification.extras ?: return ""
        val title = getTextExtra(extras, Notification.EXTRA_TITLE)
        // If EXTRA_MESSAGES is present but its last item is not a Bundle or has no "text", the
        // content is null and the result is "", with no fallback to the text lines or EXTRA_TEXT.
        val contentText = when {
            // 获取消息中最下面一行的文本.
            extras.getParcelableArray(Notification.EXTRA_MESSAGES) != null -> {
                LogUtil.logDebug("GmailNotification: using EXTRA_MESSAGES")
                extras.getParcelableArray(Notification.EXTRA_MESSAGES)?.let { array ->
                    if (array.isNotEmpty()) {
                        // 取最后一个元素(最新的消息)
                        val lastElement = array[array.size - 1]
                        val bundle = lastElement as? Bundle
                        bundle?.getCharSequence("text")?.toString()
                    } else {
                        null
                    }
                }
            }
            extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES) != null -> {
                LogUtil.logDebug("GmailNotification: using EXTRA_TEXT_LINES")
                extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.let { lines ->
                    LogUtil.logDebug("GmailTextLines: lines array size = ${lines.size}")
                    // Lines are trimmed and blanks dropped before joining, so an array of only
                    // blank lines also gives null content.
                    if (lines.isNotEmpty()) {
                        // 提取所有非空行的文本内容
                        val nonEmptyLines = lines
                            .mapNotNull { charSequence ->
                                charSequence?.toString()?.trim()
                            }
                            .filter { it.isNotEmpty() }
                        val allText = nonEmptyLines.joinToString("\n")
                        LogUtil.logDebug("GmailTextLines: non-empty lines = ${nonEmptyLines.size}, content = '$allText'")
                        allText.takeIf { it.isNotEmpty() }
                    } else {
                        null
                    }
                }
            }
            else -> {
                getTextExtra(extras, Notification.EXTRA_TEXT)
            }
        }

        return buildMessageContent(title, contentText, appName)
    }

    fun getTextExtra(extras: Bundle?, key: String?): String? {
        return extras?.getCharSequence(key)?.toString()
    }
}
