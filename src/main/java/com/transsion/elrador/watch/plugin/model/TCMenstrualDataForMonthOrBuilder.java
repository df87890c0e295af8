package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by TCMenstrualDataForMonth and its builder. monthsData is a repeated enum,
 * readable as constants or as raw wire numbers.
 */
public interface TCMenstrualDataForMonthOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCMenstrualDataForMonth)
        MessageOrBuilder {

    /**
     * @return Whether the responseStatus field is set.
     */
    boolean hasResponseStatus();

    /**
     * @return The responseStatus.
     */
    TCResponseStatus getResponseStatus();

    /**
     * Gives the builder's view of responseStatus, so it can be read without first building a
     * message.
     */
    TCResponseStatusOrBuilder getResponseStatusOrBuilder();

    /**
     * @return A list containing the monthsData.
     */
    List<TCMenstrualMonthDataType> getMonthsDataList();

    /**
     * @return The count of monthsData.
     */
    int getMonthsDataCount();

    /**
     * @param index The index of the element to return.
     * @return The monthsData at the given index.
     */
    TCMenstrualMonthDataType getMonthsData(int index);

    /**
     * @return A list containing the enum numeric values on the wire for monthsData.
     */
    List<Integer>
    getMonthsDataValueList();

    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of monthsData at the given index.
     */
    int getMonthsDataValue(int index);
}
