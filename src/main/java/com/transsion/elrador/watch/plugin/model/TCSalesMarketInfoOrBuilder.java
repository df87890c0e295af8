/*
 * Read view of the market and response status, implemented by both the message and its Builder so
 * either can be read the same way.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

public interface TCSalesMarketInfoOrBuilder extends MessageOrBuilder {
    TCSalesMarketType getMarket();

    int getMarketValue();

    TCResponseStatus getResponseStatus();

    TCResponseStatusOrBuilder getResponseStatusOrBuilder();

    boolean hasResponseStatus();
}
