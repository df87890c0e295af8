/*
 * API callback that only logs how a delete call ended. It joins the error message, result code and
 * result data into one info line, separated by commas.
 */
package com.transsion.common.oxygenbus;

import com.transsion.apiinvoke.invoke.ApiResponse;
import com.transsion.apiinvoke.invoke.TypeValuePair;
import com.transsion.apiinvoke.invoke.api.ApiCallback;
import com.transsion.common.utils.LogUtil;

public final class DeleteAchieveGoalWidgetCallback implements ApiCallback {
    @Override
    public final void response(ApiResponse response) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String errorMsg = response.errorMsg;
        int resultCode = response.resultCode;
        TypeValuePair resultData = response.getResultData();

        // If errorMsg or resultData is null, StringBuilder appends the text null, so the line is
        // still built.
        String message = new StringBuilder("OxygenBusChannel#deleteAchieveGoalWidget() response: ").append(errorMsg).append(", ").append(resultCode).append(", ")
                .append(resultData).toString();
        logUtil.getClass();
        LogUtil.logInfo(message);
    }
}
