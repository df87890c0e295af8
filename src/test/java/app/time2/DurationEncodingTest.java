/*
 * Exercises a duration packed into a long: the value is shifted left one bit, and the low bit
 * marks the unit, 0 for nanoseconds and 1 for milliseconds. toDuration keeps nanoseconds while
 * they fit and switches to milliseconds beyond that. sumMillisAndNanos combines a millisecond part
 * and a nanosecond part, clamping to INFINITE when they are too large. ValueTimeMark orders marks
 * by their raw readings but refuses to compare against any other ComparableTimeMark.
 */
package app.time2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.time.DurationUnit;

import org.junit.Test;

public class DurationEncodingTest {

    @Test
    public void smallDurationsAreNanosecondsAndLargeOnesMilliseconds() {
        // 5 s in nanoseconds, shifted left: the low bit 0 says nanoseconds.
        assertEquals(5_000_000_000L << 1, DurationKtKt.toDuration(5L, DurationUnit.SECONDS));
        // Past the nanosecond range the value is kept in milliseconds with the low bit set.
        long days = DurationKtKt.toDuration(200_000L * 365, DurationUnit.DAYS);
        assertEquals(1L, days & 1L);
        // 73,000,000 days times 86,400,000 is 6,307,200,000,000,000 ms; in nanoseconds that would
        // exceed the long range.
        assertEquals(200_000L * 365 * 86_400_000L, days >> 1);
    }

    @Test
    public void millisAndNanosAddUpAndClampToInfinity() {
        // 2 ms plus 500,000 ns is 2,500,000 ns, which still fits, so the result stays in
        // nanoseconds.
        assertEquals(2_500_000L << 1, Duration.Companion.sumMillisAndNanos(2L, 500_000L));
        assertEquals(Duration.Companion.getINFINITE(), Duration.Companion.sumMillisAndNanos(Long.MAX_VALUE / 2, 0L));
        // Long.MAX_VALUE days overflows every unit, so the result is the infinite duration.
        assertTrue(Duration.Companion.isInfinite(DurationKtKt.toDuration(Long.MAX_VALUE, DurationUnit.DAYS)));
    }

    @Test
    public void timeMarksOrderByReading() {
        assertEquals(-1, new ValueTimeMark(1_000_000L).compareTo(new ValueTimeMark(2_500_000L)));
        assertEquals(0, new ValueTimeMark(7L).compareTo(new ValueTimeMark(7L)));
        assertEquals(1, new ValueTimeMark(Long.MAX_VALUE).compareTo(new ValueTimeMark(0L)));
    }

    @Test
    public void marksOfAnotherSourceCannotBeCompared() {
        ComparableTimeMark other = new ComparableTimeMark() {
            @Override
            public int compareTo(ComparableTimeMark o) {
                return 0;
            }
        };
        // The other mark is a different ComparableTimeMark, so compareTo throws
        // IllegalArgumentException instead of returning an order.
        assertThrows(IllegalArgumentException.class, () -> new ValueTimeMark(1L).compareTo(other));
    }
}
