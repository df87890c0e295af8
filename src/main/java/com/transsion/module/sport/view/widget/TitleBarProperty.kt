/*
 * Holds a title bar's text, icon ids, color and click callbacks; equality, hash and string form
 * use only title and onBackClick.
 */
package com.transsion.module.sport.view.widget

class TitleBarProperty {
    lateinit var title: String
    var iconResId = 0
    var measureIconResId = 0
    var textColor = 0
    lateinit var onBackClick: Function0<Unit>
    var onRightClick: Function0<Unit>? = null
    var onMenuClick: Function0<Unit>? = null

    /**
     * Icons, color and the optional callbacks are ignored here, and reading either lateinit field
     * while it is still unset throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleBarProperty) return false

        if (title != other.title) return false
        if (onBackClick != other.onBackClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + onBackClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleBarProperty(mTitle=$title, mOnBackClick=$onBackClick)"
    }
}
