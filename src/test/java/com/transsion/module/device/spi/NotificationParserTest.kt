/*
 * Each test builds a notification, hands it to NotificationParser.extractContent with a package
 * name, and compares the exact string the watch would get. The cases cover title and text extras,
 * a list of text lines, a messaging style, and text that is empty or already holds the title. A
 * last test calls firstNonEmptyLine on its own.
 */
package com.transsion.module.device.spi

import android.app.Notification
import android.app.Person
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The text a forwarded notification carries to the watch: "title:text", with the
 * title left out where it says nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class NotificationParserTest {

    /**
     * A bare Notification with only its extras set, so the parser reads nothing but these two
     * keys; either key may be null.
     */
    private fun notification(title: String?, text: String?): Notification {
        val notification = Notification()
        notification.extras = Bundle().apply {
            putCharSequence(Notification.EXTRA_TITLE, title)
            putCharSequence(Notification.EXTRA_TEXT, text)
        }
        return notification
    }

    @Test
    fun senderAndTextBecomeTitleColonText() {
        assertEquals("Ann:hi", NotificationParser.extractContent(notification("Ann", "hi"), "com.whatsapp"))
    }

    @Test
    fun whatsAppAsTitleIsNotPrefixed() {
        assertEquals("hi", NotificationParser.extractContent(notification("WhatsApp", "hi"), "com.whatsapp"))
    }

    @Test
    fun titleRepeatedAroundAColonCollapses() {
        // "Ann : Ann" reduces to the single name "Ann" before it is prefixed.
        assertEquals("Ann:hi", NotificationParser.extractContent(notification("Ann : Ann", "hi"), "com.whatsapp"))
    }

    @Test
    fun titleAlreadyInTheTextIsNotRepeated() {
        // The text is trimmed to "Ann: hi", and since it already holds the title, no "Ann:" is put
        // in front.
        assertEquals("Ann: hi", NotificationParser.extractContent(notification("Ann", " Ann: hi "), "com.whatsapp"))
    }

    @Test
    fun emptyTextGivesNothingToSend() {
        // Empty text gives "" even with a title present, so there is nothing to send.
        assertEquals("", NotificationParser.extractContent(notification("Ann", ""), "com.whatsapp"))
    }

    @Test
    fun textLinesAreJoinedWithoutBlanks() {
        val notification = Notification()
        notification.extras = Bundle().apply {
            putCharSequence(Notification.EXTRA_TITLE, "Inbox")
            // " a " is trimmed, null and "" are dropped, and the rest are joined with "\n" after
            // the title, giving "Inbox:a\nb".
            putCharSequenceArray(Notification.EXTRA_TEXT_LINES, arrayOf<CharSequence?>(" a ", null, "", "b"))
        }
        assertEquals("Inbox:a\nb", NotificationParser.extractContent(notification, "com.google.android.gm"))
    }

    @Test
    fun aConversationSendsItsLatestMessage() {
        val ann = Person.Builder().setName("Ann").build()
        val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "mail")
            .setContentTitle("Ann")
            .setStyle(
                Notification.MessagingStyle(Person.Builder().setName("Me").build())
                    .addMessage("see you", 1L, ann)
                    .addMessage("at noon", 2L, ann)
            )
            .build()
        // Of the two messages, "at noon" (timestamp 2) is sent rather than "see you" (timestamp
        // 1).
        assertEquals("Ann:at noon", NotificationParser.extractContent(notification, "com.google.android.gm"))
    }

    @Test
    fun lastNonEmptyLineIsCleaned() {
        // The result comes from the last non-null entry, not from "a": " b\n\n c " is trimmed and
        // its blank line removed, giving "b\n c".
        assertEquals("b\n c", NotificationParser.firstNonEmptyLine(arrayOf("a", " b\n\n c ", null)))
    }
}
