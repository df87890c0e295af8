/*
 * Base type for the rows of a connected-device screen. Each row carries the HealthDeviceClient it
 * belongs to and a mutable selection flag. Each nested subclass fixes getType to one TYPE_
 * constant, so a list can pick a row layout from that number. Only the function row adds data:
 * title, icon, subtitle, a viewState made from the VIEW_SHOW_ flags, and LiveData for its operate
 * state and visibility.
 */
package com.transsion.module.device.bean

import app.common.values.Keep2
import androidx.lifecycle.MutableLiveData
import com.transsion.spi.devicemanager.device.HealthDeviceClient

abstract class HistoryConnectDeviceEntity(val mHealthDeviceClient: HealthDeviceClient) {
    var isSelected: Boolean = false
    abstract fun getType(): Int

    @Keep2
    companion object {
        /**
         * The VIEW_SHOW_ values are distinct powers of two, so they can be ORed into viewState.
         * For example, CHECKBOX or RED_POINT gives 17, and a flag is tested with viewState and the
         * flag being non-zero.
         */
        const val VIEW_SHOW_CHECKBOX = 1
        const val VIEW_SHOW_NEXT = 2
        const val VIEW_SHOW_DIVIDER_HOR = 4
        const val VIEW_SHOW_DIVIDER_VER = 8
        const val VIEW_SHOW_RED_POINT = 16
        const val VIEW_SHOW_SEARCH = 32

        /**
         * The row kinds returned by getType. The values 0 to 4 are distinct, so each subclass maps
         * to one view type.
         */
        const val TYPE_HEADER = 0
        const val TYPE_DIAL = 1
        const val TYPE_FUNCTION = 2
        const val TYPE_UNTYING = 3
        const val TYPE_TITLE = 4
    }


    @Keep2
    class HistoryConnectDeviceHeadEntity(healthDeviceClient: HealthDeviceClient) :
        HistoryConnectDeviceEntity(healthDeviceClient) {
        override fun getType() = TYPE_HEADER
    }

    @Keep2
    class HistoryConnectDeviceTitleEntity(healthDeviceClient: HealthDeviceClient) :
        HistoryConnectDeviceEntity(healthDeviceClient) {
        override fun getType() = TYPE_TITLE
    }

    @Keep2
    class HistoryConnectDeviceUntyingEntity(healthDeviceClient: HealthDeviceClient) :
        HistoryConnectDeviceEntity(healthDeviceClient) {
        override fun getType() = TYPE_UNTYING
    }

    @Keep2
    class HistoryConnectDeviceDialEntity(healthDeviceClient: HealthDeviceClient) :
        HistoryConnectDeviceEntity(healthDeviceClient) {
        override fun getType() = TYPE_DIAL
    }

    /**
     * operateState starts false, isVisible starts true and lastClickTime starts at 0 unless the
     * caller passes them.
     */
    class HistoryConnectDeviceFunctionEntity(
        healthDeviceClient: HealthDeviceClient,
        val operateType: Int,
        val iconRes: Int,
        val title: String,
        var subTitle: String?,
        var viewState: Int,//sumStateFlags
        val operateState: MutableLiveData<Boolean> = MutableLiveData(false),
        var lastClickTime: Long = 0L,
        var isVisible:MutableLiveData<Boolean> = MutableLiveData(true)
    ) :
        HistoryConnectDeviceEntity(healthDeviceClient) {
        override fun getType() = TYPE_FUNCTION

        /**
         * Omits the LiveData fields and lastClickTime, printing only the plain descriptive values.
         */
        override fun toString(): String {
            return "(operateType: $operateType, title: $title, iconRes: $iconRes, subTitle: $subTitle, viewState: $viewState)"
        }
    }
}
