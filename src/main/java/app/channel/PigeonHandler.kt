/*
 * Handles a Flutter message channel and a file-download callback, reading the constructor's target
 * by kind. For a message, kind 1 treats target as y2_2 and releases the surface producer tied to
 * the Preview in the message. Every other kind treats target as SharedPreferencesAsyncApi and
 * stores an integer. Either way the reply is a one-element list holding null on success, or the
 * value built from the thrown exception. onComplete ignores kind, treats target as
 * FirmwareManager, sends a command and then stores a FileUpgradeTask as the session's pending
 * task.
 */
package app.channel

import androidx.camera.core.Preview
import com.caltenex.ble.trans.upgrade.callback.FileDownloadCallback
import command.CommandBuilder
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.y2_2
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions
import io.flutter.view.TextureRegistry
import java.io.File
import pigeon.PigeonErrors
import upgrade.UpgradeManager

class PigeonHandler(
    private val target: Any,
    private val kind: Int
) : BasicMessageChannel.MessageHandler<Any?>, FileDownloadCallback {
    override fun onComplete(path: String?) {
        val firmwareManager = target as FirmwareManager
        // A null path reaches the File constructor, which throws NullPointerException before
        // anything is sent.
        val file = File(path)
        val session = UpgradeSession.Holder.INSTANCE
        val task = FileUpgradeTask(firmwareManager, file)
        UpgradeManager.getInstance()
        val command = CommandBuilder.build(-73, byteArrayOf(10, 8))
        UpgradeManager.send(command)
        session.pendingTask = task
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            1 -> {
                val api = target as y2_2
                val preview = (message as List<*>)[0] as Preview
                // The IllegalStateException for a missing producer is caught below and sent back
                // as an error reply, while a bad cast of the message above it is thrown out of
                // onMessage.
                val wrapped = try {
                    val producer = api.c.remove(preview) as TextureRegistry.SurfaceProducer?
                        ?: throw IllegalStateException("releaseFlutterSurfaceTexture() cannot be called if the flutterSurfaceProducer for the camera preview has not yet been initialized.")
                    producer.release()
                    listOf(null)
                } catch (e: Throwable) {
                    F_2.a(e)
                }
                reply.reply(wrapped)
            }

            else -> {
                val api = target as SharedPreferencesAsyncApi
                // The message is a positional list of key, Long value and options; a short list or
                // wrong types throw here, outside the try, so they never become an error reply.
                val data = message as List<*>
                val key = data[0] as String
                val value = data[1] as Long
                val options = data[2] as SharedPreferencesPigeonOptions
                val wrapped = try {
                    api.setInt(key, value, options)
                    listOf(null)
                } catch (e: Throwable) {
                    PigeonErrors.wrapError(e)
                }
                reply.reply(wrapped)
            }
        }
    }
}
