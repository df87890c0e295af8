/*
 * True when an entry's timestamp is more than 3000 before now, e.g. now 10000, timestamp 6999.
 */
package com.transsion.module.device.spi

internal class IsSelfReplyFilter(private val now: Long) :
    Function1<ServiceSpi.ReplyCache, Boolean> {
    override fun invoke(replyCache: ServiceSpi.ReplyCache) = (now - replyCache.timestamp > 3000)
}
