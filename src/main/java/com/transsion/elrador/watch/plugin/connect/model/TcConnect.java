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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TcConnect {
    public static final Descriptors.Descriptor bindInfoDescriptor;
    public static final GeneratedMessage.FieldAccessorTable bindInfoFieldAccessorTable;
    public static final Descriptors.Descriptor deviceInfoDescriptor;
    public static final GeneratedMessage.FieldAccessorTable deviceInfoFieldAccessorTable;
    public static final Descriptors.FileDescriptor fileDescriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcConnect.class.getName());
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010tc_connect.proto\u00125com.transsion.transconnect.watch.plugin.connect.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\ftc_odm.proto\"\u00ae\u0002\n\fTCDeviceInfo\u0012\u0016\n\u000edeviceRemoteId\u0018\u0001 \u0001(\t\u0012\u0012\n\ndeviceName\u0018\u0002 \u0001(\t\u0012\u0011\n\tdevicePid\u0018\u0003 \u0001(\t\u0012\u0017\n\u000fdeviceBtAddress\u0018\u0004 \u0001(\t\u0012\u0018\n\u0010deviceBleAddress\u0018\u0005 \u0001(\t\u0012Q\n\u0007odmName\u0018\u0007 \u0001(\u000e2@.com.transsion.transconnect.watch.plugin.connect.model.TCOdmName\u0012Y\n\bbindInfo\u0018\b \u0001(\u000b2G.com.transsion.transconnect.watch.plugin.connect.model.TCDeviceBindInfo\"9\n\u0010TCDeviceBindInfo\u0012\u000f\n\u0007visible\u0018\u0001 \u0001(\b\u0012\u0014\n\fuserIdentity\u0018\u0002 \u0001(\t2\u00c1\u0003\n\u000eConnectService\u0012h\n\u0007connect\u0012C.com.transsion.transconnect.watch.plugin.connect.model.TCDeviceInfo\u001a\u0016.google.protobuf.Empty\"\u0000\u0012k\n\ndisconnect\u0012C.com.transsion.transconnect.watch.plugin.connect.model.TCDeviceInfo\u001a\u0016.google.protobuf.Empty\"\u0000\u0012k\n\ncreateBond\u0012C.com.transsion.transconnect.watch.plugin.connect.model.TCDeviceInfo\u001a\u0016.google.protobuf.Empty\"\u0000\u0012k\n\nremoveBond\u0012C.com.transsion.transconnect.watch.plugin.connect.model.TCDeviceInfo\u001a\u0016.google.protobuf.Empty\"\u0000b\u0006proto3"}, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), TcOdm.descriptor});
        deviceInfoDescriptor = fileDescriptor.getMessageTypes().get(0);
        String[] deviceInfoFieldNames = {"DeviceRemoteId", "DeviceName", "DevicePid", "DeviceBtAddress", "DeviceBleAddress", "OdmName", "BindInfo"};
        deviceInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(deviceInfoDescriptor, deviceInfoFieldNames);
        bindInfoDescriptor = fileDescriptor.getMessageTypes().get(1);
        String[] bindInfoFieldNames = {"Visible", "UserIdentity"};
        bindInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bindInfoDescriptor, bindInfoFieldNames);
        fileDescriptor.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
    }

    public interface TCDeviceBindInfoOrBuilder extends MessageOrBuilder {
    }

    public interface TCDeviceInfoOrBuilder extends MessageOrBuilder {
    }

    public static final class TCDeviceInfo extends GeneratedMessage implements TCDeviceInfoOrBuilder {
        public static final int BINDINFO_FIELD_NUMBER = 8;
        public static final int DEVICEBLEADDRESS_FIELD_NUMBER = 5;
        public static final int DEVICEBTADDRESS_FIELD_NUMBER = 4;
        public static final int DEVICENAME_FIELD_NUMBER = 2;
        public static final int DEVICEPID_FIELD_NUMBER = 3;
        public static final int DEVICEREMOTEID_FIELD_NUMBER = 1;
        public static final int ODMNAME_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        private TCDeviceBindInfo bindInfo_;
        private int bitField0_;
        private volatile Object deviceBleAddress_;
        private volatile Object deviceBtAddress_;
        private volatile Object deviceName_;
        private volatile Object devicePid_;
        private volatile Object deviceRemoteId_;
        private int odmName_;
        private static final TCDeviceInfo DEFAULT_INSTANCE;
        private static final Parser<TCDeviceInfo> PARSER;
        private byte memoizedIsInitialized;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCDeviceInfo.class.getName());
            DEFAULT_INSTANCE = new TCDeviceInfo();
            PARSER = new AbstractParser<TCDeviceInfo>() {
                @Override
                public TCDeviceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    TCDeviceInfoBuilder builder = TCDeviceInfo.newBuilder();
                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                        return builder.buildPartial();
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                    }
                }
            };
        }

        public TCDeviceInfo(TCDeviceInfoBuilder builder) {
            this((GeneratedMessage.Builder<?>) builder);
        }

        private TCDeviceInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.deviceRemoteId_ = "";
            this.deviceName_ = "";
            this.devicePid_ = "";
            this.deviceBtAddress_ = "";
            this.deviceBleAddress_ = "";
            this.odmName_ = 0;
            this.memoizedIsInitialized = -1;
        }

        private TCDeviceInfo() {
            this.deviceRemoteId_ = "";
            this.deviceName_ = "";
            this.devicePid_ = "";
            this.deviceBtAddress_ = "";
            this.deviceBleAddress_ = "";
            this.odmName_ = 0;
            this.memoizedIsInitialized = -1;
            this.deviceRemoteId_ = "";
            this.deviceName_ = "";
            this.devicePid_ = "";
            this.deviceBtAddress_ = "";
            this.deviceBleAddress_ = "";
            this.odmName_ = 0;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TcConnect.deviceInfoDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcConnect.deviceInfoFieldAccessorTable.ensureFieldAccessorsInitialized(TCDeviceInfo.class, TCDeviceInfoBuilder.class);
        }

        // Raw field access used by the builder.
        public static int getBitField0(TCDeviceInfo info) {
            return info.bitField0_;
        }

        public static Object getDeviceBleAddressRaw(TCDeviceInfo info) {
            return info.deviceBleAddress_;
        }

        public static Object getDeviceBtAddressRaw(TCDeviceInfo info) {
            return info.deviceBtAddress_;
        }

        public static Object getDeviceNameRaw(TCDeviceInfo info) {
            return info.deviceName_;
        }

        public static Object getDevicePidRaw(TCDeviceInfo info) {
            return info.devicePid_;
        }

        public static Object getDeviceRemoteIdRaw(TCDeviceInfo info) {
            return info.deviceRemoteId_;
        }

        public static int getOdmNameRaw(TCDeviceInfo info) {
            return info.odmName_;
        }

        public static void setBindInfo(TCDeviceInfo info, TCDeviceBindInfo bindInfo) {
            info.bindInfo_ = bindInfo;
        }

        public static void setBitField0(TCDeviceInfo info, int bitField0) {
            info.bitField0_ = bitField0;
        }

        public static void setDeviceBleAddress(TCDeviceInfo info, Object deviceBleAddress) {
            info.deviceBleAddress_ = deviceBleAddress;
        }

        public static void setDeviceBtAddress(TCDeviceInfo info, Object deviceBtAddress) {
            info.deviceBtAddress_ = deviceBtAddress;
        }

        public static void setDeviceName(TCDeviceInfo info, Object deviceName) {
            info.deviceName_ = deviceName;
        }

        public static void setDevicePid(TCDeviceInfo info, Object devicePid) {
            info.devicePid_ = devicePid;
        }

        public static void setDeviceRemoteId(TCDeviceInfo info, Object deviceRemoteId) {
            info.deviceRemoteId_ = deviceRemoteId;
        }

        public static void setOdmName(TCDeviceInfo info, int odmName) {
            info.odmName_ = odmName;
        }

        public String getDeviceRemoteId() {
            Object ref = this.deviceRemoteId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.deviceRemoteId_ = s;
            return s;
        }

        public ByteString getDeviceRemoteIdBytes() {
            Object ref = this.deviceRemoteId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.deviceRemoteId_ = b;
            return b;
        }

        public String getDeviceName() {
            Object ref = this.deviceName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.deviceName_ = s;
            return s;
        }

        public ByteString getDeviceNameBytes() {
            Object ref = this.deviceName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.deviceName_ = b;
            return b;
        }

        public String getDevicePid() {
            Object ref = this.devicePid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.devicePid_ = s;
            return s;
        }

        public ByteString getDevicePidBytes() {
            Object ref = this.devicePid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.devicePid_ = b;
            return b;
        }

        public String getDeviceBtAddress() {
            Object ref = this.deviceBtAddress_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.deviceBtAddress_ = s;
            return s;
        }

        public ByteString getDeviceBtAddressBytes() {
            Object ref = this.deviceBtAddress_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.deviceBtAddress_ = b;
            return b;
        }

        public String getDeviceBleAddress() {
            Object ref = this.deviceBleAddress_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.deviceBleAddress_ = s;
            return s;
        }

        public ByteString getDeviceBleAddressBytes() {
            Object ref = this.deviceBleAddress_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.deviceBleAddress_ = b;
            return b;
        }

        public int getOdmNameValue() {
            return this.odmName_;
        }

        public TcOdm.TCOdmName getOdmName() {
            TcOdm.TCOdmName result = TcOdm.TCOdmName.forNumber(this.odmName_);
            return result == null ? TcOdm.TCOdmName.UNRECOGNIZED : result;
        }

        public boolean hasBindInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        public TCDeviceBindInfo getBindInfo() {
            TCDeviceBindInfo tCDeviceBindInfo = this.bindInfo_;
            return tCDeviceBindInfo == null ? TCDeviceBindInfo.getDefaultInstance() : tCDeviceBindInfo;
        }

        public TCDeviceBindInfoOrBuilder getBindInfoOrBuilder() {
            TCDeviceBindInfo tCDeviceBindInfo = this.bindInfo_;
            return tCDeviceBindInfo == null ? TCDeviceBindInfo.getDefaultInstance() : tCDeviceBindInfo;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessage.isStringEmpty(this.deviceRemoteId_)) {
                GeneratedMessage.writeString(output, 1, this.deviceRemoteId_);
            }
            if (!GeneratedMessage.isStringEmpty(this.deviceName_)) {
                GeneratedMessage.writeString(output, 2, this.deviceName_);
            }
            if (!GeneratedMessage.isStringEmpty(this.devicePid_)) {
                GeneratedMessage.writeString(output, 3, this.devicePid_);
            }
            if (!GeneratedMessage.isStringEmpty(this.deviceBtAddress_)) {
                GeneratedMessage.writeString(output, 4, this.deviceBtAddress_);
            }
            if (!GeneratedMessage.isStringEmpty(this.deviceBleAddress_)) {
                GeneratedMessage.writeString(output, 5, this.deviceBleAddress_);
            }
            if (this.odmName_ != TcOdm.TCOdmName.ODM_UNKNOWN.getNumber()) {
                output.writeEnum(7, this.odmName_);
            }
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(8, getBindInfo());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!GeneratedMessage.isStringEmpty(this.deviceRemoteId_)) {
                size2 = 0 + GeneratedMessage.computeStringSize(1, this.deviceRemoteId_);
            }
            if (!GeneratedMessage.isStringEmpty(this.deviceName_)) {
                size2 += GeneratedMessage.computeStringSize(2, this.deviceName_);
            }
            if (!GeneratedMessage.isStringEmpty(this.devicePid_)) {
                size2 += GeneratedMessage.computeStringSize(3, this.devicePid_);
            }
            if (!GeneratedMessage.isStringEmpty(this.deviceBtAddress_)) {
                size2 += GeneratedMessage.computeStringSize(4, this.deviceBtAddress_);
            }
            if (!GeneratedMessage.isStringEmpty(this.deviceBleAddress_)) {
                size2 += GeneratedMessage.computeStringSize(5, this.deviceBleAddress_);
            }
            if (this.odmName_ != TcOdm.TCOdmName.ODM_UNKNOWN.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(7, this.odmName_);
            }
            if ((this.bitField0_ & 1) != 0) {
                size2 += CodedOutputStream.computeMessageSize(8, getBindInfo());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TCDeviceInfo)) {
                return super.equals(obj);
            }
            TCDeviceInfo other = (TCDeviceInfo) obj;
            if (!getDeviceRemoteId().equals(other.getDeviceRemoteId()) || !getDeviceName().equals(other.getDeviceName()) || !getDevicePid().equals(other.getDevicePid()) || !getDeviceBtAddress().equals(other.getDeviceBtAddress()) || !getDeviceBleAddress().equals(other.getDeviceBleAddress()) || this.odmName_ != other.odmName_ || hasBindInfo() != other.hasBindInfo()) {
                return false;
            }
            if ((!hasBindInfo() || getBindInfo().equals(other.getBindInfo())) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hash2 = ((getDeviceRemoteId().hashCode() + hash2) * 37 + 2) * 53;
            hash2 = ((getDeviceName().hashCode() + hash2) * 37 + 3) * 53;
            hash2 = ((getDevicePid().hashCode() + hash2) * 37 + 4) * 53;
            hash2 = ((getDeviceBtAddress().hashCode() + hash2) * 37 + 5) * 53;
            hash2 = ((getDeviceBleAddress().hashCode() + hash2) * 37 + 7) * 53 + this.odmName_;
            if (hasBindInfo()) {
                int combined = FieldHasher.hashField(hash2, 37, 8, 53);
                hash2 = getBindInfo().hashCode() + combined;
            }
            int hash3 = hash2 * 29;
            int hash4 = getUnknownFields().hashCode() + hash3;
            this.memoizedHashCode = hash4;
            return hash4;
        }

        public static TCDeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCDeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCDeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCDeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCDeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCDeviceInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static TCDeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TCDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static TCDeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TCDeviceInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static TCDeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public TCDeviceInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TCDeviceInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public TCDeviceInfoBuilder toBuilder() {
            TCDeviceInfoBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new TCDeviceInfoBuilder();
            } else {
                builder = new TCDeviceInfoBuilder();
                builder.mergeDeviceInfo(this);
            }
            return builder;
        }

        @Override
        public TCDeviceInfoBuilder newBuilderForType(AbstractMessage.BuilderParent parent) {
            TCDeviceInfoBuilder builder = new TCDeviceInfoBuilder(parent);
            builder.deviceRemoteId_ = "";
            builder.deviceName_ = "";
            builder.devicePid_ = "";
            builder.deviceBtAddress_ = "";
            builder.deviceBleAddress_ = "";
            builder.odmName_ = 0;
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                builder.getBindInfoFieldBuilder();
            }
            return builder;
        }

        public static final class TCDeviceInfoBuilder extends GeneratedMessage.Builder<TCDeviceInfoBuilder> implements TCDeviceInfoOrBuilder {
            public SingleFieldBuilder<TCDeviceBindInfo, TCDeviceBindInfo.TCDeviceBindInfoBuilder, TCDeviceBindInfoOrBuilder> bindInfoBuilder_;
            public TCDeviceBindInfo bindInfo_;
            public int bitField0_;
            public Object deviceBleAddress_;
            public Object deviceBtAddress_;
            public Object deviceName_;
            public Object devicePid_;
            public Object deviceRemoteId_;
            public int odmName_;

            @Override
            public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TcConnect.deviceInfoFieldAccessorTable.ensureFieldAccessorsInitialized(TCDeviceInfo.class, TCDeviceInfoBuilder.class);
            }

            public TCDeviceInfoBuilder() {
                this.deviceRemoteId_ = "";
                this.deviceName_ = "";
                this.devicePid_ = "";
                this.deviceBtAddress_ = "";
                this.deviceBleAddress_ = "";
                this.odmName_ = 0;
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getBindInfoFieldBuilder();
                }
            }

            public TCDeviceInfoBuilder(AbstractMessage.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final TCDeviceInfoBuilder clear() {
                reset();
                return this;
            }

            public final void reset() {
                super.clear();
                this.bitField0_ = 0;
                this.deviceRemoteId_ = "";
                this.deviceName_ = "";
                this.devicePid_ = "";
                this.deviceBtAddress_ = "";
                this.deviceBleAddress_ = "";
                this.odmName_ = 0;
                this.bindInfo_ = null;
                SingleFieldBuilder<TCDeviceBindInfo, TCDeviceBindInfo.TCDeviceBindInfoBuilder, TCDeviceBindInfoOrBuilder> singleFieldBuilder = this.bindInfoBuilder_;
                if (singleFieldBuilder != null) {
                    singleFieldBuilder.dispose();
                    this.bindInfoBuilder_ = null;
                }
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return TcConnect.deviceInfoDescriptor;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TCDeviceInfo.getDefaultInstance();
            }

            @Override
            public final Message build() {
                TCDeviceInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public final TCDeviceInfo buildPartial() {
                TCDeviceInfo result = new TCDeviceInfo(this);
                int from_bitField0_ = this.bitField0_;
                if (from_bitField0_ != 0) {
                    if ((from_bitField0_ & 1) != 0) {
                        TCDeviceInfo.setDeviceRemoteId(result, this.deviceRemoteId_);
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        TCDeviceInfo.setDeviceName(result, this.deviceName_);
                    }
                    if ((from_bitField0_ & 4) != 0) {
                        TCDeviceInfo.setDevicePid(result, this.devicePid_);
                    }
                    if ((from_bitField0_ & 8) != 0) {
                        TCDeviceInfo.setDeviceBtAddress(result, this.deviceBtAddress_);
                    }
                    if ((from_bitField0_ & 16) != 0) {
                        TCDeviceInfo.setDeviceBleAddress(result, this.deviceBleAddress_);
                    }
                    if ((from_bitField0_ & 32) != 0) {
                        TCDeviceInfo.setOdmName(result, this.odmName_);
                    }
                    int to_bitField0_;
                    if ((from_bitField0_ & 64) != 0) {
                        SingleFieldBuilder<TCDeviceBindInfo, TCDeviceBindInfo.TCDeviceBindInfoBuilder, TCDeviceBindInfoOrBuilder> singleFieldBuilder = this.bindInfoBuilder_;
                        TCDeviceInfo.setBindInfo(result, singleFieldBuilder == null ? this.bindInfo_ : singleFieldBuilder.build());
                        to_bitField0_ = 1;
                    } else {
                        to_bitField0_ = 0;
                    }
                    TCDeviceInfo.setBitField0(result, to_bitField0_ | TCDeviceInfo.getBitField0(result));
                }
                onBuilt();
                return result;
            }

            @Override
            public final TCDeviceInfoBuilder mergeFrom(Message other) {
                if (other instanceof TCDeviceInfo) {
                    mergeDeviceInfo((TCDeviceInfo) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final void mergeDeviceInfo(TCDeviceInfo other) {
                if (other == TCDeviceInfo.getDefaultInstance()) {
                    return;
                }
                if (!other.getDeviceRemoteId().isEmpty()) {
                    this.deviceRemoteId_ = TCDeviceInfo.getDeviceRemoteIdRaw(other);
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (!other.getDeviceName().isEmpty()) {
                    this.deviceName_ = TCDeviceInfo.getDeviceNameRaw(other);
                    this.bitField0_ |= 2;
                    onChanged();
                }
                if (!other.getDevicePid().isEmpty()) {
                    this.devicePid_ = TCDeviceInfo.getDevicePidRaw(other);
                    this.bitField0_ |= 4;
                    onChanged();
                }
                if (!other.getDeviceBtAddress().isEmpty()) {
                    this.deviceBtAddress_ = TCDeviceInfo.getDeviceBtAddressRaw(other);
                    this.bitField0_ |= 8;
                    onChanged();
                }
                if (!other.getDeviceBleAddress().isEmpty()) {
                    this.deviceBleAddress_ = TCDeviceInfo.getDeviceBleAddressRaw(other);
                    this.bitField0_ |= 16;
                    onChanged();
                }
                if (TCDeviceInfo.getOdmNameRaw(other) != 0) {
                    this.odmName_ = other.getOdmNameValue();
                    this.bitField0_ |= 32;
                    onChanged();
                }
                if (other.hasBindInfo()) {
                    TCDeviceBindInfo value = other.getBindInfo();
                    SingleFieldBuilder<TCDeviceBindInfo, TCDeviceBindInfo.TCDeviceBindInfoBuilder, TCDeviceBindInfoOrBuilder> singleFieldBuilder = this.bindInfoBuilder_;
                    if (singleFieldBuilder == null) {
                        TCDeviceBindInfo tCDeviceBindInfo = this.bindInfo_;
                        if ((this.bitField0_ & 64) == 0 || tCDeviceBindInfo == null || tCDeviceBindInfo == TCDeviceBindInfo.getDefaultInstance()) {
                            this.bindInfo_ = value;
                        } else {
                            this.bitField0_ |= 64;
                            onChanged();
                            getBindInfoFieldBuilder().getBuilder().mergeBindInfo(value);
                        }
                    } else {
                        singleFieldBuilder.mergeFrom(value);
                    }
                    if (this.bindInfo_ != null) {
                        this.bitField0_ |= 64;
                        onChanged();
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final TCDeviceInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry != null) {
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                this.deviceRemoteId_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                this.deviceName_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                this.devicePid_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 4;
                            } else if (tag == 34) {
                                this.deviceBtAddress_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 8;
                            } else if (tag == 42) {
                                this.deviceBleAddress_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 16;
                            } else if (tag == 56) {
                                this.odmName_ = input.readEnum();
                                this.bitField0_ |= 32;
                            } else if (tag == 66) {
                                input.readMessage(getBindInfoFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 64;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                } else {
                    throw null;
                }
            }

            // Field accessors of the generated builder (protobuf reflection, e.g. toString, looks them up by name).
            public String getDeviceRemoteId() {
                Object ref = this.deviceRemoteId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceRemoteId_ = s;
                return s;
            }

            public ByteString getDeviceRemoteIdBytes() {
                Object ref = this.deviceRemoteId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceRemoteId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public TCDeviceInfoBuilder setDeviceRemoteId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.deviceRemoteId_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder setDeviceRemoteIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.deviceRemoteId_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder clearDeviceRemoteId() {
                this.deviceRemoteId_ = TCDeviceInfo.getDefaultInstance().getDeviceRemoteId();
                this.bitField0_ &= ~1;
                onChanged();
                return this;
            }

            public String getDeviceName() {
                Object ref = this.deviceName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceName_ = s;
                return s;
            }

            public ByteString getDeviceNameBytes() {
                Object ref = this.deviceName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public TCDeviceInfoBuilder setDeviceName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.deviceName_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder setDeviceNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.deviceName_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder clearDeviceName() {
                this.deviceName_ = TCDeviceInfo.getDefaultInstance().getDeviceName();
                this.bitField0_ &= ~2;
                onChanged();
                return this;
            }

            public String getDevicePid() {
                Object ref = this.devicePid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.devicePid_ = s;
                return s;
            }

            public ByteString getDevicePidBytes() {
                Object ref = this.devicePid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.devicePid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public TCDeviceInfoBuilder setDevicePid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.devicePid_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder setDevicePidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.devicePid_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder clearDevicePid() {
                this.devicePid_ = TCDeviceInfo.getDefaultInstance().getDevicePid();
                this.bitField0_ &= ~4;
                onChanged();
                return this;
            }

            public String getDeviceBtAddress() {
                Object ref = this.deviceBtAddress_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceBtAddress_ = s;
                return s;
            }

            public ByteString getDeviceBtAddressBytes() {
                Object ref = this.deviceBtAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceBtAddress_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public TCDeviceInfoBuilder setDeviceBtAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.deviceBtAddress_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder setDeviceBtAddressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.deviceBtAddress_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder clearDeviceBtAddress() {
                this.deviceBtAddress_ = TCDeviceInfo.getDefaultInstance().getDeviceBtAddress();
                this.bitField0_ &= ~8;
                onChanged();
                return this;
            }

            public String getDeviceBleAddress() {
                Object ref = this.deviceBleAddress_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceBleAddress_ = s;
                return s;
            }

            public ByteString getDeviceBleAddressBytes() {
                Object ref = this.deviceBleAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceBleAddress_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public TCDeviceInfoBuilder setDeviceBleAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.deviceBleAddress_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder setDeviceBleAddressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.deviceBleAddress_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder clearDeviceBleAddress() {
                this.deviceBleAddress_ = TCDeviceInfo.getDefaultInstance().getDeviceBleAddress();
                this.bitField0_ &= ~16;
                onChanged();
                return this;
            }

            public int getOdmNameValue() {
                return this.odmName_;
            }

            public TCDeviceInfoBuilder setOdmNameValue(int value) {
                this.odmName_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public TcOdm.TCOdmName getOdmName() {
                TcOdm.TCOdmName result = TcOdm.TCOdmName.forNumber(this.odmName_);
                return result == null ? TcOdm.TCOdmName.UNRECOGNIZED : result;
            }

            public TCDeviceInfoBuilder setOdmName(TcOdm.TCOdmName value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.odmName_ = value.getNumber();
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder clearOdmName() {
                this.bitField0_ &= ~32;
                this.odmName_ = 0;
                onChanged();
                return this;
            }

            public boolean hasBindInfo() {
                return (this.bitField0_ & 64) != 0;
            }

            public TCDeviceBindInfo getBindInfo() {
                if (this.bindInfoBuilder_ == null) {
                    return this.bindInfo_ == null ? TCDeviceBindInfo.getDefaultInstance() : this.bindInfo_;
                }
                return this.bindInfoBuilder_.getMessage();
            }

            public TCDeviceInfoBuilder setBindInfo(TCDeviceBindInfo value) {
                if (this.bindInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bindInfo_ = value;
                } else {
                    this.bindInfoBuilder_.setMessage(value);
                }
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public TCDeviceInfoBuilder clearBindInfo() {
                this.bitField0_ &= ~64;
                this.bindInfo_ = null;
                if (this.bindInfoBuilder_ != null) {
                    this.bindInfoBuilder_.dispose();
                    this.bindInfoBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public TCDeviceBindInfo.TCDeviceBindInfoBuilder getBindInfoBuilder() {
                this.bitField0_ |= 64;
                onChanged();
                return getBindInfoFieldBuilder().getBuilder();
            }

            public final SingleFieldBuilder<TCDeviceBindInfo, TCDeviceBindInfo.TCDeviceBindInfoBuilder, TCDeviceBindInfoOrBuilder> getBindInfoFieldBuilder() {
                SingleFieldBuilder<TCDeviceBindInfo, TCDeviceBindInfo.TCDeviceBindInfoBuilder, TCDeviceBindInfoOrBuilder> singleFieldBuilder = this.bindInfoBuilder_;
                if (singleFieldBuilder == null) {
                    TCDeviceBindInfo tCDeviceBindInfo;
                    if (singleFieldBuilder == null) {
                        tCDeviceBindInfo = this.bindInfo_;
                        if (tCDeviceBindInfo == null) {
                            tCDeviceBindInfo = TCDeviceBindInfo.getDefaultInstance();
                        }
                    } else {
                        tCDeviceBindInfo = singleFieldBuilder.getMessage();
                    }
                    this.bindInfoBuilder_ = new SingleFieldBuilder<>(tCDeviceBindInfo, getParentForChildren(), isClean());
                    this.bindInfo_ = null;
                }
                return this.bindInfoBuilder_;
            }
        }

        public static TCDeviceInfoBuilder newBuilder(TCDeviceInfo prototype) {
            TCDeviceInfoBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeDeviceInfo(prototype);
            return builder;
        }

        public static TCDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TCDeviceInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<TCDeviceInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public TCDeviceInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class TCDeviceBindInfo extends GeneratedMessage implements TCDeviceBindInfoOrBuilder {
        public static final int USERIDENTITY_FIELD_NUMBER = 2;
        public static final int VISIBLE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private volatile Object userIdentity_;
        private boolean visible_;
        private static final TCDeviceBindInfo DEFAULT_INSTANCE;
        private static final Parser<TCDeviceBindInfo> PARSER;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCDeviceBindInfo.class.getName());
            DEFAULT_INSTANCE = new TCDeviceBindInfo();
            PARSER = new AbstractParser<TCDeviceBindInfo>() {
                @Override
                public TCDeviceBindInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    TCDeviceBindInfoBuilder builder = TCDeviceBindInfo.newBuilder();
                    try {
                        builder.mergeFromStream(input, extensionRegistry);
                        return builder.buildPartial();
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                    }
                }
            };
        }

        public TCDeviceBindInfo(TCDeviceBindInfoBuilder builder) {
            this((GeneratedMessage.Builder<?>) builder);
        }

        private TCDeviceBindInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.visible_ = false;
            this.userIdentity_ = "";
            this.memoizedIsInitialized = -1;
        }

        private TCDeviceBindInfo() {
            this.visible_ = false;
            this.userIdentity_ = "";
            this.memoizedIsInitialized = -1;
            this.userIdentity_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TcConnect.bindInfoDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcConnect.bindInfoFieldAccessorTable.ensureFieldAccessorsInitialized(TCDeviceBindInfo.class, TCDeviceBindInfoBuilder.class);
        }

        // Raw field access used by the builder.
        public static Object getUserIdentityRaw(TCDeviceBindInfo info) {
            return info.userIdentity_;
        }

        public static void setUserIdentity(TCDeviceBindInfo info, Object userIdentity) {
            info.userIdentity_ = userIdentity;
        }

        public static void setVisible(TCDeviceBindInfo info, boolean visible) {
            info.visible_ = visible;
        }

        public boolean getVisible() {
            return this.visible_;
        }

        public String getUserIdentity() {
            Object ref = this.userIdentity_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.userIdentity_ = s;
            return s;
        }

        public ByteString getUserIdentityBytes() {
            Object ref = this.userIdentity_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userIdentity_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean z = this.visible_;
            if (z) {
                output.writeBool(1, z);
            }
            if (!GeneratedMessage.isStringEmpty(this.userIdentity_)) {
                GeneratedMessage.writeString(output, 2, this.userIdentity_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            boolean z = this.visible_;
            int size2 = 0;
            if (z) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (!GeneratedMessage.isStringEmpty(this.userIdentity_)) {
                size2 += GeneratedMessage.computeStringSize(2, this.userIdentity_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TCDeviceBindInfo)) {
                return super.equals(obj);
            }
            TCDeviceBindInfo other = (TCDeviceBindInfo) obj;
            if (!(getVisible() == other.getVisible()) || !getUserIdentity().equals(other.getUserIdentity()) || !getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            int hash3 = ((Internal.hashBoolean(getVisible()) + hash2) * 37 + 2) * 53;
            int hash4 = (getUserIdentity().hashCode() + hash3) * 29;
            int hash5 = getUnknownFields().hashCode() + hash4;
            this.memoizedHashCode = hash5;
            return hash5;
        }

        public static TCDeviceBindInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCDeviceBindInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCDeviceBindInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCDeviceBindInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCDeviceBindInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TCDeviceBindInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TCDeviceBindInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static TCDeviceBindInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TCDeviceBindInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static TCDeviceBindInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TCDeviceBindInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static TCDeviceBindInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public TCDeviceBindInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TCDeviceBindInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public TCDeviceBindInfoBuilder newBuilderForType(AbstractMessage.BuilderParent parent) {
            TCDeviceBindInfoBuilder builder = new TCDeviceBindInfoBuilder(parent);
            builder.userIdentity_ = "";
            return builder;
        }

        public static final class TCDeviceBindInfoBuilder extends GeneratedMessage.Builder<TCDeviceBindInfoBuilder> implements TCDeviceBindInfoOrBuilder {
            public int bitField0_;
            public Object userIdentity_;
            public boolean visible_;

            @Override
            public final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return TcConnect.bindInfoFieldAccessorTable.ensureFieldAccessorsInitialized(TCDeviceBindInfo.class, TCDeviceBindInfoBuilder.class);
            }

            public TCDeviceBindInfoBuilder() {
                this.userIdentity_ = "";
            }

            public TCDeviceBindInfoBuilder(AbstractMessage.BuilderParent parent) {
                super(parent);
            }

            @Override
            public final TCDeviceBindInfoBuilder clear() {
                reset();
                return this;
            }

            public final void reset() {
                super.clear();
                this.bitField0_ = 0;
                this.visible_ = false;
                this.userIdentity_ = "";
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return TcConnect.bindInfoDescriptor;
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return TCDeviceBindInfo.getDefaultInstance();
            }

            @Override
            public final Message build() {
                TCDeviceBindInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public final TCDeviceBindInfo buildPartial() {
                TCDeviceBindInfo result = new TCDeviceBindInfo(this);
                int from_bitField0_ = this.bitField0_;
                if (from_bitField0_ != 0) {
                    if ((from_bitField0_ & 1) != 0) {
                        TCDeviceBindInfo.setVisible(result, this.visible_);
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        TCDeviceBindInfo.setUserIdentity(result, this.userIdentity_);
                    }
                }
                onBuilt();
                return result;
            }

            @Override
            public final TCDeviceBindInfoBuilder mergeFrom(Message other) {
                if (other instanceof TCDeviceBindInfo) {
                    mergeBindInfo((TCDeviceBindInfo) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            public final void mergeBindInfo(TCDeviceBindInfo other) {
                if (other == TCDeviceBindInfo.getDefaultInstance()) {
                    return;
                }
                if (other.getVisible()) {
                    this.visible_ = other.getVisible();
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (!other.getUserIdentity().isEmpty()) {
                    this.userIdentity_ = TCDeviceBindInfo.getUserIdentityRaw(other);
                    this.bitField0_ |= 2;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            // Field accessors of the generated builder (protobuf reflection, e.g. toString, looks them up by name).
            public boolean getVisible() {
                return this.visible_;
            }

            public TCDeviceBindInfoBuilder setVisible(boolean value) {
                this.visible_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public TCDeviceBindInfoBuilder clearVisible() {
                this.bitField0_ &= ~1;
                this.visible_ = false;
                onChanged();
                return this;
            }

            public String getUserIdentity() {
                Object ref = this.userIdentity_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.userIdentity_ = s;
                return s;
            }

            public ByteString getUserIdentityBytes() {
                Object ref = this.userIdentity_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userIdentity_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public TCDeviceBindInfoBuilder setUserIdentity(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.userIdentity_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public TCDeviceBindInfoBuilder setUserIdentityBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.userIdentity_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public TCDeviceBindInfoBuilder clearUserIdentity() {
                this.userIdentity_ = TCDeviceBindInfo.getDefaultInstance().getUserIdentity();
                this.bitField0_ &= ~2;
                onChanged();
                return this;
            }

            @Override
            public final TCDeviceBindInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry != null) {
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.visible_ = input.readBool();
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                this.userIdentity_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 2;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                } else {
                    throw null;
                }
            }
        }

        public static TCDeviceBindInfoBuilder newBuilder(TCDeviceBindInfo prototype) {
            TCDeviceBindInfoBuilder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeBindInfo(prototype);
            return builder;
        }

        public static TCDeviceBindInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TCDeviceBindInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<TCDeviceBindInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public TCDeviceBindInfoBuilder toBuilder() {
            TCDeviceBindInfoBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new TCDeviceBindInfoBuilder();
            } else {
                builder = new TCDeviceBindInfoBuilder();
                builder.mergeBindInfo(this);
            }
            return builder;
        }

        @Override
        public TCDeviceBindInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
