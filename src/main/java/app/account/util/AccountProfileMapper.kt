/*
 * Turns an AccountRes into a JSON object of 0/1 flags, one per profile field, and gives an empty
 * string for null input; the object also serves as an RxJava error consumer.
 */
package app.account.util

import android.text.TextUtils
import com.google.gson.Gson
import com.transsion.xuanniao.account.model.data.AccountRes
import io.reactivex.rxjava3.functions.Consumer

object AccountProfileMapper : Consumer<Throwable> {
    @JvmStatic
    fun toFieldFlags(res: AccountRes?): String {
        if (res == null) return ""
        val flags = HashMap<String, Int>()
        val gson = Gson()
        flags["AS"] = if (TextUtils.isEmpty(res.avatarUrl)) 0 else 1
        // This test is inverted: the flag is 1 only when no username changes remain, so 3
        // remaining gives "IC":0.
        flags["IC"] = if (res.usernameModifyRemainTimes > 0) 0 else 1
        flags["NE"] = if (TextUtils.isEmpty(res.fullName)) 0 else 1
        // A gender of -1 gives 0; any other value, 0 included, gives 1.
        flags["SS"] = if (res.gender.toInt() == -1) 0 else 1
        flags["BS"] = if (TextUtils.isEmpty(res.birthday)) 0 else 1
        flags["CS"] = if (TextUtils.isEmpty(res.state)) 0 else 1
        flags["SN"] = if (TextUtils.isEmpty(res.signature)) 0 else 1
        flags["DS"] = if (res.haveAddress) 1 else 0
        flags["NN"] = if (TextUtils.isEmpty(res.nickname)) 0 else 1
        // HashMap keeps no key order, so the order of keys in the JSON is not fixed.
        return gson.toJson(flags)
    }

    // Errors are ignored.
    override fun accept(error: Throwable) {
    }
}
