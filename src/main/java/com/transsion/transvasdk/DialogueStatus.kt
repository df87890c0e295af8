package com.transsion.transvasdk

/**
 * dialogue status
 */
data class DialogueStatus(
    /**
     * The id corresponding to this interaction
     */
    val dialogueID: String?,

    /**
     * Interactive detail id
     */
    val requestID: String?
)
