package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. The three int fields have no has-method, so an
 * unset field and zero read alike.
 */
public interface TCMenstrualElementsOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 返回码
     * </pre>
     */
    boolean hasResponseStatus();
    /**
     * <pre>
     * 返回码
     * </pre>
     */
    TCResponseStatus getResponseStatus();
    /**
     * <pre>
     * 返回码
     * </pre>
     */
    TCResponseStatusOrBuilder getResponseStatusOrBuilder();

    /**
     * <pre>
     * 周期长度
     * </pre>
     *
     * @return The lengthOfMenstrualCycle.
     */
    int getLengthOfMenstrualCycle();

    /**
     * <pre>
     * 经期长度
     * </pre>
     *
     * @return The durationOfMenstrualPeriod.
     */
    int getDurationOfMenstrualPeriod();

    /**
     * @return The menstrualPeriod.
     */
    int getMenstrualPeriod();
}
