package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * TCSportPathOrBuilder 接口定义了 TCSportPath 对象及其构建器共有的字段访问方法。
 */
public interface TCSportPathOrBuilder extends MessageOrBuilder {

    /**
     * 获取表示运动轨迹的 TCLocation 对象列表。
     *
     * @return TCLocation 对象列表，表示运动轨迹的位置信息。
     */
    List<TCLocation> getLocationsList();

    /**
     * 根据索引获取表示运动轨迹的 TCLocation 对象。
     *
     * @param index 位置信息的索引。
     * @return 位于指定索引的 TCLocation 对象。
     */
    TCLocation getLocations(int index);

    /**
     * 获取表示运动轨迹的 TCLocation 对象的数量。
     *
     * @return TCLocation 对象的数量。
     */
    int getLocationsCount();

    /**
     * 获取表示运动轨迹的 TCLocation 对象列表或构建器列表。
     *
     * @return TCLocation 或其构建器的列表。
     */
    List<? extends TCLocationOrBuilder> getLocationsOrBuilderList();

    /**
     * 根据索引获取表示运动轨迹的 TCLocation 对象或其构建器。
     *
     * @param index 位置信息的索引。
     * @return 位于指定索引的 TCLocation 对象或其构建器。
     */
    TCLocationOrBuilder getLocationsOrBuilder(int index);

    /**
     * 获取运动时长。
     *
     * @return 运动时长。
     */
    int getTime();
}
