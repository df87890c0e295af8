/*
 * Implements IFindDevicelistener with every callback left empty, so find-device events sent here
 * cause no action.
 */
package com.transsion.healthlife.watch_vp

import com.veepoo.protocol.listener.data.IFindDevicelistener

class SendFindDeviceListener : IFindDevicelistener {
    override fun unSupportFindDeviceByPhone() {
    }

    override fun findingDevice() {
    }

    override fun findedDevice() {
    }

    override fun unFindDevice() {
    }
}
