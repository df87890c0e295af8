package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * 运动记录列表及其构建器共用的访问接口，继承自 MessageOrBuilder 接口。
 * 该接口提供方法用于获取运动记录列表中的数据和状态信息。
 */
public interface TCSportRecordListOrBuilder extends MessageOrBuilder {
    /**
     * 获取运动记录数据列表。
     *
     * @return 运动记录数据的列表。
     */
    List<TCSportRecord> getTransSportRecordDataList();

    /**
     * 根据指定索引获取运动记录数据。
     *
     * @param index 要获取数据的索引。
     * @return 对应索引处的运动记录数据。
     */
    TCSportRecord getTransSportRecordData(int index);

    /**
     * 获取运动记录数据的数量。
     *
     * @return 运动记录数据的数量。
     */
    int getTransSportRecordDataCount();

    /**
     * 获取所有运动记录数据的 OrBuilder 列表。
     *
     * @return 运动记录数据的 OrBuilder 列表。
     */
    List<? extends TCSportRecordOrBuilder> getTransSportRecordDataOrBuilderList();

    /**
     * 根据指定索引获取运动记录数据的 OrBuilder 对象。
     *
     * @param index 要获取数据的索引。
     * @return 对应索引处的运动记录数据的 OrBuilder 对象。
     */
    TCSportRecordOrBuilder getTransSportRecordDataOrBuilder(int index);

    /**
     * 检查是否存在响应状态。
     *
     * @return 如果存在响应状态则返回 true，否则返回 false。
     */
    boolean hasResponseStatus();

    /**
     * 获取响应状态对象。
     *
     * @return 响应状态对象。
     */
    TCResponseStatus getResponseStatus();

    /**
     * 获取响应状态对象的 OrBuilder 接口。
     *
     * @return 响应状态对象的 OrBuilder 接口。
     */
    TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
