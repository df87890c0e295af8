/*
 * Read-only view implemented by both the message and its Builder, so callers can read the string
 * and the status from either.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface TCCommonStringOrBuilder extends MessageOrBuilder {
    TCResponseStatus getResponseStatus();

    TCResponseStatusOrBuilder getResponseStatusOrBuilder();

    String getStr();

    ByteString getStrBytes();

    boolean hasResponseStatus();
}
