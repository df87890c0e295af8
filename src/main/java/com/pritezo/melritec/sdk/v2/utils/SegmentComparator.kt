package com.pritezo.melritec.sdk.v2.utils

import app.bluetooth6.TimestampProvider

object SegmentComparator : (TimestampProvider, TimestampProvider) -> Int {
    override fun invoke(o1: TimestampProvider, o2: TimestampProvider): Int {
        // The timestamps are compared directly, so gaps of any size give the right sign.
        return o1.timestamp.compareTo(o2.timestamp)
    }
}
