package com.transsion.iotservice.lifecycle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 包名的请求
 * </pre>
 *
 * Protobuf type {@code com.transsion.iotservice.lifecycle.PackageNameRequest}
 */
public final class PackageNameRequest extends
        GeneratedMessageLite<PackageNameRequest,
                PackageNameRequest.Builder> implements
        PackageNameRequestOrBuilder {
    private PackageNameRequest() {
        packageNameRequest_ = "";
    }
    public static final int PACKAGENAMEREQUEST_FIELD_NUMBER = 1;
    private String packageNameRequest_;
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameRequest = 1;</code>
     * @return The packageNameRequest.
     */
    @Override
    public java.lang.String getPackageNameRequest() {
        return packageNameRequest_;
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameRequest = 1;</code>
     * @return The bytes for packageNameRequest.
     */
    @Override
    public com.google.protobuf.ByteString
    getPackageNameRequestBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageNameRequest_);
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameRequest = 1;</code>
     * @param value The packageNameRequest to set.
     */
    private void setPackageNameRequest(
            java.lang.String value) {
        Class<?> valueClass = value.getClass();
        packageNameRequest_ = value;
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameRequest = 1;</code>
     */
    private void clearPackageNameRequest() {
        packageNameRequest_ = getDefaultInstance().getPackageNameRequest();
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameRequest = 1;</code>
     * @param value The bytes for packageNameRequest to set.
     */
    private void setPackageNameRequestBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageNameRequest_ = value.toStringUtf8();
    }

    public static PackageNameRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PackageNameRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageNameRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PackageNameRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageNameRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PackageNameRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageNameRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PackageNameRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageNameRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PackageNameRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageNameRequest parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PackageNameRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PackageNameRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 包名
     * </pre>
     *
     * Protobuf type {@code com.transsion.iotservice.lifecycle.PackageNameRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PackageNameRequest, Builder> implements
            PackageNameRequestOrBuilder {
        // Construct using com.transsion.iotservice.lifecycle.PackageNameRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameRequest = 1;</code>
         * @return The packageNameRequest.
         */
        @Override
        public java.lang.String getPackageNameRequest() {
            return instance.getPackageNameRequest();
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameRequest = 1;</code>
         * @return The bytes for packageNameRequest.
         */
        @Override
        public com.google.protobuf.ByteString
        getPackageNameRequestBytes() {
            return instance.getPackageNameRequestBytes();
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameRequest = 1;</code>
         * @param value The packageNameRequest to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameRequest(
                java.lang.String value) {
            copyOnWrite();
            instance.setPackageNameRequest(value);
            return this;
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameRequest = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageNameRequest() {
            copyOnWrite();
            instance.clearPackageNameRequest();
            return this;
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameRequest = 1;</code>
         * @param value The bytes for packageNameRequest to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameRequestBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameRequestBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PackageNameRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "packageNameRequest_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PackageNameRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageNameRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PackageNameRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final PackageNameRequest DEFAULT_INSTANCE;
    static {
        PackageNameRequest defaultInstance = new PackageNameRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PackageNameRequest.class, defaultInstance);
    }

    public static PackageNameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PackageNameRequest> PARSER;

    public static com.google.protobuf.Parser<PackageNameRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
