/*
 * Serializable user profile record whose equality and hash depend only on six profile fields. Two
 * records with different ids, contact details or age still compare equal when those six fields
 * match. The text form prints every field on its own labelled line.
 */
package com.transsion.module.mine.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only sex lacks a default and must always be passed; mobile and email default to null, and every
 * other field defaults to an empty string.
 */
@Keep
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
    var email: String? = null
) : Serializable {

    /**
     * Compares headurl, nick, sex, stature, weight and birthday, where null on both sides counts
     * as a match; any other type falls back to reference identity through Any.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is UserInfoBean) {
            return headurl == other.headurl &&
                    nick == other.nick && sex == other.sex && stature == other.stature && weight == other.weight && birthday == other.birthday
        }
        return super.equals(other)
    }

    /**
     * A null field counts as 0, and each step multiplies by 31 before adding the next field. Only
     * the fields that equals compares are used here.
     */
    override fun hashCode(): Int {
        var result = headurl?.hashCode() ?: 0
        result = 31 * result + (nick?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (stature?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields appear as the text null, because StringBuilder.append writes that for a null
     * value.
     */
    override fun toString(): String {
        val sbuilder = StringBuilder()
        sbuilder.append("\n id        : ").append(id)
        sbuilder.append(" \nopenid    : ").append(openid)
        sbuilder.append(" \nuserkey   : ").append(userkey)
        sbuilder.append(" \nheadurl   : ").append(headurl)
        sbuilder.append(" \nnick      : ").append(nick)
        sbuilder.append(" \nsex       : ").append(sex)
        sbuilder.append(" \nage       : ").append(age)
        sbuilder.append(" \nstature   : ").append(stature)
        sbuilder.append(" \nweight    : ").append(weight)
        sbuilder.append(" \nbirthday  : ").append(birthday)
        sbuilder.append(" \nmobile    : ").append(mobile)
        sbuilder.append(" \nnation_code    : ").append(nation_code)
        sbuilder.append(" \nreal_mobile    : ").append(real_mobile)
        sbuilder.append(" \nemail     : ").append(email)
        sbuilder.append(" \n")
        return sbuilder.toString()
    }
}
