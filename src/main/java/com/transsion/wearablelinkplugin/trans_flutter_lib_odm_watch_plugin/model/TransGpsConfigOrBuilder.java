/*
 * Lets callers read updateinterval from either a built TransGpsConfig or its Builder.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

public interface TransGpsConfigOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The updateinterval.
     */
    int getUpdateinterval();
}
