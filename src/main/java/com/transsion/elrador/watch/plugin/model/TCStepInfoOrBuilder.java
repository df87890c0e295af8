package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by TCStepInfo and its Builder, so date, stepsData and intervalTime can be read
 * from either without building. The Builder's list getter freezes its current list.
 */
public interface TCStepInfoOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>int32 date = 1;</code>
     *
     * @return The date.
     */
    int getDate();

    /**
     * <code>repeated int32 stepsData = 2;</code>
     *
     * @return A list containing the stepsData.
     */
    List<Integer> getStepsDataList();

    /**
     * <code>repeated int32 stepsData = 2;</code>
     *
     * @return The count of stepsData.
     */
    int getStepsDataCount();

    /**
     * <code>repeated int32 stepsData = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The stepsData at the given index.
     */
    int getStepsData(int index);

    /**
     * <code>int32 intervalTime = 3;</code>
     *
     * @return The intervalTime.
     */
    int getIntervalTime();
}
