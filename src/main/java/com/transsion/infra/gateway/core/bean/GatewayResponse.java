package com.transsion.infra.gateway.core.bean;

import Fa.a_2;

/**
 * Java field names differ from the annotation names, for example errorCode and "error_code".
 */
public class GatewayResponse {
    @a_2(name = "error_code")
    public String errorCode;

    @a_2(name = "error_msg")
    public String errorMsg;

    @a_2(name = "data")
    public String data;
}
