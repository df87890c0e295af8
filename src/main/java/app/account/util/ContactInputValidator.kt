/*
 * Static input checks: phone numbers as plain digit strings, and content URIs under the media
 * authority; the object is also an RxJava error consumer.
 */
package app.account.util

import android.content.ContentResolver
import android.net.Uri
import android.text.TextUtils
import io.reactivex.rxjava3.functions.Consumer

object ContactInputValidator : Consumer<Throwable> {
    @JvmStatic
    fun isValidPhoneNumber(input: String?): Boolean {
        if (TextUtils.isEmpty(input)) return false
        // Only 6 to 15 ASCII digits pass, so "123456" is valid but "12345" and "+123456" are not.
        return input!!.matches(Regex("^[0-9]{6,15}$"))
    }

    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        // 检查URI是否为空
        if (uri == null) return false
        // 检查URI的scheme是否为"content"
        if (ContentResolver.SCHEME_CONTENT != uri.getScheme()) return false
        // 检查URI的authority是否为"media"
        return "media" == uri.getAuthority()
    }

    // Errors are ignored.
    override fun accept(error: Throwable) {
    }
}
