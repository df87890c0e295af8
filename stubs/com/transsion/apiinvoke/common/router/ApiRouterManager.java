package com.transsion.apiinvoke.common.router;

import com.transsion.apiinvoke.common.annotation.RouterApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): the router's table of published APIs
 * and channels. The SDK fills it from the services' router annotations at build time; here the
 * build (tools/build.py) lists the classes annotated @RouterApi in META-INF/apiinvoke/router-apis,
 * and each is registered under its annotation's API name.
 */
public final class ApiRouterManager {

    private static final Map<String, APIClassEntity> APIS = new ConcurrentHashMap<>();
    private static final Map<String, ChannelEntity> CHANNELS = new ConcurrentHashMap<>();

    static {
        ClassLoader loader = ApiRouterManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("META-INF/apiinvoke/router-apis")) {
            if (in != null) {
                BufferedReader lines = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String name; (name = lines.readLine()) != null; ) {
                    if (!name.trim().isEmpty()) {
                        Class serviceClass = Class.forName(name.trim(), false, loader);
                        RouterApi api = (RouterApi) serviceClass.getAnnotation(RouterApi.class);
                        addApi(new APIClassEntity(api.apiName(), serviceClass));
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("router-apis unreadable", e);
        }
    }

    private ApiRouterManager() {
    }

    public static void addApi(APIClassEntity entity) {
        APIS.put(entity.apiName, entity);
    }

    public static void addChannel(ChannelEntity entity) {
        CHANNELS.put(entity.channelName, entity);
    }

    public static String[] getApiNames() {
        return APIS.keySet().toArray(new String[0]);
    }

    public static APIClassEntity getApiEntity(String apiName) {
        return apiName == null ? null : APIS.get(apiName);
    }

    public static ChannelEntity findChannel(String channel) {
        return channel == null ? null : CHANNELS.get(channel);
    }
}
