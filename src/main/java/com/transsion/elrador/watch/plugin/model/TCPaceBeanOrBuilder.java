package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by TCPaceBean and its Builder. On the builder, getPacePointOrBuilder may
 * return a live nested builder view rather than an immutable message.
 */
public interface TCPaceBeanOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCPaceBean)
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
     * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
     *
     * @return Whether the pacePoint field is set.
     */
    boolean hasPacePoint();

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
     *
     * @return The pacePoint.
     */
    TCLocation getPacePoint();

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLocation pacePoint = 3;</code>
     */
    TCLocationOrBuilder getPacePointOrBuilder();
}
