package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its Builder. An unset updateinterval reads as 0.
 */
public interface TCGpsConfigOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>int32 updateinterval = 1;</code>
     *
     * @return The updateinterval.
     */
    int getUpdateinterval();
}
