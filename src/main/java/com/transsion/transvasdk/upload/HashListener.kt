/*
 * Callbacks reporting when a hashing step starts and ends.
 */
package com.transsion.transvasdk.upload

interface HashListener {
    fun onHashStart()
    fun onHashEnd()
}
