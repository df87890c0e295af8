/*
 * API callback that only writes the response's error message to the info log and ignores its code
 * and data.
 */
package com.transsion.common.oxygenbus;

import com.transsion.apiinvoke.invoke.ApiResponse;
import com.transsion.apiinvoke.invoke.api.ApiCallback;
import com.transsion.common.utils.LogUtil;

public final class PushAnimWidgetsCallback implements ApiCallback {
    @Override
    public final void response(ApiResponse response) {
        LogUtil logUtil = LogUtil.INSTANCE;
        LogUtil.logInfo("pushAnimWidgets " + response.errorMsg);
    }
}
