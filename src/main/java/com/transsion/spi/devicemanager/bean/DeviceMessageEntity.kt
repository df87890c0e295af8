package com.transsion.spi.devicemanager.bean

/**
 * 设备消息通知实体类
 *
 * @property content 通知消息内容
 * @property type 消息类型：1=短信 2=微信 3=qq 4=whatsapp 5=微信in app 6=ins 7=skype 8=kakaotalk 9=line 10=facebook
 * 11=twitter 12=whatsapp bus 13=messenger 14=snapchat 15=youtube 16=telegram 17-linkedin 18-vk
 * @property pkg 包名
 * @property notificationId 每次推送的通知ID
 * @property notifyType 消息的格式，目前主要有（1.文字，2.文字（回复后使用），3.文字加图像；4.文字加图像（回复后使用））
 */
data class DeviceMessageEntity(
    val content: String,
    val type: Int,
    val pkg: String = "",
    val notificationId: Int,
    val notifyType: Int,
) {
    /**
     * Type codes 0x01 to 0x12 run without gaps and match the decimal numbers in the class doc, so
     * 0x10 is 16 (telegram). MESSAGE_OTHER sits apart at 0x80 (128) and is not in that list.
     */
    companion object {
        const val MESSAGE_SMS = 0x01 //短信
        const val MESSAGE_WECHAT = 0x02 //微信
        const val MESSAGE_QQ = 0x03 //qq
        const val MESSAGE_WHATSAPP = 0x04 //whatsapp
        const val MESSAGE_WECHAT_IN = 0x05 //微信in app
        const val MESSAGE_INSTAGRAM = 0x06 //ins
        const val MESSAGE_SKYPE = 0x07 //skype
        const val MESSAGE_KAKAO_TALK = 0x08 //kakaotalk
        const val MESSAGE_LINE = 0x09 //line
        const val MESSAGE_FACEBOOK = 0x0A //facebook
        const val MESSAGE_TWITTER = 0x0B //twitter
        const val MESSAGE_WHATSAPP_BUSINESS = 0x0C // whatsapp bus
        const val MESSAGE_MESSENGER = 0x0D // messenger
        const val MESSAGE_SNAPCHAT = 0x0E // snapchat
        const val MESSAGE_YOUTUBE = 0x0F // youtube
        const val MESSAGE_TELEGRAM = 0x10 // telegram
        const val MESSAGE_LINKEDIN = 0x11 //linkedin
        const val MESSAGE_VK = 0x12 //vk
        const val MESSAGE_OTHER = 0x80 //其他

        /**
         * notifyType codes. 0 (unknown) is not in the class doc, which lists only 1 to 4.
         */
        const val TYPE_NOTIFY_UNKNOWN = 0 //未知
        const val TYPE_NOTIFY_TEXT = 1 //文字
        const val TYPE_NOTIFY_TEXT_REPLY = 2 //文字（回复后使用）
        const val TYPE_NOTIFY_IMAGE = 3 //文字加图像
        const val TYPE_NOTIFY_IMAGE_REPLY = 4 //文字加图像（回复后使用）
    }

    /**
     * Two messages are equal only when all five fields match, so the same content with a different
     * notificationId counts as a different message.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val dmNotificationEntity = other as? DeviceMessageEntity ?: return false

        if (content != dmNotificationEntity.content) return false
        if (type != dmNotificationEntity.type) return false
        if (pkg != dmNotificationEntity.pkg) return false
        if (notificationId != dmNotificationEntity.notificationId) return false
        if (notifyType != dmNotificationEntity.notifyType) return false

        return true
    }

    /**
     * Uses the same fields as equals, in declaration order, so equal messages hash alike. Overflow
     * from the 31 multiplier just wraps.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + type
        result = 31 * result + pkg.hashCode()
        result = 31 * result + notificationId
        result = 31 * result + notifyType
        return result
    }
}
