package com.transsion.iotservice.lifecycle;

public interface PackageNameRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string packageNameRequest = 1;</code>
     * @return The packageNameRequest.
     */
    java.lang.String getPackageNameRequest();

    /**
     * <code>string packageNameRequest = 1;</code>
     * @return The bytes for packageNameRequest.
     */
    com.google.protobuf.ByteString getPackageNameRequestBytes();
}
