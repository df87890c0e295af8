package com.transsion.apibus.core;

import com.google.gson.Gson;
import com.transsion.apibus.bean.RequestMetadata;
import com.transsion.apibus.utils.ApiBusNetworkConfig;

import ij.q_2;
import ij.r_2;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * 默认的ApiBus配置类
 */
public final class DefaultApiBusConfig implements ApiBusConfig{
    /**
     * Every string getter returns an empty string rather than null, so this config carries no base
     * URL, identifiers or key.
     */
    @q_2 @Override public String getBaseUrl() {return "";}
    /**
     * The client and Gson are read from static fields of ApiBusNetworkConfig, so every instance
     * returns the same shared objects.
     */
    @q_2 @Override public OkHttpClient getNetworkClient() { return (OkHttpClient) ApiBusNetworkConfig.okHttpClientLazy.getValue();}
    @q_2 @Override public Gson getGson() {return (Gson) ApiBusNetworkConfig.gsonLazy.getValue();}
    @q_2 @Override public String generateRequestId() { return "";}
    @q_2 @Override public String getBusinessName() { return "";}
    @q_2 @Override public String getAppId() { return "";}
    @q_2 @Override public String getClientID() { return "";}
    @q_2 @Override public String getClientVersion() { return "";}
    @q_2 @Override public String getClientLanguage() { return "";}
    @q_2 @Override public String getClientRegion() { return "";}
    @q_2 @Override public String getAppSecretKey() { return "";}
    /**
     * Unlike the string getters, location and vagrants return null, so callers must check for it.
     */
    @r_2 @Override public RequestMetadata.LBS getLbs() { return null;}
    @r_2 @Override public Map<String, String> getVagrants() { return null;}
}
