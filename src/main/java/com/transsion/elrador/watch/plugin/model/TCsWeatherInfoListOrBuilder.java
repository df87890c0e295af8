/*
 * Read-only view of a weather info list. It exposes the repeated weather entries by index, as a
 * count, as a list, or as message-or-builder views.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCsWeatherInfoListOrBuilder extends MessageOrBuilder {
    TCWeatherInfo getWeatherInfoData(int i);

    int getWeatherInfoDataCount();

    List<TCWeatherInfo> getWeatherInfoDataList();

    TCWeatherInfoOrBuilder getWeatherInfoDataOrBuilder(int i);

    List<? extends TCWeatherInfoOrBuilder> getWeatherInfoDataOrBuilderList();
}
