package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterUtil
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.healthlife.devicemanager.DeviceManager
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The contact page's questions on the app's platform channel with no watch connected:
 * the contact count is refused with its error, and the phone-number rule is null.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ContactChannelNoWatchTest {

    @Test
    fun withoutAWatchTheCountIsAnErrorAndTheNumberRuleNull() {
        DeviceManager.connectedDevice.set(null)
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")

        assertEquals("contact_num", dart.callFromDart("contact_num").errorCode)
        val rule = dart.callFromDart("get_invalid_phonenumber_charregular")
        assertEquals(null, rule.errorCode)
        assertEquals(null, rule.value)
    }
}
