/*
 * Runs a device channel end to end inside one DartExecutor. The Android end gets a
 * FlutterToAndroidMethodHandler over a RecordingAdapter, and the test calls methods on the same
 * channel name through executor.dartSide. Behind the adapter, a reflection Proxy implements
 * WatchCommands. It records each method name with its arguments and answers the call's
 * ResponseCallback with whatever the test put in answers under that name. The tests then check
 * what reached the watch and how the answer or error comes back in Reply.
 */
package com.transsion.elrador.watch.plugin.impl

import android.app.Application
import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCResponseCode
import com.transsion.elrador.watch.plugin.model.TCResponseStatus
import elrador.OdmHandlerBase
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import watch.callback.ResponseCallback
import watch.callback.WatchCommands
import watch.callback.WatchEventListener

/**
 * A device channel as the plug-in registers it: the test plays Dart on the other end of the
 * engine's pipe, and a watch that records each command stands behind the adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeviceChannelMethodTest {
    /**
     * Holds one entry per WatchCommands call, in call order; the tests use single() to require
     * that exactly one command ran.
     */
    private val commands = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Keyed by WatchCommands method name. If a name has no entry, the callback is never answered
     * and Reply.value stays null.
     */
    private val answers = mutableMapOf<String, Any>()
    private lateinit var dart: MethodChannel

    /** Stands for one watch family's adapter: each command is recorded and answered as set. */
    private class RecordingAdapter(app: Application, listener: WatchEventListener, watch: WatchCommands) :
        OdmHandlerBase(app, listener), WatchCommands by watch

    @Before
    fun setUp() {
        // The proxy casts the last argument to ResponseCallback, so it suits only commands whose
        // final parameter is that callback.
        val watch = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WatchCommands::class.java)) { _, method, args ->
            val arguments = args?.toList() ?: emptyList()
            commands += method.name to arguments
            @Suppress("UNCHECKED_CAST")
            val callback = arguments.last() as ResponseCallback<Any>
            answers[method.name]?.let { callback.onResponse(it) }
            // The proxy itself returns null; the answer goes back only through the callback.
            null
        } as WatchCommands
        val executor = DartExecutor()
        val deviceChannel = MethodChannel(executor.binaryMessenger, "AA:BB:CC:DD:EE:FF")
        val events = AndroidToFlutterDispatcher(deviceChannel)
        deviceChannel.setMethodCallHandler(
            FlutterToAndroidMethodHandler(
                CoroutineScope(Dispatchers.Unconfined),
                RecordingAdapter(RuntimeEnvironment.getApplication(), events, watch)
            )
        )
        // Uses the same executor and the same channel name as deviceChannel, reached from the
        // dartSide messenger, so the calls below play the role of Dart.
        dart = MethodChannel(executor.dartSide, "AA:BB:CC:DD:EE:FF")
    }

    /**
     * Unlike DartReply it has no latch; the tests read it directly after invokeMethod and count on
     * the handler having answered already.
     */
    private class Reply : MethodChannel.Result {
        var value: Any? = null
        var errorCode: String? = null
        var notImplemented = false
        override fun success(result: Any?) {
            value = result
        }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            this.errorCode = errorCode
        }
        override fun notImplemented() {
            notImplemented = true
        }
    }

    @Test
    fun queryWatchBatteryAnswersTheWatchNumberAsBytes() {
        // The watch answers with a TCCommonNumber, and Dart receives it serialized, so the test
        // parses reply.value as a ByteArray to get 87 back.
        answers["queryWatchBattery"] = TCCommonNumber.newBuilder().setNumber(87).build()
        val reply = Reply()

        dart.invokeMethod("queryWatchBattery", null, reply)

        assertEquals("queryWatchBattery", commands.single().first)
        assertEquals(87, TCCommonNumber.parseFrom(reply.value as ByteArray).number)
    }

    @Test
    fun sendAlarmInfoReachesTheWatchDecodedAndItsResponseComesBack() {
        val alarm = TCAlarmInfo.newBuilder().setId(2).setHour(7).setMinute(30).setEnable(true).build()
        answers["sendAlarmInfo"] = TCCommonResponse.newBuilder()
            .setResponseStatus(TCResponseStatus.newBuilder().setCode(TCResponseCode.EXE_CMD_SUCCESS))
            .build()
        val reply = Reply()

        // The alarm travels as protobuf bytes, and the handler decodes them, so the first argument
        // recorded equals the original message.
        dart.invokeMethod("sendAlarmInfo", alarm.toByteArray(), reply)

        assertEquals(alarm, commands.single().second.first())
        assertEquals(TCResponseCode.EXE_CMD_SUCCESS, TCCommonResponse.parseFrom(reply.value as ByteArray).responseStatus.code)
    }

    @Test
    fun aPayloadThatIsNotBytesIsAnErrorAndNeverReachesTheWatch() {
        val reply = Reply()

        // A String where bytes are expected gives the error code "sendAlarmInfo error" and records
        // no command.
        dart.invokeMethod("sendAlarmInfo", "not bytes", reply)

        assertEquals("sendAlarmInfo error", reply.errorCode)
        assertTrue(commands.isEmpty())
    }

    @Test
    fun anUnknownMethodIsNotImplemented() {
        val reply = Reply()

        // A method name the handler does not map ends in notImplemented, not in error.
        dart.invokeMethod("noSuchCommand", null, reply)

        assertTrue(reply.notImplemented)
    }
}
