/*
 * Holds a chosen dial image Uri and whether it serves as the background, comparing and hashing by
 * both fields.
 */
package com.transsion.module.device.bean

import android.net.Uri
import app.common.values.Keep2

@Keep2
data class SelectedDialBackgroundBean(
    var path: Uri?,
    var isBackground: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedDialBackgroundBean) return false
        if (this.path != other.path) return false
        if (this.isBackground != other.isBackground) return false
        return true
    }

    override fun hashCode(): Int {
        // path is nullable. Kotlin's hashCode on a null value returns 0, so a null path hashes as
        // 0 rather than throwing.
        var result = path.hashCode()
        result = 31 * result + (if (isBackground) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SelectedDialBackgroundBean(path=$path, isBackground=$isBackground)"
    }
}
