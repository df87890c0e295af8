package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer

// The wakelock plug-in's codec: its messages travel under tags 129 and 130 as one-element lists.
class ExtendedMessageCodecTest {
    private val codec = ExtendedMessageCodec()

    private fun wire(message: Any): ByteBuffer = codec.encodeMessage(message)!!.also { it.flip() }

    @Test
    fun messagesCrossTheWireUnderTheirTagsAsOneElementLists() {
        val toggle = wire(listOf(ToggleMessage(true)))
        // a list of one (12, size 1), then tag 129 and the one-element list holding true (12, 1, 1)
        assertEquals(listOf<Byte>(12, 1, 129.toByte(), 12, 1, 1), List(toggle.remaining()) { toggle.get(it) })
        assertEquals(listOf(ToggleMessage(true)), codec.decodeMessage(toggle))
        assertEquals(ValueMessage(false), codec.decodeMessage(wire(ValueMessage(false))))
    }
}
