/*
 * Read accessors for latitude and longitude, shared by the message and its builder.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

public interface TCWorldClockLocationOrBuilder extends MessageOrBuilder {
    double getLatitude();

    double getLongitude();
}
