/*
 * Gson maps this gateway reply: an error code, an error message, and a data payload kept as a raw
 * string.
 */
package com.transsion.infra.gateway.core.bean;

import com.google.gson.annotations.SerializedName;

public class GatewayResponse {
    @SerializedName("error_code")
    public String errorCode;

    @SerializedName("error_msg")
    public String errorMsg;

    @SerializedName("data")
    public String data;
}
