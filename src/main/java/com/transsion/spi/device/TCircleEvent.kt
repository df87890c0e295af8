/*
 * Closed set of T-Circle events in which each subclass is a plain class with hand-written
 * equality, hashing and text, so events compare by their fields rather than by identity.
 */
package com.transsion.spi.device

sealed class TCircleEvent {

    class FindWatchEvent(val deviceId: String) : TCircleEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FindWatchEvent) return false

            if (deviceId != other.deviceId) return false

            return true
        }

        override fun hashCode(): Int {
            return deviceId.hashCode()
        }

        override fun toString(): String {
            return "FindWatchEvent(deviceId=$deviceId)"
        }
    }

    class MessageSendEvent(
        val deviceId: String,
        val state: TCircleSwitchState,
    ) : TCircleEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageSendEvent) return false

            if (deviceId != other.deviceId) return false
            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            var result = deviceId.hashCode()
            // Combines the two field hashes as 31 times the deviceId hash plus the state hash, so
            // with hashes 2 and 5 the result is 67 and the switch state changes the value.
            result = 31 * result + state.hashCode()
            return result
        }

        override fun toString(): String {
            return "MessageSendEvent(deviceId=$deviceId, state=$state)"
        }
    }
}
