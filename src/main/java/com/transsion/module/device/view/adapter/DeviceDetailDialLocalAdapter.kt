/*
 * Feeds a RecyclerView of watch-dial thumbnails, optionally preceded by one AI-dial creation tile
 * that is shown only while the connected device supports AI dials and that service is not expired.
 * Construction starts coroutines in the view model's scope. One collects the expiry flag. One
 * collects the selected dial, then either refreshes two rows or rebuilds the list through
 * getAllDials, and forwards the selection to Flutter. One queries AI support and the current dial
 * off the main thread. Item count, view type and binding all apply the same one-slot offset for
 * the tile, and each change to the two flags that control it is followed by a full refresh.
 */
package com.transsion.module.device.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.setPadding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.flutter.DeviceFlutterUtil
import com.transsion.module.device.flutter.DialIndexChangedHandler
import com.transsion.module.device.view.widget.LoadingImageView
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialBitmapEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialPathEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialUrlEntity
import io.flutter.view.FlutterMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import app.login.listener.DensityUtil
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * data is shared with the caller and is cleared and refilled in place by getAllDials, so the list
 * passed in must be mutable and must not be edited elsewhere while the adapter is attached.
 */
class DeviceDetailDialLocalAdapter(
    val isCircle: Boolean,
    val data: MutableList<WatchDialEntity>,
    val mConnectedListViewModel: DeviceConnectedListViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index into data, without the tile offset; set to -1 by getAllDials when the selected dial is
     * not in the rebuilt list.
     */
    var lastSelectedPosition: Int = 0
    var selectedDial: WatchDialEntity? = null
    /**
     * Together with isAiServiceExpired this decides whether adapter position 0 is the AI tile;
     * both start false, so no tile is shown until the IO query below reports support.
     */
    var isSupportAiDial: Boolean = false
    var isAiServiceExpired: Boolean = false
    /**
     * A dp value: the tile converts it with DensityUtil.dpToPx, while dial rows pass it
     * unconverted to LoadingImageView.
     */
    val cornerRadius: Int = 15
    /**
     * Adapter position of the selected dial, including the tile offset; stays -1 until a selected
     * row is bound.
     */
    var clickPosition:Int = -1

    init {
        LogUtil.logInfo("DeviceDetailDialLocalAdapterInit")
        // The two inner launches run as sibling coroutines, so expiry changes and selection
        // changes are collected concurrently. collectLatest cancels an unfinished block when a
        // newer value arrives.
        mConnectedListViewModel.viewModelScope.launch {
            launch {
                mConnectedListViewModel.deviceManager.isAiserviceExpiredFlow.collectLatest { isExpired->
                    LogUtil.logInfo("getIsAiserviceExpiredFlow: $isExpired")
                    // The check skips redundant refreshes. A real change adds or removes the tile,
                    // which shifts every position by one, so only notifyDataSetChanged keeps rows
                    // consistent.
                    if (isAiServiceExpired != isExpired) {
                        isAiServiceExpired = isExpired
                        notifyDataSetChanged()
                    }
                }
            }
            launch {
                mConnectedListViewModel.deviceManager.getSelectDialFlow().collectLatest { watchDialEntity ->
                    selectedDial = watchDialEntity
                    val mLastSelected = lastSelectedPosition;
                    LogUtil.logInfo("DeviceDetailDialLocalAdapter, getDialSelectFlow() WatchDialEntity: $watchDialEntity" + "------mLastSelect = $mLastSelected")
                    // For a dial already on the watch, only the old and new rows are rebound.
                    // Example: with the tile visible, lastSelectedPosition 2 and new dialIndex 4,
                    // positions 3 and 5 are notified. Other dial types rebuild the whole list.
                    if (watchDialEntity.dialType == "dial_type_in_watch") {
                        if (watchDialEntity.dialIndex != lastSelectedPosition) {
                            if (lastSelectedPosition >= 0) {
                                notifyItemChanged(if (isSupportAiDial && !isAiServiceExpired) lastSelectedPosition.plus(1) else lastSelectedPosition)
                            }
                            notifyItemChanged(if (isSupportAiDial && !isAiServiceExpired) (selectedDial?.dialIndex ?: 0).plus(1) else (selectedDial?.dialIndex ?: 0))
                        }
                    } else {
                        getAllDials()
                    }

                    // The new selection's type and index are forwarded to Flutter after the list
                    // work, so the Flutter side hears about every collected selection, including
                    // ones whose rows did not change.
                    selectedDial?.let { selectedDial ->
                        val application = mConnectedListViewModel.getApplication<android.app.Application>()
                        val args: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
                        args["dial_type"] = selectedDial.dialType
                        args["dial_index"] = selectedDial.dialIndex
                        FlutterUtil.getMainChannel(application)
                            .invokeMethod("receive_dial_index_changed", args, DialIndexChangedHandler())
                    }
                }
            }

        }
        // The device query runs on the IO dispatcher. Adapter notifications must then return to
        // the main thread, which is why withContext(Dispatchers.Main) follows.
        mConnectedListViewModel.viewModelScope.launch(Dispatchers.IO) {
            val connectedDevice = mConnectedListViewModel.deviceManager.getConnectedDevice()
            val supportAiDial = connectedDevice != null && connectedDevice.isSupportAiDial()
            LogUtil.logInfo("DeviceDetailDialLocalAdapter, mIsSupportAiDial: $supportAiDial")
            val watchDialEntity: Any? = mConnectedListViewModel.deviceManager.getConnectedDevice()?.queryOperateState(1, Pair(OperateFeature.OperateType.OPERATE_GET_DIAL_TYPE_INDEX, 0))
            // Any result that is not a WatchDialEntity is ignored, which keeps a selection set
            // earlier by the flow collector.
            if (watchDialEntity != null && watchDialEntity is WatchDialEntity) {
                selectedDial = watchDialEntity
                LogUtil.logDebug("DeviceDetailDialLocalAdapter, OPERATE_GET_DIAL_TYPE_INDEX WatchDialEntity: $watchDialEntity")
            }
            withContext(Dispatchers.Main) {
                // A change in support toggles the tile and shifts every position, so the whole
                // list is refreshed. Otherwise only the row of the current selection is rebound,
                // shifted by one when the tile is visible.
                if (isSupportAiDial != supportAiDial) {
                    isSupportAiDial = supportAiDial
                    notifyDataSetChanged()
                } else {
                    selectedDial?.let {
                        notifyItemChanged(if (isSupportAiDial && !isAiServiceExpired) it.dialIndex.plus(1) else it.dialIndex)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds data from the dial map that DeviceFlutterUtil returns for the connected client's
     * pid. Nothing changes when there is no connected client, or when the map is empty or lacks
     * "package". Entries are added in a fixed order: in-watch dials, then one custom dial, then
     * one bin dial.
     */
    suspend fun getAllDials() {
        val client = mConnectedListViewModel.connectedClientLiveData.value ?: return
        val list = ArrayList<WatchDialEntity>()
        val application = mConnectedListViewModel.getApplication<android.app.Application>()
        val map = DeviceFlutterUtil.getDialMap(application, client.pid)
        LogUtil.logInfo("DeviceDetailDialLocalAdapter, dial_picture map:$map")
        // Every value below is read with an unchecked cast, so the map must supply these keys with
        // the expected types once "package" is present.
        if (map.isNotEmpty() && map.containsKey("package")) {
            val watchInList = map["dial_type_in_watch"] as List<String>
            LogUtil.logInfo("DeviceDetailDialLocalAdapter, watchInList:$watchInList")
            // Image names in the map are relative to this per-package light-theme folder inside
            // the Flutter assets.
            val path =
                "packages/" + (map["package"] as String) + "/images/light/"
            // The dialIndex given to each entry is its index in watchInList, not its position in
            // data. A name whose bitmap fails to decode is skipped but still uses up its index, so
            // later dials keep their watch-side numbering.
            for (index in watchInList.indices) {
                val bitmap = getBitmapFromAssets(mConnectedListViewModel.getApplication<android.app.Application>(), path + watchInList[index])
                if (bitmap != null) {
                    list.add(
                        WatchDialBitmapEntity(
                            "dial_type_in_watch",
                            index, client.isCircleDial(), bitmap
                        )
                    )
                }
            }
            val dialTypeCustomPath =
                map["dial_type_custom_path"] as String
            // A non-empty custom path wins over the bundled custom image; both variants use
            // dialIndex 0.
            if (!TextUtils.isEmpty(dialTypeCustomPath)) {
                val pathDial = WatchDialPathEntity(
                    "dial_type_custom",
                    0,
                    client.isCircleDial(),
                    dialTypeCustomPath
                )
                list.add(pathDial)
            } else {
                val dialTypeCustom = map["dial_type_custom"] as String
                val bitmap = getBitmapFromAssets(
                    mConnectedListViewModel.getApplication<android.app.Application>(),
                    path + dialTypeCustom
                )
                if (bitmap != null) {
                    list.add(
                        WatchDialBitmapEntity(
                            "dial_type_custom",
                            0,
                            client.isCircleDial(),
                            bitmap
                        )
                    )
                }
            }
            val dialTypeBinUrl = map["dial_type_bin_url"] as String
            // Likewise, a non-empty bin URL is preferred. The bundled bin image is tried only when
            // both the URL and its name are non-empty strings.
            if (!TextUtils.isEmpty(dialTypeBinUrl)) {
                val urlDial = WatchDialUrlEntity(
                    "dial_type_bin",
                    0,
                    client.isCircleDial(),
                    dialTypeBinUrl
                )
                list.add(urlDial)
            } else {
                val dialTypeBin = map["dial_type_bin"] as String
                if (!TextUtils.isEmpty(dialTypeBin)) {
                    val bitmap = getBitmapFromAssets(
                        mConnectedListViewModel.getApplication<android.app.Application>(),
                        path + dialTypeBin
                    )
                    if (bitmap != null) {
                        list.add(
                            WatchDialBitmapEntity(
                                "dial_type_bin",
                                0,
                                client.isCircleDial(),
                                bitmap
                            )
                        )
                    }
                }
            }
            // The list is replaced in place rather than reassigned, because the constructor's
            // reference is the one every bind reads.
            data.clear()
            data.addAll(list)
            // 更新选中表盘位置
            lastSelectedPosition = selectedDial?.let { data.indexOf(it) } ?: -1
            notifyDataSetChanged()
        }
        // The log runs after any early-exit check on the map, so an empty list here means the map
        // had no "package" entry.
        LogUtil.logDebug("DeviceDetailDialLocalAdapter, dialList: $list")
    }

    // Decodes an image bundled in the Flutter assets; null when it cannot be read.
    private fun getBitmapFromAssets(context: Context, imagePath: String): Bitmap? {
        // FlutterMain.getLookupKeyForAsset turns a Flutter asset path into the key used inside the
        // APK asset folder. use closes the stream even when decoding fails.
        return try {
            val inputStream = context.assets.open(FlutterMain.getLookupKeyForAsset(imagePath))
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            LogUtil.logInfo("get bitmap error, ${e.message}")
            null
        }
    }

    override fun getItemCount(): Int {
        // Example: five dials with the tile visible gives six items; with the tile hidden it gives
        // five.
        return if (isSupportAiDial && !isAiServiceExpired) data.size.plus(1) else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the AI tile and type 1 a dial row; onCreateViewHolder relies on these same two
        // values.
        return if (position == 0 && isSupportAiDial && !isAiServiceExpired) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreateAiDialViewHolder) {
            val createAiDialImage = holder.createAiDialImage
            if (isCircle) {
                // Round watches get a square cell, with its width copied from the layout height,
                // plus a small inset padding.
                createAiDialImage.layoutParams.width = createAiDialImage.layoutParams.height
                val padding = createAiDialImage.context.resources.getDimensionPixelSize(R.dimen.dimen_2)
                createAiDialImage.setPadding(padding)
            } else {
                createAiDialImage.background = null
                createAiDialImage.setPadding(0, 0, 0, 0)
            }
            // The same bundled drawable is used as both source and error image, so the tile always
            // shows something. The dp radius is converted to pixels for Glide's RoundedCorners.
            Glide.with(holder.itemView.context)
                .load(if (isCircle) R.drawable.device_ai_dial_default_round else R.drawable.device_ai_dial_default)
                .error(if (isCircle) R.drawable.device_ai_dial_default_round else R.drawable.device_ai_dial_default)
                .apply(RequestOptions().transform(RoundedCorners(DensityUtil.dpToPx(cornerRadius))))
                .into(createAiDialImage)

            createAiDialImage.setOnClickListener(AiDialClickListener(this, holder))
        } else if (holder is DialViewHolder) {
            // Removes the tile offset. Example: with the tile visible, position 3 reads data[2];
            // with it hidden, position 3 reads data[3].
            val adjustedPosition = if (isSupportAiDial && !isAiServiceExpired && position >= 1) {
                position.minus(1)
            } else {
                position
            }
            val watchDialEntity = data[adjustedPosition]
            LogUtil.logDebug("DeviceDetailDialLocalAdapter, watchDialEntity: $watchDialEntity, adjustedPosition: $adjustedPosition")
            val dialImage = holder.dialImage
            dialImage.setProgressCircle(isCircle)
            if (isCircle) {
                dialImage.layoutParams.width = dialImage.layoutParams.height
                dialImage.setBackgroundResource(R.drawable.device_dial_bg_selector)
                val padding = dialImage.context.resources.getDimensionPixelSize(R.dimen.dimen_2);
                dialImage.setPadding(padding)
            } else {
                dialImage.background = null
                dialImage.setPadding(0, 0, 0, 0)
            }
            // Chooses the loader by entity subtype: decoded bitmap, file path, or remote URL with
            // a shape-matched placeholder. Any other subtype resets the view, so a recycled row
            // does not keep a previous image.
            if (watchDialEntity is WatchDialBitmapEntity) {
                val bitmap = watchDialEntity.bitmap
                dialImage.loadImageFromBitmap(bitmap, isCircle, cornerRadius)
            } else if (watchDialEntity is WatchDialPathEntity) {
                val path = watchDialEntity.path
                dialImage.loadImageFromPath(path, isCircle, cornerRadius, false)
            } else if (watchDialEntity is WatchDialUrlEntity) {
                val url = watchDialEntity.url
                val placeHolder = if (isCircle) R.drawable.device_dial_placeholder_circle else R.drawable.device_dial_placeholder
                dialImage.loadImageFromRemote(url, placeHolder, isCircle, cornerRadius)
            } else {
                dialImage.resetDefaultState();
            }
            // The listener receives the raw adapter position, including the tile offset, not
            // adjustedPosition.
            holder.itemView.setOnClickListener(WatchDialClickListener(this, watchDialEntity, position))
            val selectedIcon = holder.selectedIcon;
            // Binding has a side effect: when the selected row is bound, it records both
            // lastSelectedPosition and clickPosition. These fields therefore reflect the latest
            // bind, not only the collectors above.
            val isSelected = (watchDialEntity == selectedDial)
            if (isSelected) {
                lastSelectedPosition = adjustedPosition
                //存一下选中的位置
                clickPosition = if (isSupportAiDial && !isAiServiceExpired) adjustedPosition.plus(1) else adjustedPosition
                LogUtil.logInfo("mClickPosition=$clickPosition")
                // Round layouts show selection through the image's own selected state, while
                // others toggle a separate check icon. Both branches set the state either way,
                // because views are recycled.
                if (isCircle) {
                    dialImage.setSelected(true)
                } else {
                    selectedIcon.visibility = View.VISIBLE
                }
            } else {
                if (isCircle) {
                    dialImage.setSelected(false)
                } else {
                    selectedIcon.visibility = View.GONE
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both layouts are inflated on every call, but only the one matching viewType is wrapped
        // and returned.
        val createAiDialView =
            LayoutInflater.from(parent.context).inflate(R.layout.device_item_device_detail_dial_header, parent, false)
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.device_item_device_detail_dial, null)

        val holder = if (viewType == 0) {
            CreateAiDialViewHolder(createAiDialView)
        } else {
            DialViewHolder(inflate)
        }
        return holder
    }

    /**
     * Holds the LoadingImageView that renders the dial thumbnail and the check icon used for
     * selection in non-round layouts.
     */
    inner class DialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dialImage: LoadingImageView = view.findViewById<LoadingImageView>(R.id.device_loading_image_dial_center)
        val selectedIcon: ImageView = view.findViewById<ImageView>(R.id.device_image_dial_selected)
    }

    inner class CreateAiDialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val createAiDialImage: ImageView = view.findViewById<ImageView>(R.id.iv_create_ai_dial)
    }
}
