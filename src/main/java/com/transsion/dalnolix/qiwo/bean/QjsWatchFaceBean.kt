package com.transsion.dalnolix.qiwo.bean

import android.graphics.Bitmap
import java.io.File

/**
 * What a custom watch face is made from: the face size, the time text colour, a still background
 * or an animated GIF (one of the two is null), the thumbnail shown in the dial list, and where the
 * time sits on the face (WatchDialLayoutBean.WatchDialTimePosition).
 */
class QjsWatchFaceBean(
    val width: Int,
    val height: Int,
    val textColor: Int,
    val background: Bitmap?,
    val gifFile: File?,
    val thumbnail: Bitmap?,
    val timePosition: Int
)
