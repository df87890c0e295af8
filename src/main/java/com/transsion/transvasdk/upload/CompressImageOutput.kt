/*
 * Pairs an image's multipart request part with the file it was built from.
 */
package com.transsion.transvasdk.upload

import java.io.File
import okhttp3.MultipartBody

data class CompressImageOutput(val multiPart: MultipartBody.Part, val file: File)
