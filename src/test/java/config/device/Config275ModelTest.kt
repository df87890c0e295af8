/*
 * Checks how Config275Model turns its stored bytes into the bytes it sends. A five-byte value is
 * padded with two zero bytes for a watch reporting feature 275 and is sent unchanged otherwise. A
 * value of any other length is not kept, and zeros of the right length are sent instead.
 */
package config.device

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The bright-screen setting's bytes as sent to FC watches with and without feature 275. */
class Config275ModelTest {

    /**
     * The two device infos differ only in the feature number 275 passed as the second argument.
     */
    private val withFeature = FcDeviceInfo(ByteArray(0), 275)
    private val withoutFeature = FcDeviceInfo(ByteArray(0))

    @Test
    fun fiveStoredBytesAreWidenedForAWatchWithTheFeature() {
        val config = Config275Model(byteArrayOf(1, 2, 3, 4, 5))

        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 0, 0), config.bytesFor(withFeature))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), config.bytesFor(withoutFeature))
    }

    @Test
    fun bytesOfAnotherLengthAreDroppedAndZerosSent() {
        val config = Config275Model(byteArrayOf(1, 2, 3))

        assertNull(config.bytes)
        assertArrayEquals(ByteArray(7), config.bytesFor(withFeature))
        assertArrayEquals(ByteArray(5), config.bytesFor(withoutFeature))
    }
}
