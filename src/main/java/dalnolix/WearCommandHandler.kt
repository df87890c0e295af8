package dalnolix

import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCCommonResponse

/**
 * The watch responders' shared helpers. (The bind step that the shrinker merged into this class
 * stands in BindOnSubscribe.)
 */
class WearCommandHandler {

    companion object {
        @JvmStatic
        fun respondDefault(arg: String, call: ResponseCallback<TCCommonResponse>) {
            val response = TCCommonResponse.getDefaultInstance()
            // arg 为空值异常信息中使用的表达式描述
            if (response == null) {
                throw NullPointerException("$arg must not be null")
            }
            call.onResponse(response)
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, prefix: String, name: String, value: Int, suffix: String) {
            builder.append(prefix)
            builder.append(name)
            builder.append(value)
            builder.append(suffix)
        }
    }
}
