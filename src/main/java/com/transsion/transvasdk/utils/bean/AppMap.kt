/*
 * Gson-mapped data that pairs app names with lists of strings and language ids with their locale
 * strings, using the snake_case JSON keys set by SerializedName.
 */
package com.transsion.transvasdk.utils.bean

import app.common.values.Keep2
import com.google.gson.annotations.SerializedName

@Keep2
data class AppMap(
    @SerializedName("app_list") val appList: List<App>,
    @SerializedName("lang_list") val langList: List<Lang>
) {
    @Keep2
    data class App(
        @SerializedName("app_name") val appName: String,
        @SerializedName("app_str") val appStr: List<String>
    )

    @Keep2
    data class Lang(
        @SerializedName("lang_id") val langId: String,
        @SerializedName("locale") val locale: String
    )
}
