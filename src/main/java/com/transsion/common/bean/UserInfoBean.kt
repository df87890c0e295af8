/*
 * Holds a user's account and body profile as nullable strings, which can be serialized through
 * Java serialization. Equality and hashing cover only the editable profile fields, so two beans
 * for the same account with different timestamps or contact data still compare equal. toString
 * prints every property for inspection.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2
import java.io.Serializable

/**
 * Every property except sex has a default, so callers must always pass sex explicitly.
 */
@Keep
@Keep2
data class UserInfoBean(
    var id: String? = "",
    var openid: String? = "",
    var userkey: String? = "",
    var headurl: String? = "",
    var nick: String? = "",
    var sex: String?,
    var age: String? = "",
    var stature: String? = "",
    var weight: String? = "",
    var birthday: String? = "",
    var mobile: String? = null,
    var nation_code: String? = "",
    var real_mobile: String? = "",
    var email: String? = null,
    var target_weight: String? = "",
    var target_steps: String? = "",
    var lastupdate: String? = ""
) : Serializable {
    /**
     * Ignores id, openid, userkey, age, mobile, nation_code, real_mobile, email and lastupdate, so
     * beans differing only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is UserInfoBean) {
            return (this.headurl == other.headurl
                    && this.nick == other.nick
                    && this.sex == other.sex
                    && this.stature == other.stature
                    && this.weight == other.weight
                    && this.birthday == other.birthday
                    && this.target_weight == other.target_weight
                    && this.target_steps == other.target_steps)
        } else {
            // Any other type, including null, falls back to identity equality and so yields false.
            return super.equals(other)
        }
    }

    /**
     * Every field hashed here is also compared in equals, so equal beans always get equal hashes;
     * a null field contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (headurl.hashCode())
        result = 31 * result + (nick.hashCode())
        result = 31 * result + (sex.hashCode())
        result = 31 * result + (stature.hashCode())
        result = 31 * result + (weight.hashCode())
        result = 31 * result + (birthday.hashCode())
        result = 31 * result + (target_weight.hashCode())
        result = 31 * result + (target_weight.hashCode())

        return result
    }

    /**
     * Builds one labeled line per property, starting with a newline; null values print as "null".
     */
    override fun toString(): String {
        return "\n id        : $id" +
                " \nopenid    : $openid" +
                " \nuserkey   : $userkey" +
                " \nheadurl   : $headurl" +
                " \nnick      : $nick" +
                " \nsex       : $sex" +
                " \nage       : $age" +
                " \nstature   : $stature" +
                " \nweight    : $weight" +
                " \nbirthday  : $birthday" +
                " \nmobile    : $mobile" +
                " \nnation_code    : $nation_code" +
                " \nreal_mobile    : $real_mobile" +
                " \nemail     : $email" +
                " \ntarget_weight     : $target_weight" +
                " \ntarget_steps     : $target_steps" +
                " \nlastupdate       : $lastupdate" +
                " \n"
    }
}
