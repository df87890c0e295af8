/*
 * API callback that logs the send response's error message at info level and does nothing else. A
 * null message shows as null.
 */
package com.transsion.common.oxygenbus;

import com.transsion.apiinvoke.invoke.ApiResponse;
import com.transsion.apiinvoke.invoke.api.ApiCallback;
import com.transsion.common.utils.LogUtil;

public final class SendAthenaCallback implements ApiCallback {
    @Override
    public final void response(ApiResponse response) {
        LogUtil logUtil = LogUtil.INSTANCE;
        LogUtil.logInfo("OxygenBusChannel#sendAthena() response: " + response.errorMsg);
    }
}
