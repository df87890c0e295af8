/*
 * Holds a server reply's message, status flag and optional payload; success means the flag is 1.
 */
package com.transsion.baselib.net

import java.io.Serializable

data class BaseResult<T>(
    val msg:String,
    val flag: Int,
    val ret: T?
) : Serializable {
    fun isSuccess() : Boolean {
        return flag == 1
    }
}
