/*
 * Runs a body-composition measurement: a() keeps the listener and sends the start frame, T() sends
 * the stop frame, and handler() parses the replies. Progress and failure replies go straight to
 * the listener. A result arrives as several numbered frames, which are collected in
 * detectedPackets, joined into one payload and decoded into a BodyComponent once the last frame
 * arrives.
 */
package app.device3

import ble.BleCallback as WriteCallback
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener
import com.veepoo.protocol.model.datas.BodyComponent
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.enums.DetectState
import packet2.BloodGlucoseCodec

class BodyComponentDetector : com.veepoo.protocol.a_2() {
    /**
     * Holds the frames of the result being received. It is kept across handler() calls and cleared
     * only when a frame with index 1 arrives, so a result's frames must come in order starting at
     * 1.
     */
    val detectedPackets: ArrayList<ByteArray> = ArrayList()
    var detectListener: IBodyComponentDetectListener? = null

    /**
     * Sends the same frame as a() except that byte 2 is 2, the value handler() reports through
     * onDetectStop.
     */
    override fun T(client: com.inuker.bluetooth.library.a_2?, mac: String?, response: WriteCallback?) {
        super.T(client, mac, response)
        val command = byteArrayOf(-109, 4, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        send(command, client, mac, response)
    }

    override fun a(
        client: com.inuker.bluetooth.library.a_2?,
        mac: String?,
        response: WriteCallback?,
        listener: IBodyComponentDetectListener?
    ) {
        super.a(client, mac, response, listener)
        detectListener = listener
        val command = byteArrayOf(-109, 4, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        send(command, client, mac, response)
    }

    override fun handler(data: ByteArray) {
        super.handler(data)
        BloodGlucoseCodec.formatBytes(data)
        // Replies whose byte 1 is not 4 are ignored; byte 2 then picks the detect reply (1) or the
        // stop reply (2).
        if (data[1] != 4.toByte()) return

        if (data[2] == 1.toByte()) {
            val state = DetectState.code2State(data[3])
            when (state) {
                DetectState.PROGRESS -> {
                    val step = data[4]
                    val total = data[5]
                    a { detectListener?.onDetecting(step.toInt(), total.toInt()) }
                    return
                }

                DetectState.SUCCESS -> {
                    val index = data[4]
                    val packetSize = data[5]
                    val packets = detectedPackets
                    // Byte 4 is this frame's 1-based index and byte 5 is the frame count.
                    if (index == 1.toByte()) {
                        packets.clear()
                    }
                    packets.add(data)

                    // With a count of 3, frames 1 and 2 are only stored and frame 3 starts the
                    // decode.
                    if (index != packetSize) return

                    var result: BodyComponent? = null
                    if (packets.isNotEmpty()) {
                        // Each packet carries 14 payload bytes starting at offset 6
                        val fullData = ByteArray(packets.size * 14)
                        // Bytes 6..19 of frame n land at n*14 in fullData, so three 20-byte frames
                        // give a 42-byte payload.
                        packets.forEachIndexed { packetIndex, pkt ->
                            pkt.forEachIndexed { i, byte ->
                                if (i >= 6) {
                                    fullData[packetIndex * 14 + i - 6] = byte
                                }
                            }
                        }
                        // The 14 fields are 2-byte pairs at offsets 2..29, with the higher offset
                        // passed first, so the payload needs at least 30 bytes. If byte 0 is not
                        // -96, no result is built and the listener hears nothing.
                        if (fullData[0] == (-96).toByte()) {
                            result = BodyComponent(
                                BloodGlucoseCodec.bytesToInt(fullData[3], fullData[2]),
                                BloodGlucoseCodec.bytesToInt(fullData[5], fullData[4]),
                                BloodGlucoseCodec.bytesToInt(fullData[7], fullData[6]),
                                BloodGlucoseCodec.bytesToInt(fullData[9], fullData[8]),
                                BloodGlucoseCodec.bytesToInt(fullData[11], fullData[10]),
                                BloodGlucoseCodec.bytesToInt(fullData[13], fullData[12]),
                                BloodGlucoseCodec.bytesToInt(fullData[15], fullData[14]),
                                BloodGlucoseCodec.bytesToInt(fullData[17], fullData[16]),
                                BloodGlucoseCodec.bytesToInt(fullData[19], fullData[18]),
                                BloodGlucoseCodec.bytesToInt(fullData[21], fullData[20]),
                                BloodGlucoseCodec.bytesToInt(fullData[23], fullData[22]),
                                BloodGlucoseCodec.bytesToInt(fullData[25], fullData[24]),
                                BloodGlucoseCodec.bytesToInt(fullData[27], fullData[26]),
                                BloodGlucoseCodec.bytesToInt(fullData[29], fullData[28])
                            ).apply {
                                timeBean = TimeData()
                                idType = 2
                            }
                        }
                    }

                    result ?: return
                    result.id = -1
                    result.idType = 2
                    // SuccessNotifier reads detectListener when it runs, not when it is created.
                    a(SuccessNotifier(result, this))
                }

                // Only these three states are reported as failures; any other state is dropped.
                DetectState.FAILED, DetectState.BUSY, DetectState.LOW_POWER -> {
                    a { detectListener?.onDetectFailed(state) }
                }

                else -> {}
            }
        } else if (data[2] == 2.toByte()) {
            a { detectListener?.onDetectStop() }
        }
    }

    class SuccessNotifier(private val result: BodyComponent, private val detector: BodyComponentDetector) : Runnable {
        override fun run() {
            detector.detectListener?.onDetectSuccess(result)
        }
    }
}
