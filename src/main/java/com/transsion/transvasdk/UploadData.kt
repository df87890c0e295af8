/*
 * Holds one upload request: a content Uri, an Int type code (the UPLOAD_TYPE constants name 0 and
 * 1), and a string naming where an image came from, which defaults to the photo-question source.
 */
package com.transsion.transvasdk

import android.net.Uri
import app.common.values.Keep2

@Keep2
data class UploadData(val uri: Uri, val type: Int, val imageType: String = IMAGE_FROM_TYPE_SOLVE_PROBLEM) {
    @Keep2
    companion object {
        const val UPLOAD_TYPE_DOC = 0
        const val UPLOAD_TYPE_IMAGE = 1
        //panel,search,sanfang_share
        const val IMAGE_FROME_TYPE_PANEL = "panel"
        const val IMAGE_FROME_TYPE_SEARCH = "search"
        const val IMAGE_FROME_TYPE_SHARE = "sanfang_share"
        const val IMAGE_FROM_TYPE_SOLVE_PROBLEM = "photo_question"
        const val IMAGE_FROM_TYPE_DOC_CONVERT = "pic_to_doc"
        const val IMAGE_FROM_TYPE_REMOVE_PASSERBY = "pic_remove_passerby"
        const val IMAGE_FROM_TYPE_IMAGE_EXTENSION = "pic_extension"
    }
}
