package com.transsion.module.device.spi

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A reply sent from the watch is remembered for 3 s so its echo is not forwarded back:
 * the filter drops only entries older than that.
 */
class IsSelfReplyFilterTest {

    @Test
    fun replyCachedUnderThreeSecondsAgoIsKept() {
        assertFalse(IsSelfReplyFilter(10_000L).invoke(ServiceSpi.ReplyCache(1, "ok", 8_000L)))
    }

    @Test
    fun replyExactlyThreeSecondsOldIsKept() {
        assertFalse(IsSelfReplyFilter(10_000L).invoke(ServiceSpi.ReplyCache(1, "ok", 7_000L)))
    }

    @Test
    fun replyOlderThanThreeSecondsIsDropped() {
        assertTrue(IsSelfReplyFilter(10_000L).invoke(ServiceSpi.ReplyCache(1, "ok", 6_999L)))
    }
}
