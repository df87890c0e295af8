package com.transsion.baselib.net

/** Answer of the GSLB DNS lookup: the backup domains found for the app, first one preferred. */
interface GslbCallback {
    fun run(values: MutableList<String>?)
}
