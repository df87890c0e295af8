package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view implemented by both the message and its Builder, so callers can read either one
 * without building first.
 */
public interface TransAppGpsStateRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The enum numeric value on the wire for action.
     */
    int getActionValue();
    /**
     * @return The action.
     */
    TransRequestAppGpsAction getAction();

    /**
     * @return Whether the gpsConfig field is set.
     */
    boolean hasGpsConfig();
    /**
     * @return The gpsConfig.
     */
    TransGpsConfig getGpsConfig();

    TransGpsConfigOrBuilder getGpsConfigOrBuilder();
}
