package com.pritezo.melritec.sdk.v2.utils

import app.bluetooth6.TimestampProvider

object SegmentComparator : (TimestampProvider, TimestampProvider) -> Int {
    override fun invoke(o1: TimestampProvider, o2: TimestampProvider): Int {
        // The difference is truncated to Int, so gaps outside the Int range can give a wrong sign.
        return (o1.timestamp - o2.timestamp).toInt()
    }
}
