/*
 * Serves one held object through five interfaces and casts it on each call. It may be a String
 * message sent with an Rx emitter, a share activity whose tab titles label the tabs, a QR scanning
 * activity that handles toolbar items, or an activity manager for a timed remote call. The Flutter
 * handler ignores it and closes a camera Recording taken from the message.
 */
package com.transsion.hubsdk.core.app

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.camera.video.Recording
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.module.device.view.activity.ScanQrCodeQuestionActivity
import com.transsion.module.sport.view.ShareTabBinder
import com.transsion.module.sport.view.SportRunShareActivity
import com.transsion.module.sport.view.SportRunShareLongClickListener
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import reactive.CompletableEmitter
import reactive.DeviceCallback

class TabMenuHandler(
    @JvmField val inner: Any?
) : TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable<Any?>,
    Toolbar.OnMenuItemClickListener,
    TabLayoutMediator.TabConfigurationStrategy,
    DeviceCallback,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun subscribe(emitter: CompletableEmitter) {
        DeviceSDKProxy.sendMessage(inner as String, emitter)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = inner as SportRunShareActivity
        // position must lie within tabTitles or indexing throws. Each tab gets its own long-click
        // listener and is then bound through ShareTabBinder.
        tab.setText(activity.tabTitles[position])
        tab.view.setOnLongClickListener(SportRunShareLongClickListener())
        ShareTabBinder.bind(tab, activity, position)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = inner as ScanQrCodeActivity
        if (item.itemId == R.id.action_question) {
            activity.startActivity(Intent(activity, ScanQrCodeQuestionActivity::class.java))
        }
        // Every menu item click is reported as handled, including items other than
        // action_question, which do nothing.
        return true
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val recording = args[0] as Recording
        // The Recording is closed inside the try, so a failure is passed to F_2.a and its list is
        // replied instead of the error being thrown. Success replies with a single null element.
        val wrapped: List<Any?> = try {
            recording.close()
            listOf(null)
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(wrapped)
    }

    override fun run(): Any? {
        return TranThubActivityManager.invokeRemoteCall(inner as TranThubActivityManager)
    }
}
