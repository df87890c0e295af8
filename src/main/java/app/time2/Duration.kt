package app.time2

import app.common.values.ApiMarker
import app.common.values.CityScrollListener
import markers.ValueClass
import androidx.core.math.MathUtils

/**
 * Durations are handled as raw values: the magnitude is shifted left by one and the lowest bit
 * is 1 for milliseconds and 0 for nanoseconds.
 */
@ValueClass
@CityScrollListener
@ApiMarker
abstract class Duration : Comparable<Duration> {
    public companion object {
        const val ZERO_INT = 0

        /**
         * Raw value of the positive infinite duration.
         */
        public val INFINITE: Long = durationOfMillis(4611686018427387903L)

        /**
         * Raw value of the negative infinite duration.
         */
        public val NEG_INFINITE: Long = durationOfMillis(-4611686018427387903L)

        /**
         * Adds a millisecond value and a nanosecond value. The result is in nanoseconds while it fits,
         * otherwise in milliseconds clamped to the finite range.
         */
        fun sumMillisAndNanos(millis: Long, nanos: Long): Long {
            val nanosPerMilli = 1000000L
            // Division truncates toward zero, so leftover nanos keep the sign of nanos; e.g.
            // 2500000 ns gives 2 ms plus 500000 ns.
            val nanosAsMillis = nanos / nanosPerMilli
            val totalMillis = millis + nanosAsMillis
            // These millisecond bounds keep the nanosecond form encodable after the shift; e.g.
            // 4611686018426 ms plus 999999 ns stays below 2^62.
            return if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
                (totalMillis * nanosPerMilli + (nanos - nanosAsMillis * nanosPerMilli)) shl 1
            } else {
                // Outside that range precision drops to milliseconds, clamped so the result never
                // passes the infinite raw values.
                durationOfMillis(MathUtils.clamp(totalMillis, -4611686018427387903L, 4611686018427387903L))
            }
        }

        /**
         * Compares a raw duration value with zero.
         */
        fun compareToZero(rawValue: Long): Int {
            // A non-negative millisecond value yields 1; other values compare by raw sign, which
            // the one-bit shift preserves.
            if (rawValue >= 0L && (rawValue.toInt() and 1) != 0) {
                val result = (rawValue.toInt() and 1) - (0L.toInt() and 1)
                return if (rawValue < 0L) -result else result
            }
            return rawValue.compareTo(0L)
        }

        /**
         * Only the exact clamped extremes count as infinite.
         */
        fun isInfinite(rawValue: Long): Boolean = rawValue == INFINITE || rawValue == NEG_INFINITE
    }
}
