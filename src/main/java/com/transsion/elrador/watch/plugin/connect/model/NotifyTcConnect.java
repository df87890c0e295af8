package com.transsion.elrador.watch.plugin.connect.model;

import hashing.FieldHasher;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class NotifyTcConnect {

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.connect.model.TCConnectStateInfo}
     */
    public static final class TCConnectStateInfo extends GeneratedMessage implements
            TCConnectStateInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        private TCConnectStateInfo() {
            memoizedIsInitialized = -1;
            state_ = 0;
        }

        private TCConnectStateInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            state_ = 0;
            memoizedIsInitialized = -1;
        }

        public TCConnectStateInfo(TCConnectStateInfoBuilder builder) {
            this((GeneratedMessage.Builder<?>)builder);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return NotifyTcConnect.tcConnectStateInfoDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NotifyTcConnect.internalFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCConnectStateInfo.class,
                            TCConnectStateInfoBuilder.class);
        }

        private int bitField0_;
        public static final int STATE_FIELD_NUMBER = 1;
        /**
         * <pre>
         *Tc-Connect 当前的状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.connect.model.TCConnectState state = 1;</code>
         */
        private int state_ = 0;

        /**
         * <pre>
         *Tc-Connect 当前的状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.connect.model.TCConnectState state = 1;</code>
         * @return The enum numeric value on the wire for state.
         */
        public int getStateValue() {
            return state_;
        }

        /**
         * <pre>
         *Tc-Connect 当前的状态
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.connect.model.TCConnectState state = 1;</code>
         * @return The state.
         */
        public TCConnectState getState() {
            TCConnectState result = TCConnectState.forNumber(state_);
            return result == null ? TCConnectState.UNRECOGNIZED : result;
        }

        public static final int DEVICEINFO_FIELD_NUMBER = 2;
        private TcConnect.TCDeviceInfo deviceInfo_;

        /**
         * <pre>
         *TCConnect框架关联的当前设备信息
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.connect.model.TCDeviceInfo deviceInfo = 2;</code>
         * @return Whether the deviceInfo field is set.
         */
        public boolean hasDeviceInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <pre>
         *TCConnect框架关联的当前设备信息
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.connect.model.TCDeviceInfo deviceInfo = 2;</code>
         * @return The deviceInfo.
         */
        public TcConnect.TCDeviceInfo getDeviceInfo() {
            return deviceInfo_ == null ? TcConnect.TCDeviceInfo.getDefaultInstance() : deviceInfo_;
        }

        /**
         * <pre>
         *TCConnect框架关联的当前设备信息
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.connect.model.TCDeviceInfo deviceInfo = 2;</code>
         */
        public TcConnect.TCDeviceInfoOrBuilder getDeviceInfoOrBuilder() {
            return deviceInfo_ == null ? TcConnect.TCDeviceInfo.getDefaultInstance() : deviceInfo_;
        }

        private byte memoizedIsInitialized;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (state_ != TCConnectState.STATE_DISCONNECTED.getNumber())
                output.writeEnum(1, state_);
            if ((((bitField0_ & 0x00000001) != 0))){
                output.writeMessage(2, getDeviceInfo());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (state_ != TCConnectState.STATE_DISCONNECTED.getNumber())
                size += CodedOutputStream.computeEnumSize(1, state_);
            if ((((bitField0_ & 0x00000001) != 0))){
                size += CodedOutputStream.computeMessageSize(2, getDeviceInfo());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof TCConnectStateInfo))
                return super.equals(obj);
            TCConnectStateInfo other = (TCConnectStateInfo)obj;

            if (state_ != other.state_)
                return false;

            if (hasDeviceInfo() != other.hasDeviceInfo())
                return false;
            if (hasDeviceInfo()){
                if (!getDeviceInfo()
                        .equals(other.getDeviceInfo()))
                    return false;
            }

            if (!getUnknownFields()
                    .equals(other.getUnknownFields()))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0)
                return hash;

            hash = (779 + getDescriptor().hashCode());
            hash = (37 * hash) + STATE_FIELD_NUMBER;
            hash = (53 * hash) + state_;
            if (hasDeviceInfo()){
                hash = FieldHasher.hashField(hash, 37, DEVICEINFO_FIELD_NUMBER, 53) + getDeviceInfo().hashCode();
            }

            hash = (29 * hash) + getUnknownFields().hashCode();

            memoizedHashCode = hash;
            return hash;
        }

        public static TCConnectStateInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCConnectStateInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCConnectStateInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCConnectStateInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCConnectStateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCConnectStateInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCConnectStateInfo parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static TCConnectStateInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TCConnectStateInfo parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TCConnectStateInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TCConnectStateInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static TCConnectStateInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public TCConnectStateInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TCConnectStateInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TCConnectStateInfoBuilder newBuilder(TCConnectStateInfo prototype) {
            TCConnectStateInfoBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeStateInfo(prototype);
            return builder;
        }

        @Override
        public TCConnectStateInfoBuilder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new TCConnectStateInfoBuilder();
            }
            TCConnectStateInfoBuilder builder = new TCConnectStateInfoBuilder();
            builder.mergeStateInfo(this);
            return builder;
        }

        @Override
        public TCConnectStateInfoBuilder newBuilderForType(
                AbstractMessage.BuilderParent parent) {
            TCConnectStateInfoBuilder builder = new TCConnectStateInfoBuilder(parent);
            builder.state_ = 0;
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                builder.getDeviceInfoFieldBuilder();
            }
            return builder;
        }

        // Accessors for the builder.
        public static int getBitField0(TCConnectStateInfo info) {
            return info.bitField0_;
        }

        public static int getState(TCConnectStateInfo info) {
            return info.state_;
        }

        public static void setBitField0(TCConnectStateInfo info, int bitField0) {
            info.bitField0_ = bitField0;
        }

        public static void setDeviceInfo(TCConnectStateInfo info, TcConnect.TCDeviceInfo deviceInfo) {
            info.deviceInfo_ = deviceInfo;
        }

        public static void setState(TCConnectStateInfo info, int state) {
            info.state_ = state;
        }

        /**
         * Protobuf type {@code com.transsion.elrador.watch.plugin.connect.model.TCConnectStateInfo}
         */
        public static final class TCConnectStateInfoBuilder extends GeneratedMessage.Builder<TCConnectStateInfoBuilder> implements
                TCConnectStateInfoOrBuilder {
            @Override
            public final Descriptors.Descriptor
            getDescriptorForType() {
                return NotifyTcConnect.tcConnectStateInfoDescriptor;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return NotifyTcConnect.internalFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TCConnectStateInfo.class,
                                TCConnectStateInfoBuilder.class);
            }

            public TCConnectStateInfoBuilder() {
                state_ = 0;
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getDeviceInfoFieldBuilder();
                }
            }

            public TCConnectStateInfoBuilder(AbstractMessage.BuilderParent parent) {
                super(parent);
            }

            @Override
            public TCConnectStateInfoBuilder clear() {
                clearFields();
                return this;
            }

            public final void clearFields() {
                super.clear();
                bitField0_ = 0;
                state_ = 0;
                deviceInfo_ = null;
                if (deviceInfoBuilder_ != null) {
                    deviceInfoBuilder_.dispose();
                    deviceInfoBuilder_ = null;
                }
            }

            @Override
            public TCConnectStateInfo build() {
                TCConnectStateInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TCConnectStateInfo buildPartial() {
                TCConnectStateInfo result = new TCConnectStateInfo(this);
                int from_bitField0_ = bitField0_;
                if (from_bitField0_ != 0) {
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        TCConnectStateInfo.setState(result, state_);
                    }
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        TCConnectStateInfo.setDeviceInfo(result, deviceInfoBuilder_ == null
                                ? deviceInfo_ : deviceInfoBuilder_.build());
                        to_bitField0_ |= 0x00000001;
                    }
                    TCConnectStateInfo.setBitField0(result, to_bitField0_ | TCConnectStateInfo.getBitField0(result));
                }
                onBuilt();
                return result;
            }

            @Override
            public TCConnectStateInfoBuilder mergeFrom(Message other) {
                if (other instanceof TCConnectStateInfo) {
                    mergeStateInfo((TCConnectStateInfo)other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final void mergeStateInfo(TCConnectStateInfo other) {
                if (other == TCConnectStateInfo.getDefaultInstance())
                    return;
                if (TCConnectStateInfo.getState(other) != 0) {
                    state_ = other.getStateValue();
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.hasDeviceInfo()){
                    TcConnect.TCDeviceInfo value = other.getDeviceInfo();
                    if (deviceInfoBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) != 0) &&
                                deviceInfo_ != null &&
                                deviceInfo_ != TcConnect.TCDeviceInfo.getDefaultInstance()) {
                            bitField0_ |= 0x00000002;
                            onChanged();
                            getDeviceInfoFieldBuilder().getBuilder().mergeDeviceInfo(value);
                        } else {
                            deviceInfo_ = value;
                        }
                    } else {
                        deviceInfoBuilder_.mergeFrom(value);
                    }
                    if (deviceInfo_ != null) {
                        bitField0_ |= 0x00000002;
                        onChanged();
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public TCConnectStateInfoBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromCodedInput(input, extensionRegistry);
                return this;
            }

            public final void mergeFromCodedInput(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                state_ = input.readEnum();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 8
                            case 18: {
                                input.readMessage(
                                        getDeviceInfoFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                } // finally
            }
            public int bitField0_;

            public int state_;

            /**
             * <pre>
             *Tc-Connect 当前的状态
             * </pre>
             *
             * <code>.com.transsion.elrador.watch.plugin.connect.model.TCConnectState state = 1;</code>
             * @param value The state to set.
             */
            public final TCConnectStateInfoBuilder setState(TCConnectState value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                state_ = value.getNumber();
                onChanged();
                return this;
            }

            public TcConnect.TCDeviceInfo deviceInfo_;
            public SingleFieldBuilder<
                    TcConnect.TCDeviceInfo, TcConnect.TCDeviceInfo.TCDeviceInfoBuilder, TcConnect.TCDeviceInfoOrBuilder> deviceInfoBuilder_;

            /**
             * <pre>
             *TCConnect框架关联的当前设备信息
             * </pre>
             *
             * <code>.com.transsion.elrador.watch.plugin.connect.model.TCDeviceInfo deviceInfo = 2;</code>
             */
            public final TCConnectStateInfoBuilder setDeviceInfo(TcConnect.TCDeviceInfo value) {
                if (deviceInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    deviceInfo_ = value;
                } else {
                    deviceInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *TCConnect框架关联的当前设备信息
             * </pre>
             *
             * <code>.com.transsion.elrador.watch.plugin.connect.model.TCDeviceInfo deviceInfo = 2;</code>
             */
            public final SingleFieldBuilder<
                    TcConnect.TCDeviceInfo, TcConnect.TCDeviceInfo.TCDeviceInfoBuilder, TcConnect.TCDeviceInfoOrBuilder>
            getDeviceInfoFieldBuilder() {
                if (deviceInfoBuilder_ == null) {
                    deviceInfoBuilder_ = new SingleFieldBuilder<>(
                            deviceInfo_ == null ? TcConnect.TCDeviceInfo.getDefaultInstance() : deviceInfo_,
                            getParentForChildren(),
                            isClean());
                    deviceInfo_ = null;
                }
                return deviceInfoBuilder_;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TCConnectStateInfo.getDefaultInstance();
            }

        }

        private static final TCConnectStateInfo DEFAULT_INSTANCE;
        static {
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    4,
                    31,
                    1,
                    "",
                    TCConnectStateInfo.class.getName());
            DEFAULT_INSTANCE = new TCConnectStateInfo();
        }

        public static TCConnectStateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<TCConnectStateInfo>
                PARSER = new AbstractParser<>() {
            @Override
            public TCConnectStateInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                TCConnectStateInfoBuilder builder = newBuilder();
                try {
                    builder.mergeFromCodedInput(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static Parser<TCConnectStateInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<TCConnectStateInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public TCConnectStateInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public static final Descriptors.FileDescriptor
    descriptor;
    public static final Descriptors.Descriptor
    tcConnectStateInfoDescriptor;
    public static final GeneratedMessage.FieldAccessorTable
            internalFieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcConnect.class.getName());
    }

    static {
        String[] descriptorData = {
                "\n\u0017notify_tc_connect.proto\u00125com.transsion.transconnect.watch.plugin.connect.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u0010tc_connect.proto\"\u00c3\u0001\n\u0012TCConnectStateInfo\u0012T\n\u0005state\u0018\u0001 \u0001(\u000e2E.com.transsion.transconnect.watch.plugin.connect.model.TCConnectState\u0012W\n\ndeviceInfo\u0018\u0002 \u0001(\u000b2C.com.transsion.transconnect.watch.plugin.connect.model.TCDeviceInfo*\u008a\u0001\n\u000eTCConnectState\u0012\u0016\n\u0012STATE_DISCONNECTED\u0010\0\u0012\u0014\n\u0010STATE_CONNECTING\u0010\u0001\u0012\u0013\n\u000fSTATE_CONNECTED\u0010\u0002\u0012\u0017\n\u0013STATE_DISCONNECTING\u0010\u0003\u0012\u001c\n\u0018STATE_PROTOCOL_UNSUPPORT\u0010\u00042\u0098\u0001\n\u0019ConnectStateNotifyService\u0012{\n\u0014onConnectStateChange\u0012I.com.transsion.transconnect.watch.plugin.connect.model.TCConnectStateInfo\u001a\u0016.google.protobuf.Empty\"\0b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[]{
                                EmptyProto.getDescriptor(),
                                TcConnect.fileDescriptor,
                        });
        tcConnectStateInfoDescriptor =
                descriptor.getMessageTypes().get(0);
        String[] tcConnectStateInfoFields = new String[]{ "State", "DeviceInfo" };
        internalFieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        tcConnectStateInfoDescriptor,
                        tcConnectStateInfoFields);
        descriptor.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
    }

    /**
     * Protobuf enum {@code com.transsion.elrador.watch.plugin.connect.model.TCConnectState}
     */
    public enum TCConnectState
            implements ProtocolMessageEnum {
        /**
         * <pre>
         *TCConnect Framework未连接状态
         * </pre>
         *
         * <code>STATE_DISCONNECTED = 0;</code>
         */
        STATE_DISCONNECTED(0),
        /**
         * <pre>
         *TCConnect Framework连接中状态
         * </pre>
         *
         * <code>STATE_CONNECTING = 1;</code>
         */
        STATE_CONNECTING(1),
        /**
         * <pre>
         *TCConnect Framework已连接状态
         * </pre>
         *
         * <code>STATE_CONNECTED = 2;</code>
         */
        STATE_CONNECTED(2),
        /**
         * <pre>
         *TCConnect Framework断开中状态
         * </pre>
         *
         * <code>STATE_DISCONNECTING = 3;</code>
         */
        STATE_DISCONNECTING(3),
        /**
         * <pre>
         *协议层不支持
         * </pre>
         *
         * <code>STATE_PROTOCOL_UNSUPPORT = 4;</code>
         */
        STATE_PROTOCOL_UNSUPPORT(4),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *TCConnect Framework未连接状态
         * </pre>
         *
         * <code>STATE_DISCONNECTED = 0;</code>
         */
        public static final int STATE_DISCONNECTED_VALUE = 0;
        /**
         * <pre>
         *TCConnect Framework连接中状态
         * </pre>
         *
         * <code>STATE_CONNECTING = 1;</code>
         */
        public static final int STATE_CONNECTING_VALUE = 1;
        /**
         * <pre>
         *TCConnect Framework已连接状态
         * </pre>
         *
         * <code>STATE_CONNECTED = 2;</code>
         */
        public static final int STATE_CONNECTED_VALUE = 2;
        /**
         * <pre>
         *TCConnect Framework断开中状态
         * </pre>
         *
         * <code>STATE_DISCONNECTING = 3;</code>
         */
        public static final int STATE_DISCONNECTING_VALUE = 3;
        /**
         * <pre>
         *协议层不支持
         * </pre>
         *
         * <code>STATE_PROTOCOL_UNSUPPORT = 4;</code>
         */
        public static final int STATE_PROTOCOL_UNSUPPORT_VALUE = 4;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    4,
                    31,
                    1,
                    "",
                    TCConnectState.class.getName());
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TCConnectState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static TCConnectState forNumber(int value) {
            switch (value) {
                case 0: return STATE_DISCONNECTED;
                case 1: return STATE_CONNECTING;
                case 2: return STATE_CONNECTED;
                case 3: return STATE_DISCONNECTING;
                case 4: return STATE_PROTOCOL_UNSUPPORT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<TCConnectState>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                TCConnectState> internalValueMap =
                new Internal.EnumLiteMap<>() {
                    @Override
                    public TCConnectState findValueByNumber(int number) {
                        return TCConnectState.forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor
        getDescriptor() {
            return NotifyTcConnect.descriptor.getEnumTypes().get(0);
        }

        private static final TCConnectState[] VALUES = values();

        public static TCConnectState valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private TCConnectState(int value) {
            this.value = value;
        }

    }

    public interface TCConnectStateInfoOrBuilder extends
            MessageOrBuilder {

    }
}
