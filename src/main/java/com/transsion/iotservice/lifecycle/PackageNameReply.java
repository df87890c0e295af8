package com.transsion.iotservice.lifecycle;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 包名的返回
 * </pre>
 *
 * Protobuf type {@code com.transsion.iotservice.lifecycle.PackageNameReply}
 */
public final class PackageNameReply extends
        GeneratedMessageLite<PackageNameReply,
                PackageNameReply.Builder> implements
        PackageNameReplyOrBuilder {
    private PackageNameReply() {
        packageNameReply_ = "";
    }
    public static final int PACKAGENAMEREPLY_FIELD_NUMBER = 1;
    private String packageNameReply_;
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameReply = 1;</code>
     * @return The packageNameReply.
     */
    @Override
    public java.lang.String getPackageNameReply() {
        return packageNameReply_;
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameReply = 1;</code>
     * @return The bytes for packageNameReply.
     */
    @Override
    public com.google.protobuf.ByteString
    getPackageNameReplyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageNameReply_);
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameReply = 1;</code>
     * @param value The packageNameReply to set.
     */
    private void setPackageNameReply(
            java.lang.String value) {
        Class<?> valueClass = value.getClass();
        packageNameReply_ = value;
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameReply = 1;</code>
     */
    private void clearPackageNameReply() {
        packageNameReply_ = getDefaultInstance().getPackageNameReply();
    }
    /**
     * <pre>
     * 1. 包名
     * </pre>
     *
     * <code>string packageNameReply = 1;</code>
     * @param value The bytes for packageNameReply to set.
     */
    private void setPackageNameReplyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageNameReply_ = value.toStringUtf8();
    }

    public static PackageNameReply parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static PackageNameReply parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageNameReply parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PackageNameReply parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageNameReply parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PackageNameReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PackageNameReply parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PackageNameReply parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageNameReply parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PackageNameReply parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PackageNameReply parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PackageNameReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PackageNameReply prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 包名的返回
     * </pre>
     *
     * Protobuf type {@code com.transsion.iotservice.lifecycle.PackageNameReply}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PackageNameReply, Builder> implements
            PackageNameReplyOrBuilder {
        // Construct using com.transsion.iotservice.lifecycle.PackageNameReply.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameReply = 1;</code>
         * @return The packageNameReply.
         */
        @Override
        public java.lang.String getPackageNameReply() {
            return instance.getPackageNameReply();
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameReply = 1;</code>
         * @return The bytes for packageNameReply.
         */
        @Override
        public com.google.protobuf.ByteString
        getPackageNameReplyBytes() {
            return instance.getPackageNameReplyBytes();
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameReply = 1;</code>
         * @param value The packageNameReply to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameReply(
                java.lang.String value) {
            copyOnWrite();
            instance.setPackageNameReply(value);
            return this;
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameReply = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageNameReply() {
            copyOnWrite();
            instance.clearPackageNameReply();
            return this;
        }
        /**
         * <pre>
         * 1. 包名
         * </pre>
         *
         * <code>string packageNameReply = 1;</code>
         * @param value The bytes for packageNameReply to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameReplyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameReplyBytes(value);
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
                return new PackageNameReply();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "packageNameReply_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PackageNameReply> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageNameReply.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PackageNameReply>(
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


    private static final PackageNameReply DEFAULT_INSTANCE;
    static {
        PackageNameReply defaultInstance = new PackageNameReply();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PackageNameReply.class, defaultInstance);
    }

    public static PackageNameReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PackageNameReply> PARSER;

    public static com.google.protobuf.Parser<PackageNameReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
