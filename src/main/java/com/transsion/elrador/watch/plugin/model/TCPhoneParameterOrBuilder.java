/*
 * Read-only view of the string-to-string map shared by TCPhoneParameter and its Builder, so code
 * can read entries from either without knowing which one it holds.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

public interface TCPhoneParameterOrBuilder extends
        MessageOrBuilder {
    int getAppParameterMapCount();

    boolean containsAppParameterMap(
            String key);

    @Deprecated
    Map<String, String>
    getAppParameterMap();

    Map<String, String>
    getAppParameterMapMap();

    String getAppParameterMapOrDefault(
            String key,
            String defaultValue);

    String getAppParameterMapOrThrow(
            String key);
}
