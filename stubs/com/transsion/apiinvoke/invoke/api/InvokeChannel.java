package com.transsion.apiinvoke.invoke.api;

import com.transsion.apiinvoke.invoke.ApiRequest;
import com.transsion.apiinvoke.invoke.ApiResponse;
import com.transsion.apiinvoke.invoke.InvokeChain;
import com.transsion.apiinvoke.subscribe.Publisher;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a channel calls are routed through.
 */
public interface InvokeChannel {

    void connectChannel();

    void disconnectChannel();

    ApiInterface getApiInterface();

    ApiPublisher getApiPublisher(Publisher.Host host);

    ApiResponse invokeApi(ApiRequest request, InvokeChain chain);

    void invokeApiAsync(ApiRequest request, InvokeChain chain, ApiCallback callback);

    boolean isInChannel(String apiName);
}
