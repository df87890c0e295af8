package com.transsion.dalnolix.qiwo.util

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A phone notification reaches the watch with the watch's message source: the app's message type
 * is mapped to the SDK's SocialType and the sending app's package.
 */
class PushMessageTypeTest {

    @Test
    fun bothWeChatTypesGoToTheWeChatSource() {
        val types = PushMessageType()
        assertEquals(SocialType.Wechat.value, types.getAPPMessageType(2))
        assertEquals(SocialType.Wechat.value, types.getAPPMessageType(5))
        assertEquals("com.tencent.mm", types.getAPPMessageTypePackageName(5))
    }

    @Test
    fun otherAndUnknownAppsGoToOther() {
        val types = PushMessageType()
        assertEquals(SocialType.Other.value, types.getAPPMessageType(128))
        assertEquals(SocialType.Other.value, types.getAPPMessageType(99))
    }
}
