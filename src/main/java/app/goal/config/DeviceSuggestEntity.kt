package app.goal.config

import androidx.lifecycle.F_2

/**
 * Suggestion card data: image resource, description, and device-list description held in F_2.
 */
data class DeviceSuggestEntity(
    //  图片的资源
    val imgRes: Int,
    //  描述
    val desc: String,
    //  设备列表的描述
    val deviceListDesc: F_2<String>
)
