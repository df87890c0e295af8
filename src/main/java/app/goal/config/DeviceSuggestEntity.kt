package app.goal.config

import androidx.lifecycle.MutableLiveData

/**
 * Suggestion card data: image resource, description, and device-list description held in MutableLiveData.
 */
data class DeviceSuggestEntity(
    //  图片的资源
    val imgRes: Int,
    //  描述
    val desc: String,
    //  设备列表的描述
    val deviceListDesc: MutableLiveData<String>
)
