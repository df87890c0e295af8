package com.transsion.baselib.update

import androidx.annotation.Keep

/**
 * What is saved about the update dialog: the version it was last shown for, how often it was
 * shown for that version and when (ms) it was last shown.
 */
@Keep
data class UpdateDialogBean(
    var mLastDialogShowVersion: String? = null,
    var mShowTimes: Int = 0,
    var mLastDialogShowTime: Long? = null,
)
