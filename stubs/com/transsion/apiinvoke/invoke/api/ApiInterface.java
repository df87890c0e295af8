package com.transsion.apiinvoke.invoke.api;

import com.transsion.apiinvoke.invoke.ApiRequest;
import com.transsion.apiinvoke.invoke.ApiResponse;
import com.transsion.apiinvoke.invoke.InvokeChain;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): something that answers calls.
 */
public interface ApiInterface {

    ApiResponse apiInvoke(ApiRequest request, InvokeChain chain);

    void apiInvokeAsync(ApiRequest request, InvokeChain chain, ApiCallback callback);
}
