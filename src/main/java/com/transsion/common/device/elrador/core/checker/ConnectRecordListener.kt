/*
 * Callback that receives each ConnectRecord. Both checkers implement it.
 */
package com.transsion.common.device.elrador.core.checker

import com.transsion.common.device.elrador.data.ConnectRecord

interface ConnectRecordListener {

    fun onConnectRecord(record: ConnectRecord)

}
