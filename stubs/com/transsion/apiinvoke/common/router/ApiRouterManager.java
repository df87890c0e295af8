package com.transsion.apiinvoke.common.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): the router's table of published APIs
 * and channels. The SDK fills it from the services' router annotations at build time; here it
 * holds what is added to it (nothing in the app adds any, so no API is found).
 */
public final class ApiRouterManager {

    private static final Map<String, APIClassEntity> APIS = new ConcurrentHashMap<>();
    private static final Map<String, ChannelEntity> CHANNELS = new ConcurrentHashMap<>();

    private ApiRouterManager() {
    }

    public static void addApi(APIClassEntity entity) {
        APIS.put(entity.apiName, entity);
    }

    public static void addChannel(ChannelEntity entity) {
        CHANNELS.put(entity.channelName, entity);
    }

    public static APIClassEntity getApiEntity(String apiName) {
        return apiName == null ? null : APIS.get(apiName);
    }

    public static ChannelEntity findChannel(String channel) {
        return channel == null ? null : CHANNELS.get(channel);
    }
}
