package com.transsion.iotservice.lifecycle;

public interface PackageNameReplyOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string packageNameReply = 1;</code>
     * @return The packageNameReply.
     */
    java.lang.String getPackageNameReply();

    /**
     * <code>string packageNameReply = 1;</code>
     * @return The bytes for packageNameReply.
     */
    com.google.protobuf.ByteString getPackageNameReplyBytes();
}
