package com.transsion.apiinvoke.invoke;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): the answer to a call, a result
 * code (0 is success), an error text and the returned value.
 */
public final class ApiResponse {

    public static final int SUCCESS = 0;
    // No service answers the call's channel on this device
    public static final int CHANNEL_NOT_CONNECTED = -2;

    public final int resultCode;
    public final String errorMsg;
    private final TypeValuePair resultData;

    public ApiResponse(int resultCode, String errorMsg, TypeValuePair resultData) {
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
        this.resultData = resultData;
    }

    public static ApiResponse channelNotConnect(String channel) {
        return new ApiResponse(CHANNEL_NOT_CONNECTED, "channel " + channel + " not connected", null);
    }

    /** A failed call, answered with the failure's code and message. */
    public static ApiResponse onException(ApiInvokeException e) {
        return new ApiResponse(e.code, e.getMessage(), null);
    }

    public TypeValuePair getResultData() {
        return resultData;
    }

    public boolean isSuccess() {
        return resultCode == SUCCESS;
    }
}
