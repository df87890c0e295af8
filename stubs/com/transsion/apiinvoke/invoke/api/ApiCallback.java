package com.transsion.apiinvoke.invoke.api;

import com.transsion.apiinvoke.invoke.ApiResponse;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): receives the answer of an
 * asynchronous call.
 */
public interface ApiCallback {
    void response(ApiResponse response);
}
