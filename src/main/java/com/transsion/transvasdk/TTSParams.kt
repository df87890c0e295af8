/*
 * Holds the text to speak plus optional tid and voice values.
 */
package com.transsion.transvasdk

import app.common.values.Keep2

@Keep2
data class TTSParams(val text: String, val tid: String?, val voice: String?)
