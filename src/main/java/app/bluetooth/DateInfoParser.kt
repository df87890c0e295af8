/*
 * Parses an exercise goal from packet key data: step, distance and calorie as 4-byte unsigned
 * values at offsets 0, 4 and 8, a date-time decoded from offset 12, and an optional sport time.
 */
package app.bluetooth

import app.concurrent.ByteUtils
import dial.codec.DialCodec
import com.pritezo.melritec.sdk.exception.FcFormatException
import io.reactivex.rxjava3.functions.Function
import app.device.model.ExerciseGoal
import x8.AllaLioPacket
import java.util.GregorianCalendar

/**
 * Parser for [AllaLioPacket] to [ExerciseGoal].
 */
object ExerciseGoalParser : Function<AllaLioPacket, ExerciseGoal> {

    override fun apply(packet: AllaLioPacket): ExerciseGoal {
        val data = packet.keyData
        // Fewer than 16 bytes cannot hold the fixed fields, so the packet is rejected.
        if (data == null || data.size < 16) throw FcFormatException(packet)

        val step = ByteUtils.readUnsignedInt(data, 0, 4, true)
        val distance = ByteUtils.readUnsignedInt(data, 4, 4, true)
        val calorie = ByteUtils.readUnsignedInt(data, 8, 4, true)
        val setTime = DialCodec.decodeDateTime(data, 12, GregorianCalendar())
        // The sport time is read high byte first from bytes 16 and 17 only when they exist; for
        // example, 0x01 0x2C gives 300, and a 16-byte packet gives 0.
        val sportTime = if (data.size >= 18) {
            ((data[16].toInt() and 0xff) shl 8) or (data[17].toInt() and 0xff)
        } else {
            0
        }
        return ExerciseGoal(step, distance, calorie, setTime, sportTime)
    }
}
