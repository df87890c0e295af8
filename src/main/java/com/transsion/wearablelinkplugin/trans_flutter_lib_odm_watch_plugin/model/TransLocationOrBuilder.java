package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to one location from either a message or its builder. Each enum field also has a
 * Value getter that returns the number as received, including numbers with no matching constant.
 */
public interface TransLocationOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransLocation)
        MessageOrBuilder {

    /**
     * @return The latitude.
     */
    double getLatitude();

    /**
     * @return The longitude.
     */
    double getLongitude();

    /**
     * @return The enum numeric value on the wire for signalQuality.
     */
    int getSignalQualityValue();
    /**
     * @return The signalQuality.
     */
    TransGpsSignalQuality getSignalQuality();

    /**
     * @return The enum numeric value on the wire for locationSource.
     */
    int getLocationSourceValue();
    /**
     * @return The locationSource.
     */
    TransLocationSource getLocationSource();
}
