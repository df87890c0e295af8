/*
 * Matches a channel creator in one of two ways, chosen by kind: through the rules in
 * ApiChannel.sameChannel, or through a function the caller supplies.
 */
package com.transsion.apiinvoke.channel

import java.util.function.Predicate

/**
 * 渠道匹配器
 *
 * @param target [SAME] 时为待比较的 [ApiChannel.LocalChannelCreator]，否则为判断函数
 * @param kind 匹配方式
 */
internal class ChannelPredicate(
    private val target: Any,
    private val kind: Int,
) : Predicate<Any?> {
    override fun test(channelCreator: Any?): Boolean {
        // Any kind other than SAME takes the function branch, so target must then be a
        // one-argument function that returns Boolean.
        return if (kind == SAME) {
            ApiChannel.sameChannel(
                target as ApiChannel.LocalChannelCreator,
                channelCreator as ApiChannel.LocalChannelCreator,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val predicate = target as (Any?) -> Boolean
            predicate.invoke(channelCreator)
        }
    }

    companion object {
        /**
         * 交给 [ApiChannel.sameChannel] 判断
         */
        const val SAME = 0
    }
}
