/*
 * Read-only view of the location list that both TransLocationList and its Builder implement, so
 * code can read the locations from either without knowing which one it holds.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * getLocationListCount bounds the indexed getters, which accept 0 to count - 1. The OrBuilder
 * variants let a Builder return live element builders instead of built TransLocation values.
 */
public interface TransLocationListOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocationList)
        MessageOrBuilder {

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
     */
    java.util.List<TransLocation>
    getLocationListList();

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
     */
    TransLocation getLocationList(int index);

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
     */
    int getLocationListCount();

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
     */
    java.util.List<? extends TransLocationOrBuilder>
    getLocationListOrBuilderList();

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation locationList = 1;</code>
     */
    TransLocationOrBuilder getLocationListOrBuilder(
            int index);
}
