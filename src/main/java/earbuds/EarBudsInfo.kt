/*
 * Holds one decoded accessory advertisement: battery levels, case and ear placement flags, link
 * state, a peer MAC and firmware text. Equality and hashing are written out by hand over all
 * sixteen constructor properties, so two instances built from identical values compare equal and
 * hash alike, as hash-based collections require. toString prints the same properties, which makes
 * logged instances easy to compare.
 */
package earbuds

class EarBudsInfo(
    val leftBattery: Int,
    val rightBattery: Int,
    val otherEarbudBTMac: String?,
    val isBroadcasting: Boolean,
    val isInPairingMode: Boolean,
    val isConnectedWithDevice: Boolean,
    val isNotAllowFirstPopup: Boolean,
    val isBoxOpened: Boolean,
    val isLeftEarbudInBox: Boolean,
    val isLeftEarbudInEar: Boolean,
    val isRightEarbudInBox: Boolean,
    val isRightEarbudInEar: Boolean,
    val isSupportBLEAudio: Boolean,
    val boxBattery: Int,
    val firmwareVersion: String?,
    val color: Int
) {

    /**
     * Compares the booleans first, then the integers, then the two nullable strings, returning
     * false at the first difference. Kotlin's != on String? is null-safe, so two null MACs or two
     * null firmware versions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EarBudsInfo) return false
        if (isBroadcasting != other.isBroadcasting) return false
        if (isInPairingMode != other.isInPairingMode) return false
        if (isConnectedWithDevice != other.isConnectedWithDevice) return false
        if (isNotAllowFirstPopup != other.isNotAllowFirstPopup) return false
        if (isBoxOpened != other.isBoxOpened) return false
        if (isLeftEarbudInBox != other.isLeftEarbudInBox) return false
        if (isLeftEarbudInEar != other.isLeftEarbudInEar) return false
        if (isRightEarbudInBox != other.isRightEarbudInBox) return false
        if (isRightEarbudInEar != other.isRightEarbudInEar) return false
        if (leftBattery != other.leftBattery) return false
        if (rightBattery != other.rightBattery) return false
        if (boxBattery != other.boxBattery) return false
        if (color != other.color) return false
        if (isSupportBLEAudio != other.isSupportBLEAudio) return false
        if (otherEarbudBTMac != other.otherEarbudBTMac) return false
        if (firmwareVersion != other.firmwareVersion) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before each addition; Int
     * overflow just wraps, which is harmless for a hash. Example: with only isBroadcasting true
     * and everything else 0, false or null, the result is 1 times 31 to the fifteenth power,
     * wrapped to 32 bits.
     */
    override fun hashCode(): Int {
        // Booleans hash as 1 / 0
        var result = if (isBroadcasting) 1 else 0
        result = result * 31 + (if (isInPairingMode) 1 else 0)
        result = result * 31 + (if (isConnectedWithDevice) 1 else 0)
        result = result * 31 + (if (isNotAllowFirstPopup) 1 else 0)
        result = result * 31 + (if (isBoxOpened) 1 else 0)
        result = result * 31 + (if (isLeftEarbudInBox) 1 else 0)
        result = result * 31 + (if (isLeftEarbudInEar) 1 else 0)
        result = result * 31 + (if (isRightEarbudInBox) 1 else 0)
        result = result * 31 + (if (isRightEarbudInEar) 1 else 0)
        result = result * 31 + leftBattery
        result = result * 31 + rightBattery
        result = result * 31 + boxBattery
        result = result * 31 + color
        result = result * 31 + (if (isSupportBLEAudio) 1 else 0)
        // A null string contributes 0, matching equals, where two nulls are equal.
        result = result * 31 + (otherEarbudBTMac?.hashCode() ?: 0)
        result = result * 31 + (firmwareVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name in the same order as equals; null strings appear as the text
     * null.
     */
    override fun toString(): String =
        "EarBudsInfo(isBroadcasting=$isBroadcasting, isInPairingMode=$isInPairingMode" +
                ", isConnectedWithDevice=$isConnectedWithDevice, isNotAllowFirstPopup=$isNotAllowFirstPopup" +
                ", isBoxOpened=$isBoxOpened, isLeftEarbudInBox=$isLeftEarbudInBox" +
                ", isLeftEarbudInEar=$isLeftEarbudInEar, isRightEarbudInBox=$isRightEarbudInBox" +
                ", isRightEarbudInEar=$isRightEarbudInEar, leftBattery=$leftBattery, rightBattery=$rightBattery" +
                ", boxBattery=$boxBattery, color=$color, isSupportBLEAudio=$isSupportBLEAudio" +
                ", otherEarbudBTMac=$otherEarbudBTMac, firmwareVersion=$firmwareVersion)"
}
