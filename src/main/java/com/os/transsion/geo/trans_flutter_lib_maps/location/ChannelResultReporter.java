package com.os.transsion.geo.trans_flutter_lib_maps.location;

import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

import io.flutter.plugin.common.MethodChannel;

/**
 * Channel Result 回调类
 * 负责处理channel方法调用的result回调
 */
public final class ChannelResultReporter {

    /**
     * Must be set before either send method is called.
     */
    public MethodChannel.Result result;

    /**
     * 发送错误结果
     * @param errorCode 错误码
     */
    public void sendError(ErrorCodes errorCode) {
        // The error code's string form is sent as the code and its description as the message,
        // with no details.
        result.error(errorCode.toString(), errorCode.toDescription(), null);
    }
    
    /**
     * 发送成功结果
     * @param value 结果值
     */
    public void sendSuccess(boolean value) {
        // Sends a single boolean success value to the method channel.
        result.success(value);
    }
}
