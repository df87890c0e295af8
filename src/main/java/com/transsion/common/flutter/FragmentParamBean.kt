/*
 * Holds a platform view's type, generated layout id and page id, with its own toString.
 */
package com.transsion.common.flutter

data class FragmentParamBean(
    val type: String,
    val viewId: Int,
    val padeId: String
) {
    override fun toString(): String {
        return "FragmentParmBean(type=$type, viewId=$viewId, padeID=$padeId)"
    }
}
