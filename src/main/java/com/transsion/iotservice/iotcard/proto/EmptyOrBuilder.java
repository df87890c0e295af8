/*
 * Read access to the Empty protobuf message, which declares no fields.
 */
package com.transsion.iotservice.iotcard.proto;

public interface EmptyOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Empty)
        com.google.protobuf.MessageLiteOrBuilder {
}
