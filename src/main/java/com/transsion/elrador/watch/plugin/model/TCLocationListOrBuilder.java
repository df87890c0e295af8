/*
 * Read access to the location list, shared by TCLocationList and its Builder: by index, as a
 * count, or as the whole list.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCLocationListOrBuilder extends MessageOrBuilder {
    TCLocation getLocationList(int i);

    int getLocationListCount();

    List<TCLocation> getLocationListList();

    TCLocationOrBuilder getLocationListOrBuilder(int i);

    List<? extends TCLocationOrBuilder> getLocationListOrBuilderList();
}
