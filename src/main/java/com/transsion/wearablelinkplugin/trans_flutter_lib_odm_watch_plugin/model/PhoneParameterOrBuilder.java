/*
 * Read-only view of a PhoneParameter's string-to-string map, shared by the immutable message and
 * its Builder, so callers can read either through one type.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

public interface PhoneParameterOrBuilder extends MessageOrBuilder {
    boolean containsAppParameterMap(String str);

    @Deprecated
    Map<String, String> getAppParameterMap();

    int getAppParameterMapCount();

    Map<String, String> getAppParameterMapMap();

    String getAppParameterMapOrDefault(String str, String str2);

    String getAppParameterMapOrThrow(String str);
}
