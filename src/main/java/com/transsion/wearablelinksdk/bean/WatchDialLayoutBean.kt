package com.transsion.wearablelinksdk.bean

/**
 * Layout of the watch's custom dial: where the time sits, what is shown above and below it, the
 * text colour, the background's md5 and the sizes of the dial and its thumbnail.
 */
data class WatchDialLayoutBean(
    var timePosition: Int = 0,
    var timeTopContent: Int = 0,
    var timeBottomContent: Int = 0,
    var textColor: Int = 0,
    var backgroundPictureMd5: String,
    var height: Int = 0,
    var width: Int = 0,
    var thumHeight: Int = 0,
    var thumWidth: Int = 0
) {
    object WatchDialTimePosition {
        var WATCH_FACE_TIME_TOP: Int = 0
        var WATCH_FACE_TIME_BOTTOM: Int = 1
        var WATCH_FACE_TIME_NONE: Int = 2
    }

    object WatchDialTimeContent {
        var WATCH_FACE_CONTENT_CLOSE: Int = 0
        var WATCH_FACE_CONTENT_DATE: Int = 1
        var WATCH_FACE_CONTENT_SLEEP: Int = 2
        var WATCH_FACE_CONTENT_HEART_RATE: Int = 3
        var WATCH_FACE_CONTENT_STEP: Int = 4
    }
}
