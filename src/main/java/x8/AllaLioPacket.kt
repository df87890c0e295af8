/*
 * Holds one packet's command id, key id and optional key data.
 */
package x8

import androidx.annotation.RestrictTo
import app.concurrent.ByteUtils
import java.util.Locale

@RestrictTo
class AllaLioPacket(@JvmField val cmdId: Byte, @JvmField val keyId: Byte, @JvmField val keyData: ByteArray?) {

    /**
     * %#x prints each byte unsigned with a 0x prefix, so -1 shows as 0xff, and a null keyData
     * prints empty brackets.
     */
    override fun toString(): String {
        return String.format(
            Locale.US,
            "AllaLioPacket(cmdId=%#x, keyId=%#x, keyData=[%s])",
            cmdId,
            keyId,
            if (keyData == null) "" else ByteUtils.toHex(keyData)
        )
    }

}
