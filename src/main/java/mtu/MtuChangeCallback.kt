package mtu

import com.transsion.common.utils.LogUtil
import com.veepoo.protocol.listener.data.IMtuChangeListener

/**
 * Told the MTU the watch link settled on after a change was asked; it only logs it.
 */
class MtuChangeCallback : IMtuChangeListener {
    override fun onChangeMtuLength(mtu: Int) {
        LogUtil.logInfo("WatchVpConnection#changeMTU#onChangeMtuLength, mtu: $mtu")
    }
}
