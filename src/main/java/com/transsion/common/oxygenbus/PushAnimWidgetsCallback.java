package com.transsion.common.oxygenbus;

import com.transsion.apiinvoke.invoke.ApiResponse;
import com.transsion.apiinvoke.invoke.api.ApiCallback;
import com.transsion.common.utils.LogUtil;

import logging.LogHelper;

public final class PushAnimWidgetsCallback implements ApiCallback {
    @Override
    public final void response(ApiResponse response) {
        LogUtil logUtil = LogUtil.INSTANCE;
        // Only the error message is logged. The result code and result data are ignored.
        LogHelper.logWithPrefix("pushAnimWidgets ", response.errorMsg, logUtil);
    }
}
