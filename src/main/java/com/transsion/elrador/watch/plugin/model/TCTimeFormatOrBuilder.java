package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by TCTimeFormat and its Builder, so callers can read either one.
 * getFormatTypeValue returns the raw wire number, while getFormatType maps unknown numbers to
 * UNRECOGNIZED.
 */
public interface TCTimeFormatOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCTimeFormat)
    MessageOrBuilder {

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
     *
     * @return The enum numeric value on the wire for formatType.
     */
    int getFormatTypeValue();

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
     *
     * @return The formatType.
     */
    TCTimeFormatType getFormatType();

    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
     * 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    boolean hasResponseStatus();

    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
     * 100;</code>
     *
     * @return The responseStatus.
     */
    TCResponseStatus getResponseStatus();

    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
     * 100;</code>
     */
    TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
