package com.transsion.module.sport.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * "&" must be replaced first. Otherwise the entities added by later replacements would be escaped
 * again, e.g. "<" → "&lt;" → "&amp;lt;".
 */
fun escapeXml(text: String): String = text
    .replace("&", "&amp;")
    .replace("<", "&lt;")
    .replace(">", "&gt;")
    .replace("\"", "&quot;")
    .replace("'", "&apos;")

fun formatIsoDate(date: Date): String {
    Locale.getDefault()
    // UTC makes the literal 'Z' correct, and Locale.US keeps ASCII digits. A new formatter is made
    // on each call, so none is shared between threads.
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(date)
}
