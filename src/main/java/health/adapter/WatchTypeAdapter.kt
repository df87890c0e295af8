/*
 * Lists device type names, giving every row the same icon, picked from the first history-connected
 * device reported by an IDeviceManagerSpi found through ServiceLoader.
 */
package health.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.common.utils.IdUtil
import com.transsion.module.health.R
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader

/**
 * @Description
 * 设备类型
 */
class WatchTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.health_item_watch_type, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_watch_name).text = item
        // Runs on every bind and takes the last loaded implementation; with none, the chain yields
        // null.
        val deviceClient =
            ServiceLoader.load(IDeviceManagerSpi::class.java, IdUtil::class.java.classLoader).lastOrNull()
                ?.getHistoryConnectDeviceAsync()?.get(0)
        // When no device is found, the icon view is left as the layout or a recycled row set it.
        deviceClient?.let {
            val lastConnectDeviceType = if (it.isDeviceV2()) {
                R.drawable.dia_ring_icon
            } else {
                R.mipmap.dia_watch_icon
            }
            holder.getView<ImageView>(R.id.iv_watch_icon).setImageResource(lastConnectDeviceType)
        }

    }
}
