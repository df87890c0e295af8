package com.transsion.apibus.bean;


import androidx.annotation.Keep;

/**
 * HTTP 请求方法枚举
 * 定义支持的四种基本 HTTP 请求方式：GET、POST、PUT、DELETE。
 */
@Keep
public enum HttpMethod {
    /**
     * Only these four verbs are defined; HEAD, PATCH and OPTIONS have no value here.
     */
    GET,
    POST,
    PUT,
    DELETE
}
