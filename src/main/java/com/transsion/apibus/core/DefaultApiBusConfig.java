/*
 * Fallback ApiBusConfig that returns the lazily built OkHttpClient and Gson held in
 * ApiBusNetworkConfig. Every textual setting, including base URL, request id, identity fields and
 * secret key, is an empty string. getLbs and getVagrants return null, so callers must accept these
 * empty values when no real configuration is supplied.
 */
package com.transsion.apibus.core;

import com.google.gson.Gson;
import com.transsion.apibus.bean.RequestMetadata;
import com.transsion.apibus.utils.ApiBusNetworkConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * 默认的ApiBus配置类
 */
public final class DefaultApiBusConfig implements ApiBusConfig{
    @NonNull @Override public String getBaseUrl() {return "";}
    /**
     * getValue on the Kotlin lazy holder builds the client on first access and returns that same
     * instance on every later call.
     */
    @NonNull @Override public OkHttpClient getNetworkClient() { return (OkHttpClient) ApiBusNetworkConfig.okHttpClientLazy.getValue();}
    @NonNull @Override public Gson getGson() {return (Gson) ApiBusNetworkConfig.gsonLazy.getValue();}
    @NonNull @Override public String generateRequestId() { return "";}
    @NonNull @Override public String getBusinessName() { return "";}
    @NonNull @Override public String getAppId() { return "";}
    @NonNull @Override public String getClientID() { return "";}
    @NonNull @Override public String getClientVersion() { return "";}
    @NonNull @Override public String getClientLanguage() { return "";}
    @NonNull @Override public String getClientRegion() { return "";}
    @NonNull @Override public String getAppSecretKey() { return "";}
    @Nullable @Override public RequestMetadata.LBS getLbs() { return null;}
    @Nullable @Override public Map<String, String> getVagrants() { return null;}
}
