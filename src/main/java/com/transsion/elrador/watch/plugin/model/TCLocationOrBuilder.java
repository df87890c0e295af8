/*
 * Read access to one location, shared by message and builder: coordinates, source and signal
 * quality, with enums also as raw ints.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

public interface TCLocationOrBuilder extends MessageOrBuilder {
    int getLatitude();

    TCLocationSource getLocationSource();

    int getLocationSourceValue();

    int getLongitude();

    TCGpsSignalQuality getSignalQuality();

    int getSignalQualityValue();
}
