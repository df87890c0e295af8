/*
 * Binds device-related model values to Android views through data binding adapters declared in one
 * stateless object. Layout expressions pass a connection state, a device client, a battery level,
 * a banner, a dial-upload state, a download status or a history entry, and each adapter maps it to
 * text, an image, a background, padding, visibility or progress on the view. Several attribute
 * names are bound more than once, with overloads told apart by view type and value type, so a
 * layout can pass either a bare ConnectState or DeviceBatteryEntity or a whole HealthDeviceClient.
 * Most adapters do nothing on null or on an unmatched subtype, leaving whatever the view showed
 * before.
 */
package com.transsion.module.device.databanding

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.BindingAdapter
import app.core.Base
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.bean.HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
import com.transsion.module.device.view.widget.LoadingImageView
import com.transsion.module.device.view.widget.ProgressImageView
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity.DeviceUploadDialProgressEntity
import com.transsion.spi.devicemanager.bean.HealthDeviceBannerEntity
import com.transsion.spi.devicemanager.bean.HealthDeviceBannerEntity.HealthDeviceLocalBannerEntity
import com.transsion.spi.devicemanager.bean.HealthDeviceBannerEntity.HealthDeviceRemoteBannerEntity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.Locale

object DataBandingAdapter {
    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceStateBackground")
    fun setDeviceStateBackground(stateTextView: TextView, state: ConnectState?) {
        // Only STATE_CONNECTED picks the connected drawable; connecting, disconnected and a null
        // state all fall through the takeIf to the disconnected background.
        stateTextView.setBackgroundResource(R.drawable.device_bg_device_state_connected.takeIf {
            state == ConnectState.STATE_CONNECTED
        } ?: R.drawable.device_bg_device_state_disconnected)
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceStateText")
    fun setDeviceStateText(stateTextView: TextView, state: ConnectState?) {
        // Three outcomes: the connected string for STATE_CONNECTED, an empty string while
        // connecting so the label blanks out, and the disconnected string for every other value
        // including null.
        stateTextView.text =
            stateTextView.context.getString(R.string.device_tv_state_connected)
                .takeIf { it1 -> state == ConnectState.STATE_CONNECTED } ?: if (state == ConnectState.STATE_CONNECTING) ""
        else stateTextView.context.getString(R.string.device_tv_state_disconnected)
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceStateImage")
    fun setDeviceStateImage(stateImageView: ImageView, state: ConnectState?) {
        // Same three-way split as the text: while connecting the resource id passed is 0 instead
        // of an icon; null and any other state show the disconnect icon.
        stateImageView.setImageResource(R.drawable.device_ic_connect.takeIf { state == ConnectState.STATE_CONNECTED } ?: if (state == ConnectState.STATE_CONNECTING) 0 else R.drawable.device_ic_disconnect)
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceBatteryText")
    fun setDeviceBatteryText(stateTextView: TextView, entity: DeviceBatteryEntity?) {
        // A null entity leaves the text untouched. Charging wins over the level; otherwise Turkish
        // and Arabic locales put the sign first, so battery 80 shows as %80 there and 80%
        // elsewhere, and a level of 0 still prints 0%.
        entity?.let {
            if (entity.isCharging) stateTextView.text = stateTextView.context.getString(R.string.device_battery_charging) else {
                stateTextView.text =
                    if (Locale.getDefault().getLanguage().equals("tr") || Locale.getDefault()
                            .getLanguage().toString().equals("ar")
                    ) {
                        "%" + it.battery
                    } else "${it.battery}%"
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("jumpDrawablesToCurrentState")
    fun jumpDrawablesToCurrentState(mSwitch: Switch, checked: Boolean, animate: Boolean) {
        // The checked state is set first; when animate is false, jumpDrawablesToCurrentState then
        // snaps the switch drawables to the new state instead of playing the transition. Both
        // attributes must be present in the layout for this two-argument adapter to be applied.
        mSwitch.isChecked = checked
        if (!animate) mSwitch.jumpDrawablesToCurrentState()
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setBigDeviceImage")
    fun setBigDeviceImage(loadingImageView: LoadingImageView, client: HealthDeviceClient?) {
        client?.let {
            // An empty imageUrl means the bundled imageRes is shown; otherwise bigImageUrl is
            // fetched, with null turned into an empty string and the watch placeholder as the
            // fallback drawable.
            if (TextUtils.isEmpty(it.imageUrl)) {
                LogUtil.logInfo("loadImageFromLocal=" + it.imageRes)
                loadingImageView.loadImageFromLocal(it.imageRes, ScaleType.FIT_CENTER)
            } else {
                LogUtil.logInfo("loadImageFromRemote=" + it.bigImageUrl)
                loadingImageView.loadImageFromRemote(
                    it.bigImageUrl ?: "", R.drawable
                        .device_image_banner_empty_watch, ScaleType.FIT_CENTER
                )
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceImage")
    fun setDeviceImage(loadingImageView: LoadingImageView, client: HealthDeviceClient?) {
        client?.let {
            if (TextUtils.isEmpty(it.imageUrl)) {
                LogUtil.logInfo("loadImageFromLocal=" + it.imageRes)
                loadingImageView.loadImageFromLocal(it.imageRes, ScaleType.FIT_CENTER)
            } else {
                LogUtil.logInfo("loadImageFromRemote=" + it.imageUrl)
                // The placeholder follows the device family: isDeviceV2 clients get the ring
                // drawable and all others the watch drawable; a null url becomes an empty string.
                loadingImageView.loadImageFromRemote(
                    it.imageUrl ?: "", if (it.isDeviceV2()) R.drawable
                        .device_image_banner_empty_ring else R.drawable.device_image_banner_empty_watch,
                    ScaleType.FIT_CENTER
                )
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setScanDeviceMac")
    fun setScanDeviceMac(textView: TextView,client: HealthDeviceClient){
        // Here client is non-null, unlike in the other client adapters; the mac is substituted
        // into the device_tv_format_mac format string.
        textView.text = StringFormatUtil.formatUs(textView.context.getString(R.string.device_tv_format_mac), client.mac)
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setStateImage")
    fun setDeviceStateImage(stateImageView: ImageView, client: HealthDeviceClient?) {
        // Overload bound to setStateImage; a null client leaves the previous image, and a
        // connecting client passes resource id 0.
        client?.let {
            stateImageView.setImageResource(
                when (it.mConnectState) {
                    ConnectState.STATE_CONNECTED -> R.drawable.device_ic_connect
                    ConnectState.STATE_CONNECTING -> 0
                    else -> R.drawable.device_ic_disconnect
                }
            )
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceStateBackground")
    fun setDeviceStateBackground(stateImageView: ImageView, client: HealthDeviceClient?) {
        // For an ImageView this attribute sets the image drawable. It has only two cases, so a
        // connecting client shows the disconnect icon, unlike with setStateImage.
        client?.let {
            stateImageView.setImageResource(
                (it.mConnectState ==
                        ConnectState.STATE_CONNECTED).let { it1 ->
                    if (it1) {
                        R.drawable.device_ic_connect
                    } else {
                        R.drawable.device_ic_disconnect
                    }
                }
            )
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceStateText")
    fun setDeviceStateText(stateTextView: TextView, client: HealthDeviceClient?) {
        client?.let {
            // Mirrors the ConnectState overload, except that a null client leaves the label as it
            // was rather than showing the disconnected text.
            stateTextView.text =
                (it.mConnectState == ConnectState.STATE_CONNECTED).let { it1 ->
                    when (it1) {
                        true -> stateTextView.context.getString(R.string.device_tv_state_connected)
                        false -> {
                            if(client.mConnectState == ConnectState.STATE_CONNECTING) ""
                            else stateTextView.context.getString(R.string.device_tv_state_disconnected)
                        }
                    }
                }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceStateBackground")
    fun setDeviceStateBackground(stateTextView: TextView, client: HealthDeviceClient?) {
        client?.let {
            // Two cases only: connecting and disconnected clients share the disconnected
            // background.
            stateTextView.setBackgroundResource(
                when (it.mConnectState == ConnectState.STATE_CONNECTED) {
                    true -> {
                        R.drawable.device_bg_device_state_connected
                    }

                    false -> {
                        R.drawable.device_bg_device_state_disconnected
                    }
                }
            )
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceBatteryText")
    fun setDeviceBatteryText(stateTextView: TextView, client: HealthDeviceClient?) {
        client?.let {
            // Reads getBattery() afresh in each branch. Charging shows the charging string. A
            // level of 0 while not charging writes nothing, so the view keeps its previous text,
            // unlike the DeviceBatteryEntity overload, which prints 0%. The locale rule matches
            // that overload: tr and ar give %55, and other languages give 55%.
            if (client.getBattery().isCharging) {
                stateTextView.text =
                    stateTextView.context.getString(R.string.device_battery_charging)
            } else if (client.getBattery().battery != 0) {
                if (Locale.getDefault().getLanguage().equals("tr") ||
                    Locale.getDefault().getLanguage().toString()
                        .equals("ar")
                ) {
                    stateTextView.text =
                        "%" + client.getBattery().battery
                } else {
                    stateTextView.text =
                        "${client.getBattery().battery}%"
                }
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeviceTextColor")
    fun setDeviceTextColor(stateTextView: TextView, client: HealthDeviceClient?) {
        client?.let {
            // Connected clients get color_connected; every other state gets color_disconnect. A
            // null client keeps the current color.
            stateTextView.setTextColor(
                stateTextView.context.getColor((it.mConnectState == ConnectState.STATE_CONNECTED).let { it1 ->
                    if (it1) R.color.color_connected else R.color.color_disconnect
                })
            )
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setLoadingImageRect")
    fun setLoadingImageRect(loadingImageView: LoadingImageView, client: HealthDeviceClient?) {
        client?.let {
            // A connected device fills the view with no padding. Otherwise the image is inset by
            // margin_15px left and right and by margin_7px top and bottom, each dimension
            // truncated to whole pixels by toInt.
            if (client.mConnectState == ConnectState.STATE_CONNECTED) loadingImageView.setPadding(
                0,
                0,
                0,
                0
            ) else {
                val h = loadingImageView.context.resources.getDimension(R.dimen.margin_15px)
                    .toInt()
                val v = loadingImageView.context.resources.getDimension(R.dimen.margin_7px)
                    .toInt()
                loadingImageView.setPadding(h, v, h, v)
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setTextNullable")
    fun setTextNullable(textView: TextView, text: String?) {
        // Null keeps whatever text the view already had instead of clearing it; an empty string is
        // still applied.
        text?.let { textView.text = it }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setBannerImage")
    fun setBannerImage(loadingImageView: LoadingImageView, entity: HealthDeviceBannerEntity) {
        // Two independent type checks; a banner that is neither remote nor local leaves the image
        // unchanged.
        if (entity is HealthDeviceRemoteBannerEntity) {
            loadingImageView.loadImageFromRemote(entity.url)
        }
        if (entity is HealthDeviceLocalBannerEntity) {
            loadingImageView.loadImageFromLocal(entity.localRes)
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setBannerText")
    fun setBannerText(tvBannerName: TextView, entity: HealthDeviceBannerEntity) {
        // Each subtype's bannerName is read after a smart cast; any other subtype leaves the text
        // alone.
        if (entity is HealthDeviceRemoteBannerEntity) {
            tvBannerName.text = entity.bannerName
        }
        if (entity is HealthDeviceLocalBannerEntity) {
            tvBannerName.text = entity.bannerName
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setBannerComingSoon")
    fun setBannerComingSoon(tvBannerComingSoon: TextView, entity: HealthDeviceBannerEntity) {
        if (entity is HealthDeviceRemoteBannerEntity) {
            // Remote banners show the coming-soon label unless listed equals 1, so 0 or any other
            // value makes it visible; local banners always hide it.
            if (entity.listed == 1) tvBannerComingSoon.visibility =
                View.GONE else tvBannerComingSoon.visibility = View.VISIBLE
        }
        if (entity is HealthDeviceLocalBannerEntity) {
            tvBannerComingSoon.visibility = View.GONE
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setBannerImage")
    fun setBannerImage(loadingImageView: ProgressImageView, entity: HealthDeviceBannerEntity) {
        // Same remote/local dispatch as the LoadingImageView overload, chosen when the bound view
        // is a ProgressImageView.
        if (entity is HealthDeviceRemoteBannerEntity) {
            loadingImageView.loadImageFromRemote(entity.url)
        }
        if (entity is HealthDeviceLocalBannerEntity) {
            loadingImageView.loadImageFromLocal(entity.localRes)
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDeleteEnable")
    fun setDeleteEnable(deleteLayout: LinearLayout, count: Int) {
        // A count of zero or below disables the layout and dims it to 0.6 alpha; any positive
        // count restores full opacity and clicks.
        if (count > 0) {
            deleteLayout.setEnabled(true)
            deleteLayout.setAlpha(1f)
        } else {
            deleteLayout.setEnabled(false)
            deleteLayout.setAlpha(0.6f)
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setUploadProgress")
    fun setUploadProgress(
        progressBar: RoundCornerProgressBar,
        entity: DeviceUploadDialEntity?
    ) {
        // Only the progress subtype carries a value; null or other upload states leave the bar
        // where it was. The Int progress is converted to Float for the bar.
        if (entity is DeviceUploadDialProgressEntity) {
            progressBar.setProgress(entity.progress.toFloat())
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setUploadProgressText")
    fun setUploadProgressText(
        tvProgressBar: TextView,
        entity: DeviceUploadDialEntity?
    ) {
        if (entity is DeviceUploadDialProgressEntity) {
            // Formats the integer with %d through formatUs and then appends the sign, so progress
            // 42 reads 42%.
            tvProgressBar.text =
                StringFormatUtil.formatUs("%d", entity.progress) + "%"
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDownloadStatus")
    fun setDownloadStatus(tvStatus: TextView, downloadStatus: Base) {
        // Only a Concrete status writes text; any other status leaves the label unchanged.
        if (downloadStatus is Base.Concrete) {
            tvStatus.text = (0.0f / 0.0f * 100).toInt().toString() + "%"
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setDownloadProgress")
    fun setDownloadProgress(
        progressBar: RoundCornerProgressBar,
        downloadStatus: Base
    ) {
        // For any status other than Concrete, the bar and its background are both painted the same
        // fixed color, so the track and the progress look alike.
        if (downloadStatus is Base.Concrete) {
            progressBar.setProgress(0.0f / 0.0f * 100)
        } else {
            progressBar.setProgressBackgroundColor(Color.parseColor("#FF8408"))
            progressBar.setProgressColor(Color.parseColor("#FF8408"))
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setFunctionIcon")
    fun setFunctionIcon(
        imageView: ImageView,
        historyConnectDeviceEntity: HistoryConnectDeviceEntity?
    ) {
        // Only function rows carry an icon; other history entries or null keep the current image.
        if (historyConnectDeviceEntity is HistoryConnectDeviceFunctionEntity) {
            imageView.setImageResource(historyConnectDeviceEntity.iconRes)
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setFunctionSwitchVisiable")
    fun setFunctionSwitchVisiable(
        switch: Switch,
        historyConnectDeviceEntity: HistoryConnectDeviceEntity?
    ) {
        if (historyConnectDeviceEntity is HistoryConnectDeviceFunctionEntity) {
            // viewState is a bit mask shared by the row adapters: 0x01 switch, 0x02 next icon,
            // 0x04 horizontal divider, 0x08 vertical divider, 0x10 red point, 0x20 search icon
            // with narrower end padding. For example, 0x13 shows the switch, the next icon and the
            // red point, and hides both dividers.
            if ((historyConnectDeviceEntity.viewState and 0x01) > 0) {
                switch.visibility = View.VISIBLE
            } else {
                switch.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setFunctionRedPointVisiable")
    fun setFunctionRedPointVisiable(
        redpoint: View,
        historyConnectDeviceEntity: HistoryConnectDeviceEntity?
    ) {
        if (historyConnectDeviceEntity is HistoryConnectDeviceFunctionEntity) {
            // Bit 0x10 alone controls the red point; the other bits are ignored here.
            if ((historyConnectDeviceEntity.viewState and 0x10) > 0) {
                redpoint.visibility = View.VISIBLE
            } else {
                redpoint.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setFunctionNextVisiable")
    fun setFunctionNextVisiable(
        fuctionImage: ImageView,
        historyConnectDeviceEntity: HistoryConnectDeviceEntity?
    ) {
        if (historyConnectDeviceEntity is HistoryConnectDeviceFunctionEntity) {
            //next visiable control
            if ((historyConnectDeviceEntity.viewState and 0x02) > 0) {
                fuctionImage.visibility = View.VISIBLE
            } else {
                fuctionImage.visibility = View.GONE
            }
            //function next icon, default arrow_next
            if ((historyConnectDeviceEntity.viewState and 0x20) > 0) {
                fuctionImage.setImageResource(R.drawable.device_ic_search)
            } else {
                fuctionImage.setImageResource(R.drawable.device_ic_arrow_next)
            }
            // adjust the end padding of the enclosing row, honouring RTL layouts
            val parentParent = fuctionImage.parent.parent
            // The grandparent of the icon is treated as the row; when it is not a RelativeLayout,
            // only the visibility and the icon change.
            if (parentParent is RelativeLayout) {
                val currentRelativeLayout = parentParent as RelativeLayout
                val paddingTop = currentRelativeLayout.paddingTop
                val paddingBottom = currentRelativeLayout.paddingBottom
                val paddingStart = currentRelativeLayout.paddingStart
                // The end padding is margin_35px when the search bit 0x20 is set and margin_48px
                // otherwise, so viewState 0x22 gets the smaller value and 0x02 the default.
                val default_paddingendscreen =
                    fuctionImage.context.resources.getDimension(R.dimen.margin_48px).toInt()
                val small_paddingendscreen =
                    fuctionImage.context.resources.getDimension(R.dimen.margin_35px).toInt()
                val resultPaddingEnd = if ((historyConnectDeviceEntity.viewState and 0x20) > 0)
                    small_paddingendscreen
                else
                    default_paddingendscreen
                // setPadding takes absolute left and right, so in RTL locales the computed end
                // padding goes on the left and the existing start padding, which in RTL is the
                // right side, stays on the right; LTR is the reverse. The direction comes from the
                // default Locale, not from the view's resolved layout direction.
                currentRelativeLayout.setPadding(
                    if ((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)) resultPaddingEnd else paddingStart,
                    paddingTop,
                    if ((TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)) paddingStart else resultPaddingEnd,
                    paddingBottom
                )
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setFunctionDividerVerVisiable")
    fun setFunctionDividerVerVisiable(
        divider: View,
        historyConnectDeviceEntity: HistoryConnectDeviceEntity?
    ) {
        if (historyConnectDeviceEntity is HistoryConnectDeviceFunctionEntity) {
            // Bit 0x08 shows the vertical divider; for example, viewState 0x0A shows it along with
            // the next icon.
            if ((historyConnectDeviceEntity.viewState and 0x08) > 0) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @Keep
    @BindingAdapter("setFunctionDividerHorVisiable")
    fun setFunctionDividerHorVisiable(
        divider: View,
        historyConnectDeviceEntity: HistoryConnectDeviceEntity?
    ) {
        if (historyConnectDeviceEntity is HistoryConnectDeviceFunctionEntity) {
            // Bit 0x04 controls the horizontal divider independently of the vertical one, so
            // viewState 0x0C shows both at once.
            if ((historyConnectDeviceEntity.viewState and 0x04) > 0) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
            }
        }
    }
}
