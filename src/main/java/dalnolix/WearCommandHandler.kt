package dalnolix

import Rd.c_2
import watch.callback.ResponseCallback
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import device.DeviceCallback

class WearCommandHandler : DeviceCallback {

    override fun forward(call: c_2) {
        DeviceSDKProxy.runBind(call)
    }

    companion object {
        @JvmStatic
        fun respondDefault(arg: String, call: ResponseCallback) {
            val response = TCCommonResponse.getDefaultInstance()
            // arg 为空值异常信息中使用的表达式描述
            if (response == null) {
                throw NullPointerException("$arg must not be null")
            }
            call.onResponse(response)
        }

        @JvmStatic
        fun appendFields(builder: StringBuilder, prefix: String, name: String, value: Int, suffix: String) {
            builder.append(prefix)
            builder.append(name)
            builder.append(value)
            builder.append(suffix)
        }
    }
}
