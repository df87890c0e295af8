package com.transsion.elrador.watch.plugin.model;

/**
 * Read view shared by the message and its Builder, so format and responseStatus can be read from
 * either without building. getFormatValue keeps unknown numbers that getFormat reports as
 * UNRECOGNIZED.
 */
public interface TCTemperatureFormatOrBuilder extends 
        // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCTemperatureFormat)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *摄氏 、华氏度
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
     *
     * @return The enum numeric value on the wire for format.
     */
    int getFormatValue();
    /**
     * <pre>
     *摄氏 、华氏度
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
     *
     * @return The format.
     */
    com.transsion.elrador.watch.plugin.model.TCTemperatureType getFormat();

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    boolean hasResponseStatus();
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return The responseStatus.
     */
    com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
