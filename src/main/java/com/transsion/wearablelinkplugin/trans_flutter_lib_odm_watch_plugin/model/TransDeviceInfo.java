/*
 * Holds a device record of five UTF-8 strings and one optional nested TransSyncUserIdentity as an
 * immutable protocol buffer message. A mutable Builder assembles the record, and a shared PARSER
 * decodes it. Every parseFrom overload routes bytes to PARSER, which fills a fresh Builder through
 * its stream mergeFrom and freezes it with buildPartial; writeTo and getSerializedSize run the
 * reverse path. The message and its Builder each keep their own bitField0_ with different layouts:
 * the builder marks every field it was given, while the message marks only whether identity is
 * present. Each string field holds either a String or a ByteString and switches form lazily when
 * read in the other form.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances do not change after construction, apart from caching string forms, the serialized size
 * and the hash code. Changes go through Builder, reached by toBuilder or newBuilder.
 */
public final class TransDeviceInfo extends
        GeneratedMessage implements
        TransDeviceInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load, before DEFAULT_INSTANCE is created further down. It has the
        // protobuf runtime check its compatibility with the version given in the labelled
        // arguments; an incompatible runtime makes it throw, so the class fails to initialize.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransDeviceInfo.class.getName());
    }

    /**
     * Called only by Builder.buildPartial. The field initializers leave every string "" and
     * identity_ null, and buildPartial0 then copies just the fields the builder marked.
     */
    private TransDeviceInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE. All five strings start empty, identity_ stays null and
     * bitField0_ stays zero, so hasIdentity is false on the default.
     */
    private TransDeviceInfo() {
        deviceRemoteId_ = "";
        deviceName_ = "";
        devicePid_ = "";
        deviceBtAddress_ = "";
        deviceBleAddress_ = "";
    }

    /**
     * Returns the schema descriptor kept as a static in Connect; Builder.getDescriptor returns the
     * same object, and hashCode mixes it into every hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Connect.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to this class's and
        // Builder's accessor methods on first use, so reflective get and set by field descriptor
        // work.
        return Connect.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TransDeviceInfo.class, Builder.class);
    }

    /**
     * Message-side presence bits: only 0x1 is used, meaning identity was set, and buildPartial0
     * derives it from builder bit 0x20. The strings need no bit because an empty string is treated
     * as absent in writeTo, getSerializedSize and mergeFrom.
     */
    private int bitField0_;
    public static final int DEVICEREMOTEID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString. It is volatile so that a form cached by one getter call is
     * published to other threads reading the same message.
     */
    @SuppressWarnings("serial")
    private volatile Object deviceRemoteId_ = "";

    /**
     * <code>string deviceRemoteId = 1;</code>
     *
     * @return The deviceRemoteId.
     */
    @Override
    public String getDeviceRemoteId() {
        // Reads the field once into a local, so the instanceof test and the cast see the same
        // object even if another thread swaps the cached form in between.
        Object ref = deviceRemoteId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes as UTF-8 and caches the String so later calls skip decoding;
            // getDeviceRemoteIdBytes would re-encode it if asked for bytes again.
            String s = bs.toStringUtf8();
            deviceRemoteId_ = s;
            return s;
        }
    }

    /**
     * <code>string deviceRemoteId = 1;</code>
     *
     * @return The bytes for deviceRemoteId.
     */
    @Override
    public ByteString
    getDeviceRemoteIdBytes() {
        Object ref = deviceRemoteId_;
        if (ref instanceof String) {
            // Encodes the String once and caches the ByteString for reuse. Alternating calls to
            // the two getters keep flipping the stored form, but both always describe the same
            // text.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            deviceRemoteId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVICENAME_FIELD_NUMBER = 2;
    /**
     * Field 2, stored and cached in the same String-or-ByteString way as deviceRemoteId_.
     */
    @SuppressWarnings("serial")
    private volatile Object deviceName_ = "";

    /**
     * <code>string deviceName = 2;</code>
     *
     * @return The deviceName.
     */
    @Override
    public String getDeviceName() {
        Object ref = deviceName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviceName_ = s;
            return s;
        }
    }

    /**
     * <code>string deviceName = 2;</code>
     *
     * @return The bytes for deviceName.
     */
    @Override
    public ByteString
    getDeviceNameBytes() {
        Object ref = deviceName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            deviceName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVICEPID_FIELD_NUMBER = 3;
    /**
     * Field 3, with the same lazy caching between String and ByteString forms.
     */
    @SuppressWarnings("serial")
    private volatile Object devicePid_ = "";

    /**
     * <code>string devicePid = 3;</code>
     *
     * @return The devicePid.
     */
    @Override
    public String getDevicePid() {
        Object ref = devicePid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            devicePid_ = s;
            return s;
        }
    }

    /**
     * <code>string devicePid = 3;</code>
     *
     * @return The bytes for devicePid.
     */
    @Override
    public ByteString
    getDevicePidBytes() {
        Object ref = devicePid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            devicePid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVICEBTADDRESS_FIELD_NUMBER = 4;
    /**
     * Field 4, with the same lazy caching between String and ByteString forms.
     */
    @SuppressWarnings("serial")
    private volatile Object deviceBtAddress_ = "";

    /**
     * <code>string deviceBtAddress = 4;</code>
     *
     * @return The deviceBtAddress.
     */
    @Override
    public String getDeviceBtAddress() {
        Object ref = deviceBtAddress_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviceBtAddress_ = s;
            return s;
        }
    }

    /**
     * <code>string deviceBtAddress = 4;</code>
     *
     * @return The bytes for deviceBtAddress.
     */
    @Override
    public ByteString
    getDeviceBtAddressBytes() {
        Object ref = deviceBtAddress_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            deviceBtAddress_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVICEBLEADDRESS_FIELD_NUMBER = 5;
    /**
     * Field 5, with the same lazy caching between String and ByteString forms.
     */
    @SuppressWarnings("serial")
    private volatile Object deviceBleAddress_ = "";

    /**
     * <code>string deviceBleAddress = 5;</code>
     *
     * @return The deviceBleAddress.
     */
    @Override
    public String getDeviceBleAddress() {
        Object ref = deviceBleAddress_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviceBleAddress_ = s;
            return s;
        }
    }

    /**
     * <code>string deviceBleAddress = 5;</code>
     *
     * @return The bytes for deviceBleAddress.
     */
    @Override
    public ByteString
    getDeviceBleAddressBytes() {
        Object ref = deviceBleAddress_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            deviceBleAddress_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IDENTITY_FIELD_NUMBER = 6;
    /**
     * Null unless a builder with bit 0x20 set supplied a value; the getters below substitute
     * TransSyncUserIdentity's default instance, so callers never receive null.
     */
    private TransSyncUserIdentity identity_;

    /**
     * <code>TransSyncUserIdentity identity = 6;</code>
     *
     * @return Whether the identity field is set.
     */
    @Override
    public boolean hasIdentity() {
        // Presence comes from the bit, not from identity_ != null. An identity explicitly set to
        // an empty value therefore still counts as present and is still written.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>TransSyncUserIdentity identity = 6;</code>
     *
     * @return The identity.
     */
    @Override
    public TransSyncUserIdentity getIdentity() {
        return identity_ == null ? TransSyncUserIdentity.getDefaultInstance() : identity_;
    }

    /**
     * <code>TransSyncUserIdentity identity = 6;</code>
     */
    @Override
    public TransSyncUserIdentityOrBuilder getIdentityOrBuilder() {
        return identity_ == null ? TransSyncUserIdentity.getDefaultInstance() : identity_;
    }

    /**
     * -1 means not yet computed, 1 means initialized. With no required fields to check,
     * isInitialized has no path that stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field number and skips empty strings. A message whose strings
        // are all empty and which has no identity writes only its unknown fields, which may be
        // zero bytes.
        if (!GeneratedMessage.isStringEmpty(deviceRemoteId_)) {
            GeneratedMessage.writeString(output, 1, deviceRemoteId_);
        }
        if (!GeneratedMessage.isStringEmpty(deviceName_)) {
            GeneratedMessage.writeString(output, 2, deviceName_);
        }
        if (!GeneratedMessage.isStringEmpty(devicePid_)) {
            GeneratedMessage.writeString(output, 3, devicePid_);
        }
        if (!GeneratedMessage.isStringEmpty(deviceBtAddress_)) {
            GeneratedMessage.writeString(output, 4, deviceBtAddress_);
        }
        if (!GeneratedMessage.isStringEmpty(deviceBleAddress_)) {
            GeneratedMessage.writeString(output, 5, deviceBleAddress_);
        }
        // Writes the identity whenever its bit is set, even when it equals the default instance;
        // in that case it becomes a tag followed by a zero length.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(6, getIdentity());
        }
        // Appends unknown fields kept from parsing last, so data this schema does not know
        // survives a parse-and-rewrite round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Since the message cannot change, the first result is
        // cached. Example: with only deviceName "abc" set, computeStringSize gives 1 tag byte + 1
        // length byte + 3 data bytes = 5.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessage.isStringEmpty(deviceRemoteId_)) {
            size += GeneratedMessage.computeStringSize(1, deviceRemoteId_);
        }
        if (!GeneratedMessage.isStringEmpty(deviceName_)) {
            size += GeneratedMessage.computeStringSize(2, deviceName_);
        }
        if (!GeneratedMessage.isStringEmpty(devicePid_)) {
            size += GeneratedMessage.computeStringSize(3, devicePid_);
        }
        if (!GeneratedMessage.isStringEmpty(deviceBtAddress_)) {
            size += GeneratedMessage.computeStringSize(4, deviceBtAddress_);
        }
        if (!GeneratedMessage.isStringEmpty(deviceBleAddress_)) {
            size += GeneratedMessage.computeStringSize(5, deviceBleAddress_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(6, getIdentity());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares strings through their getters, so a String on one side and a ByteString on the
        // other still compare by text.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransDeviceInfo)) {
            // Any object of another type is handed to the base class comparison.
            return super.equals(obj);
        }
        TransDeviceInfo other = (TransDeviceInfo) obj;

        if (!getDeviceRemoteId()
                .equals(other.getDeviceRemoteId())) return false;
        if (!getDeviceName()
                .equals(other.getDeviceName())) return false;
        if (!getDevicePid()
                .equals(other.getDevicePid())) return false;
        if (!getDeviceBtAddress()
                .equals(other.getDeviceBtAddress())) return false;
        if (!getDeviceBleAddress()
                .equals(other.getDeviceBleAddress())) return false;
        // Presence must match before values are compared, so an absent identity and a
        // present-but-empty one make the messages unequal.
        if (hasIdentity() != other.hasIdentity()) return false;
        if (hasIdentity()) {
            if (!getIdentity()
                    .equals(other.getIdentity())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not cached. A hash that happens to compute to 0 is
        // recomputed on every call, but the result is the same each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number with its value using fixed multipliers;
        // identity is included only when present, matching equals so equal messages hash equally.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + DEVICEREMOTEID_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceRemoteId().hashCode();
        hash = (37 * hash) + DEVICENAME_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceName().hashCode();
        hash = (37 * hash) + DEVICEPID_FIELD_NUMBER;
        hash = (53 * hash) + getDevicePid().hashCode();
        hash = (37 * hash) + DEVICEBTADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceBtAddress().hashCode();
        hash = (37 * hash) + DEVICEBLEADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceBleAddress().hashCode();
        if (hasIdentity()) {
            hash = (37 * hash) + IDENTITY_FIELD_NUMBER;
            hash = (53 * hash) + getIdentity().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads hand their input straight to PARSER and
     * report malformed data as InvalidProtocolBufferException.
     */
    public static TransDeviceInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransDeviceInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransDeviceInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransDeviceInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransDeviceInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransDeviceInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so a real read failure surfaces as
     * IOException instead of being reported as a protocol error.
     */
    public static TransDeviceInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransDeviceInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages written back
     * to back can be read one at a time from one stream.
     */
    public static TransDeviceInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TransDeviceInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransDeviceInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransDeviceInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a plain new Builder with
        // nothing merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TransDeviceInfo prototype) {
        // Copies the prototype's non-empty strings and present identity into a fresh builder,
        // marking each copied field's bit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped. Any other instance is
        // copied through mergeFrom, which carries only non-empty strings and a present identity.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside another builder; the parent is then notified
        // through onChanged when fields change.
        return new Builder(parent);
    }

    /**
     * Builder marks each field it receives in its own bitField0_: 0x1 to 0x10 for the five strings
     * in field order and 0x20 for identity, so buildPartial0 copies only what was touched.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TransDeviceInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Connect.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Connect.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransDeviceInfo.class, Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the runtime's alwaysUseFieldBuilders flag is on, the nested identity builder is
         * created up front instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage
                    .alwaysUseFieldBuilders) {
                internalGetIdentityFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field and every bit. Disposing identityBuilder_ stops a nested builder
            // handed out earlier from notifying this builder.
            super.clear();
            bitField0_ = 0;
            deviceRemoteId_ = "";
            deviceName_ = "";
            devicePid_ = "";
            deviceBtAddress_ = "";
            deviceBleAddress_ = "";
            identity_ = null;
            if (identityBuilder_ != null) {
                identityBuilder_.dispose();
                identityBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Connect.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDeviceInfo_descriptor;
        }

        @Override
        public TransDeviceInfo getDefaultInstanceForType() {
            return TransDeviceInfo.getDefaultInstance();
        }

        @Override
        public TransDeviceInfo build() {
            // The message's isInitialized always returns true for this type, so the check passes
            // and build returns the same result as buildPartial.
            TransDeviceInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransDeviceInfo buildPartial() {
            TransDeviceInfo result = new TransDeviceInfo(this);
            // With no bit set there is nothing to copy. A fresh builder therefore builds a message
            // equal to the default instance.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TransDeviceInfo result) {
            // Copies each marked field by reference, keeping whichever String or ByteString form
            // the builder currently holds.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.deviceRemoteId_ = deviceRemoteId_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.deviceName_ = deviceName_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.devicePid_ = devicePid_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.deviceBtAddress_ = deviceBtAddress_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.deviceBleAddress_ = deviceBleAddress_;
            }
            // Remaps presence: builder bit 0x20 becomes message bit 0x1. Example: a builder with
            // bitField0_ 0x22 (deviceName and identity set) copies the name and gives the message
            // bitField0_ 0x1.
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000020) != 0)) {
                // While a nested builder is active, identity_ is null, so the value is built from
                // identityBuilder_ instead.
                result.identity_ = identityBuilder_ == null
                        ? identity_
                        : identityBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed path; any other Message goes to the base
            // class merge, which works through field descriptors.
            if (other instanceof TransDeviceInfo) {
                return mergeFrom((TransDeviceInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransDeviceInfo other) {
            // Merging the default instance is a no-op that even skips the unknown-field merge and
            // onChanged.
            if (other == TransDeviceInfo.getDefaultInstance()) return this;
            // Only non-empty strings overwrite, so an empty deviceRemoteId in other leaves this
            // builder's value untouched. The raw field object is copied, so no UTF-8 conversion
            // happens here.
            if (!other.getDeviceRemoteId().isEmpty()) {
                deviceRemoteId_ = other.deviceRemoteId_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getDeviceName().isEmpty()) {
                deviceName_ = other.deviceName_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (!other.getDevicePid().isEmpty()) {
                devicePid_ = other.devicePid_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            if (!other.getDeviceBtAddress().isEmpty()) {
                deviceBtAddress_ = other.deviceBtAddress_;
                bitField0_ |= 0x00000008;
                onChanged();
            }
            if (!other.getDeviceBleAddress().isEmpty()) {
                deviceBleAddress_ = other.deviceBleAddress_;
                bitField0_ |= 0x00000010;
                onChanged();
            }
            // Merges the identity field by field through mergeIdentity instead of replacing it.
            if (other.hasIdentity()) {
                mergeIdentity(other.getIdentity());
            }
            // Appends the other message's unknown fields, then notifies once more, so the parent
            // is told even when only unknown fields arrived.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry is required even though this type reads no extension fields.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three plus the wire type. All
                    // six fields are length-delimited (wire type 2), so field 1 is 1*8+2=10, field
                    // 3 is 3*8+2=26 and field 6 is 6*8+2=50.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 rejects invalid UTF-8 with an
                            // InvalidProtocolBufferException. A repeated tag simply overwrites, so
                            // the last occurrence wins.
                            deviceRemoteId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            deviceName_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            devicePid_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        case 34: {
                            deviceBtAddress_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 34
                        case 42: {
                            deviceBleAddress_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 42
                        case 50: {
                            // Parses into the nested builder, merging with any identity already
                            // present, so a repeated field 6 is combined rather than replaced.
                            input.readMessage(
                                    internalGetIdentityFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 50
                        default: {
                            // Stores unrecognized tags as unknown fields for writeTo to emit
                            // again. A false return signals an end-group tag, which ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException restores an IOException that was wrapped during reading, so
                // stream errors reach the caller with their own type.
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure, so a parent sees the fields that were read
                // before an error.
                onChanged();
            } // finally
            return this;
        }

        private int bitField0_;

        /**
         * Like the message field, this holds either a String or a ByteString; the getters below
         * convert it lazily and cache the result in place.
         */
        private Object deviceRemoteId_ = "";

        /**
         * <code>string deviceRemoteId = 1;</code>
         *
         * @return The deviceRemoteId.
         */
        @Override
        public String getDeviceRemoteId() {
            Object ref = deviceRemoteId_;
            // Tests for the ByteString case first, then decodes and caches the String, just as the
            // message getter does.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceRemoteId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string deviceRemoteId = 1;</code>
         *
         * @return The bytes for deviceRemoteId.
         */
        @Override
        public ByteString
        getDeviceRemoteIdBytes() {
            Object ref = deviceRemoteId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceRemoteId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string deviceRemoteId = 1;</code>
         *
         * @param value The deviceRemoteId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceRemoteId(
                String value) {
            // Rejects null. To reset the field, use clearDeviceRemoteId, which also clears the
            // field's bit.
            if (value == null) {
                throw new NullPointerException();
            }
            deviceRemoteId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>string deviceRemoteId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceRemoteId() {
            // Restores "" and clears bit 0x1, so buildPartial0 skips the field and the built
            // message keeps its own empty default.
            deviceRemoteId_ = getDefaultInstance().getDeviceRemoteId();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>string deviceRemoteId = 1;</code>
         *
         * @param value The bytes for deviceRemoteId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceRemoteIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, so the String getter can
            // always decode the field.
            checkByteStringIsUtf8(value);
            deviceRemoteId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        private Object deviceName_ = "";

        /**
         * <code>string deviceName = 2;</code>
         *
         * @return The deviceName.
         */
        @Override
        public String getDeviceName() {
            Object ref = deviceName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string deviceName = 2;</code>
         *
         * @return The bytes for deviceName.
         */
        @Override
        public ByteString
        getDeviceNameBytes() {
            Object ref = deviceName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string deviceName = 2;</code>
         *
         * @param value The deviceName to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceName_ = value;
            // Bit 0x2 marks deviceName as set in the builder layout.
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>string deviceName = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceName() {
            // Resets to "" and clears bit 0x2, so the field is not copied at build time.
            deviceName_ = getDefaultInstance().getDeviceName();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>string deviceName = 2;</code>
         *
         * @param value The bytes for deviceName to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, as the other byte setters do.
            checkByteStringIsUtf8(value);
            deviceName_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        private Object devicePid_ = "";

        /**
         * <code>string devicePid = 3;</code>
         *
         * @return The devicePid.
         */
        @Override
        public String getDevicePid() {
            Object ref = devicePid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                devicePid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string devicePid = 3;</code>
         *
         * @return The bytes for devicePid.
         */
        @Override
        public ByteString
        getDevicePidBytes() {
            Object ref = devicePid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                devicePid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string devicePid = 3;</code>
         *
         * @param value The devicePid to set.
         * @return This builder for chaining.
         */
        public Builder setDevicePid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            devicePid_ = value;
            // Bit 0x4 marks devicePid as set in the builder layout.
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>string devicePid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDevicePid() {
            devicePid_ = getDefaultInstance().getDevicePid();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <code>string devicePid = 3;</code>
         *
         * @param value The bytes for devicePid to set.
         * @return This builder for chaining.
         */
        public Builder setDevicePidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            devicePid_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        private Object deviceBtAddress_ = "";

        /**
         * <code>string deviceBtAddress = 4;</code>
         *
         * @return The deviceBtAddress.
         */
        @Override
        public String getDeviceBtAddress() {
            Object ref = deviceBtAddress_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceBtAddress_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string deviceBtAddress = 4;</code>
         *
         * @return The bytes for deviceBtAddress.
         */
        @Override
        public ByteString
        getDeviceBtAddressBytes() {
            Object ref = deviceBtAddress_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceBtAddress_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string deviceBtAddress = 4;</code>
         *
         * @param value The deviceBtAddress to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceBtAddress(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceBtAddress_ = value;
            // Bit 0x8 marks deviceBtAddress as set in the builder layout.
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <code>string deviceBtAddress = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceBtAddress() {
            deviceBtAddress_ = getDefaultInstance().getDeviceBtAddress();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <code>string deviceBtAddress = 4;</code>
         *
         * @param value The bytes for deviceBtAddress to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceBtAddressBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            deviceBtAddress_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        private Object deviceBleAddress_ = "";

        /**
         * <code>string deviceBleAddress = 5;</code>
         *
         * @return The deviceBleAddress.
         */
        @Override
        public String getDeviceBleAddress() {
            Object ref = deviceBleAddress_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceBleAddress_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string deviceBleAddress = 5;</code>
         *
         * @return The bytes for deviceBleAddress.
         */
        @Override
        public ByteString
        getDeviceBleAddressBytes() {
            Object ref = deviceBleAddress_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceBleAddress_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string deviceBleAddress = 5;</code>
         *
         * @param value The deviceBleAddress to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceBleAddress(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceBleAddress_ = value;
            // Bit 0x10 marks deviceBleAddress, the last string bit before identity's 0x20.
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <code>string deviceBleAddress = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceBleAddress() {
            deviceBleAddress_ = getDefaultInstance().getDeviceBleAddress();
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * <code>string deviceBleAddress = 5;</code>
         *
         * @param value The bytes for deviceBleAddress to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceBleAddressBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            deviceBleAddress_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * Only one of identity_ and identityBuilder_ carries the value at a time. Once
         * internalGetIdentityFieldBuilder creates the nested builder, it takes over and identity_
         * is set to null.
         */
        private TransSyncUserIdentity identity_;
        private SingleFieldBuilder<
                TransSyncUserIdentity, TransSyncUserIdentity.Builder, TransSyncUserIdentityOrBuilder> identityBuilder_;

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         *
         * @return Whether the identity field is set.
         */
        @Override
        public boolean hasIdentity() {
            // The builder layout uses bit 0x20 for identity, unlike the message's 0x1.
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         *
         * @return The identity.
         */
        @Override
        public TransSyncUserIdentity getIdentity() {
            if (identityBuilder_ == null) {
                return identity_ == null ? TransSyncUserIdentity.getDefaultInstance() : identity_;
            } else {
                // Builds the current value from the nested builder, including edits made through
                // getIdentityBuilder.
                return identityBuilder_.getMessage();
            }
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         */
        public Builder setIdentity(TransSyncUserIdentity value) {
            // Replaces the whole identity instead of merging it, and marks the field present.
            if (identityBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
            } else {
                identityBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         */
        public Builder setIdentity(
                TransSyncUserIdentity.Builder builderForValue) {
            if (identityBuilder_ == null) {
                // Builds the passed builder immediately, so later changes to that builder do not
                // reach this field.
                identity_ = builderForValue.build();
            } else {
                identityBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         */
        public Builder mergeIdentity(TransSyncUserIdentity value) {
            if (identityBuilder_ == null) {
                // Merges into an existing non-default identity through the nested builder. If the
                // field is unset or holds the default, the value is stored as is. Example: an
                // unset field merged with value X simply stores X.
                if (((bitField0_ & 0x00000020) != 0) &&
                        identity_ != null &&
                        identity_ != TransSyncUserIdentity.getDefaultInstance()) {
                    getIdentityBuilder().mergeFrom(value);
                } else {
                    identity_ = value;
                }
            } else {
                identityBuilder_.mergeFrom(value);
            }
            if (identity_ != null) {
                bitField0_ |= 0x00000020;
                onChanged();
            }
            return this;
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         */
        public Builder clearIdentity() {
            // Clears the bit and drops both holders; disposing the nested builder detaches it from
            // this builder.
            bitField0_ = (bitField0_ & ~0x00000020);
            identity_ = null;
            if (identityBuilder_ != null) {
                identityBuilder_.dispose();
                identityBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         */
        public TransSyncUserIdentity.Builder getIdentityBuilder() {
            // Marks identity present before returning the nested builder. Calling this alone makes
            // build emit an identity, which is empty if nothing is set on it.
            bitField0_ |= 0x00000020;
            onChanged();
            return internalGetIdentityFieldBuilder().getBuilder();
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         */
        @Override
        public TransSyncUserIdentityOrBuilder getIdentityOrBuilder() {
            // When a nested builder exists, returns its live view without building a message.
            if (identityBuilder_ != null) {
                return identityBuilder_.getMessageOrBuilder();
            } else {
                return identity_ == null ?
                        TransSyncUserIdentity.getDefaultInstance() : identity_;
            }
        }

        /**
         * <code>TransSyncUserIdentity identity = 6;</code>
         */
        private SingleFieldBuilder<
                TransSyncUserIdentity, TransSyncUserIdentity.Builder, TransSyncUserIdentityOrBuilder>
        internalGetIdentityFieldBuilder() {
            if (identityBuilder_ == null) {
                // Creates the nested builder seeded with the current identity and with this
                // builder as its parent; identity_ is then cleared so the nested builder is the
                // only source of the value.
                identityBuilder_ = new SingleFieldBuilder<
                        TransSyncUserIdentity, TransSyncUserIdentity.Builder, TransSyncUserIdentityOrBuilder>(
                        getIdentity(),
                        getParentForChildren(),
                        isClean());
                identity_ = null;
            }
            return identityBuilder_;
        }
    }

    /**
     * Created in the static block below, after the version check above has run. It serves as the
     * starting point for newBuilder and as the value that mergeFrom treats as a no-op.
     */
    private static final TransDeviceInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TransDeviceInfo();
    }

    public static TransDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single shared parser with no state of its own; each call works on a fresh builder from
     * newBuilder.
     */
    private static final Parser<TransDeviceInfo> PARSER =
            new AbstractParser<TransDeviceInfo>() {
                @Override
                public TransDeviceInfo parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // On failure, the exception carries the partly filled message, so callers
                        // can inspect the fields read before the error.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Converts UninitializedMessageException to the protocol exception type,
                        // so only one exception type leaves this method.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Wraps any other I/O error, because parsePartialFrom may only throw
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // Returns through buildPartial rather than build, so no initialization check
                    // is done here.
                    return builder.buildPartial();
                }
            };

    public static Parser<TransDeviceInfo> parser() {
        // Exposes the same shared PARSER that getParserForType and every parseFrom overload use.
        return PARSER;
    }

    @Override
    public Parser<TransDeviceInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TransDeviceInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
