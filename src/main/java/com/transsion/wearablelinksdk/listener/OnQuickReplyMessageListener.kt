/*
 * Callback that carries a quick-reply message sent from the watch as a title and content pair.
 */
package com.transsion.wearablelinksdk.listener

interface OnQuickReplyMessageListener {
    /**
     * 手表上的快捷回复消息
     */
    fun onQuickReply(title:String,content: String)
}
