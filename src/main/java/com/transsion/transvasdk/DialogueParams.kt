package com.transsion.transvasdk

import com.transsion.transvasdk.voicebot.VoiceBotSendMedia

/**
 * dialogue request parameter class
 */
data class DialogueParams(
    val text: String?,
    val media: ArrayList<VoiceBotSendMedia>? = null,
    val longitude: String = "",
    val latitude: String = "",
    val extraParams: HashMap<String, Any>? = null
)
