package com.transsion.apiinvoke.invoke.connect;

import com.transsion.apiinvoke.IApiService;
import com.transsion.apiinvoke.common.annotation.RouterApi;
import com.transsion.apiinvoke.invoke.ApiInvokeException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): the services a channel has connected,
 * by the API name of their router annotation. Connecting a service class makes one instance of it.
 */
public final class ChannelServiceManager {

    private final Map<String, IApiService> connected = new ConcurrentHashMap<>();

    public IApiService getConnectApi(String apiName) {
        return apiName == null ? null : connected.get(apiName);
    }

    public IApiService connect(Class serviceClass) {
        RouterApi api = (RouterApi) serviceClass.getAnnotation(RouterApi.class);
        String apiName = api != null ? api.apiName() : serviceClass.getName();
        try {
            IApiService service = (IApiService) serviceClass.getDeclaredConstructor().newInstance();
            connected.put(apiName, service);
            return service;
        } catch (ReflectiveOperationException e) {
            throw new ApiInvokeException(500, "can not create " + serviceClass.getName());
        }
    }
}
