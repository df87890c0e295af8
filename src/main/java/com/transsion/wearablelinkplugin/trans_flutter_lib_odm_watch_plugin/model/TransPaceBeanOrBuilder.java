package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by TransPaceBean and its Builder, so the fields can be read without
 * building a message. Both implementations here return the empty TransLocation rather than null
 * when pacePoint is unset; check hasPacePoint.
 */
public interface TransPaceBeanOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean)
        MessageOrBuilder {

    /**
     * <code>int32 index = 1;</code>
     *
     * @return The index.
     */
    int getIndex();

    /**
     * <code>int32 timeCost = 2;</code>
     *
     * @return The timeCost.
     */
    int getTimeCost();

    /**
     * <code>
     * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
     * </code>
     *
     * @return Whether the pacePoint field is set.
     */
    boolean hasPacePoint();

    /**
     * <code>
     * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
     * </code>
     *
     * @return The pacePoint.
     */
    TransLocation getPacePoint();

    /**
     * <code>
     * .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation pacePoint = 3;
     * </code>
     */
    TransLocationOrBuilder getPacePointOrBuilder();
}
