/*
 * Passes this connection to CrpWatchConnection.querySedentaryReminder, with no scope, and returns
 * its entity or null unchanged.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.bean.DeviceSedentaryReminderEntity

suspend fun CrpWatchConnection.queryWatchDataDeferred8(): DeviceSedentaryReminderEntity? {
    return CrpWatchConnection.querySedentaryReminder(this)
}
