/*
 * Describes one pushed message with an enable flag, title, content and an integer type code, plus
 * an optional package name, notification id and reply type that default when omitted.
 */
package com.transsion.wearablelinksdk.bean

data class WatchPushMessageBean @JvmOverloads constructor(
    val enable: Boolean,
    val title: String,
    val content: String,
    val type: Int,
    val pkg: String = "",
    val notificationId: Int = 0,
    val replyType: WatchNotifyReplyType = WatchNotifyReplyType.TYPE_NOTIFY_UNKNOWN
) {
    companion object {
        /**
         * Codes for type: named apps run from 1 to 17.
         */
        const val MESSAGE_SMS = 1
        const val MESSAGE_WECHAT = 2
        const val MESSAGE_QQ = 3
        const val MESSAGE_WHATSAPP = 4
        const val MESSAGE_WECHAT_IN = 5
        const val MESSAGE_INSTAGRAM = 6
        const val MESSAGE_SKYPE = 7
        const val MESSAGE_KAKAO_TALK = 8
        const val MESSAGE_LINE = 9
        const val MESSAGE_FACEBOOK = 10
        const val MESSAGE_TWITTER = 11
        const val MESSAGE_WHATSAPP_BUSINESS = 12
        const val MESSAGE_MESSENGER = 13
        const val MESSAGE_SNAPCHAT = 14
        const val MESSAGE_YOUTUBE = 15
        const val MESSAGE_TELEGRAM = 16
        const val MESSAGE_LINKEDIN = 17

        /**
         * Code for any app outside the named list.
         */
        const val MESSAGE_OTHER = 128
    }
}
