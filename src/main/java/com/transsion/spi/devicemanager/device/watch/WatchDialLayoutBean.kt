/*
 * Holds a watch dial's layout: where the time sits, what shows above and below it, text color, and
 * background and thumbnail sizes.
 */
package com.transsion.spi.devicemanager.device.watch

/**
 * Every field except backgroundPictureMd5 defaults to 0, so callers must always pass the
 * background MD5.
 */
data class WatchDialLayoutBean(
    /** 表盘时间位置 - 顶部或底部 */
    var timePosition: Int = 0,
    /** 时间条上方对应的内容项 */
    var timeTopContent: Int = 0,
    /** 时间条下方对应的内容项 */
    var timeBottomContent: Int = 0,
    /** 表盘数字文字颜色 */
    var textColor: Int = 0,
    /** 目前默认背景图的md5值 */
    var backgroundPictureMd5: String,
    /** 背景图高度 */
    var height: Int = 0,
    /** 背景图宽度 */
    var width: Int = 0,
    /** 缩略图高度 */
    var thumHeight: Int = 0,
    /** 缩略图宽度 */
    var thumWidth: Int = 0
) {
    /**
     * Codes for the top or bottom choice described for timePosition.
     */
    object WatchDialTimePosition {
        /** 表盘时间顶部 */
        var WATCH_FACE_TIME_TOP: Int = 0

        /** 表盘时间底部 */
        var WATCH_FACE_TIME_BOTTOM: Int = 1
    }

    /**
     * Codes for the items described for timeTopContent and timeBottomContent; 0 hides the item.
     */
    object WatchDialTimeContent {
        /** 关闭 */
        var WATCH_FACE_CONTENT_CLOSE: Int = 0

        /** 日期 */
        var WATCH_FACE_CONTENT_DATE: Int = 1

        /** 睡眠 */
        var WATCH_FACE_CONTENT_SLEEP: Int = 2

        /** 心率 */
        var WATCH_FACE_CONTENT_HEART_RATE: Int = 3

        /** 步数 */
        var WATCH_FACE_CONTENT_STEP: Int = 4
    }
}
