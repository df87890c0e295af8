/*
 * Stand-in for the FC watch SDK's timestamped-record type (TimestampProvider), which its
 * SegmentComparator orders by time; only the member the comparator reads.
 */
package app.bluetooth6

interface TimestampProvider {
    val timestamp: Long
}
