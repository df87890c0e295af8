/*
 * Defines a read-only protobuf message with an enum-valued status, three UTF-8 string fields and
 * an optional nested TCResponseStatus, together with its mutable Builder and a static PARSER.
 * Every parseFrom overload routes to PARSER, which fills a fresh Builder through
 * Builder.mergeFrom(CodedInputStream, ...) and then calls buildPartial to produce the message. In
 * the other direction, writeTo and getSerializedSize apply the same skip-if-default rules, so the
 * cached size always matches the bytes written. Each string field holds either a String or a
 * ByteString and is converted lazily in whichever direction a caller asks for, with the converted
 * form cached. The Builder keeps one bit per field, while the message keeps a presence bit only
 * for responseStatus.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo}
 */
public final class TCFirmwareVersionInfo extends
        GeneratedMessage implements
        TCFirmwareVersionInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
        // Runs when the class loads and checks that the protobuf runtime on the classpath accepts
        // the gencode version numbers passed here. If the check fails, the class cannot be
        // initialized, so no instance, parser or default instance can ever exist.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCFirmwareVersionInfo.class.getName());
    }
    // Use TCFirmwareVersionInfo.newBuilder() to construct.
    private TCFirmwareVersionInfo(GeneratedMessage.Builder<?> builder) {
        // Takes over the builder's unknown fields through the superclass; buildPartial then copies
        // the declared field values in separately through buildPartial0.
        super(builder);
    }
    /**
     * Only the DEFAULT_INSTANCE static block calls this constructor, so every field here ends up
     * at its proto3 default: status number 0, empty strings and no responseStatus.
     */
    private TCFirmwareVersionInfo() {
        status_ = 0;
        versionInfo_ = "";
        versionNewInfo_ = "";
        modemVersionInfo_ = "";
    }

    /**
     * The descriptor object lives in the TcFirmwareUpdate class; both this method and the
     * Builder's copy return that same object, so reflection sees one type.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return TcFirmwareUpdate.internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound lazily to this class and its Builder on first use, and that
        // binding is what lets reflective get and set by descriptor reach the fields below.
        return TcFirmwareUpdate.internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCFirmwareVersionInfo.class, TCFirmwareVersionInfo.Builder.class);
    }

    /**
     * Presence bits for the message itself. Only 0x1 is used, and it means responseStatus was set.
     * The scalar and string fields have no presence here; they count as absent when they equal
     * their default.
     */
    private int bitField0_;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Stored as the raw wire number rather than the enum constant, so a number with no matching
     * constant survives a parse and re-serialization unchanged.
     */
    private int status_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override public int getStatusValue() {
        return status_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
     * @return The status.
     */
    @Override public TCWatchUpdateStatus getStatus() {
        // forNumber returns null for a number that has no constant. In that case UNRECOGNIZED is
        // returned instead, while getStatusValue still reports the original number.
        TCWatchUpdateStatus result = TCWatchUpdateStatus.forNumber(status_);
        return result == null ? TCWatchUpdateStatus.UNRECOGNIZED : result;
    }

    public static final int VERSIONINFO_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. It is volatile so that a conversion cached by one
     * getter becomes visible to other threads reading the same message.
     */
    @SuppressWarnings("serial")
    private volatile Object versionInfo_ = "";
    /**
     * <code>string versionInfo = 2;</code>
     * @return The versionInfo.
     */
    @Override
    public String getVersionInfo() {
        Object ref = versionInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A ByteString lands here after parsing; readStringRequireUtf8 already rejected
            // invalid UTF-8, so the decode cannot fail on parsed input.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip the UTF-8 decode. Both forms hold the
            // same text, so equals and hashCode are unaffected by which one is stored.
            versionInfo_ = s;
            return s;
        }
    }
    /**
     * <code>string versionInfo = 2;</code>
     * @return The bytes for versionInfo.
     */
    @Override
    public ByteString
    getVersionInfoBytes() {
        Object ref = versionInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caches the encoded bytes in place of the String, so repeated byte access or
            // serialization avoids re-encoding.
            versionInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VERSIONNEWINFO_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile Object versionNewInfo_ = "";
    /**
     * <code>string versionNewInfo = 3;</code>
     * @return The versionNewInfo.
     */
    @Override
    public String getVersionNewInfo() {
        Object ref = versionNewInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            versionNewInfo_ = s;
            return s;
        }
    }
    /**
     * <code>string versionNewInfo = 3;</code>
     * @return The bytes for versionNewInfo.
     */
    @Override
    public ByteString
    getVersionNewInfoBytes() {
        Object ref = versionNewInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            versionNewInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MODEMVERSIONINFO_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private volatile Object modemVersionInfo_ = "";
    /**
     * <pre>
     * 基带版本信息
     * </pre>
     *
     * <code>string modemVersionInfo = 4;</code>
     * @return The modemVersionInfo.
     */
    @Override
    public String getModemVersionInfo() {
        Object ref = modemVersionInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            modemVersionInfo_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 基带版本信息
     * </pre>
     *
     * <code>string modemVersionInfo = 4;</code>
     * @return The bytes for modemVersionInfo.
     */
    @Override
    public ByteString
    getModemVersionInfoBytes() {
        Object ref = modemVersionInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            modemVersionInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 100 with wire type 2 gives tag (100 << 3) | 2 = 802, which is the tag the
     * Builder's parse loop matches for this field.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    private TCResponseStatus responseStatus_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        // Presence is tracked by the bit rather than by a null check on responseStatus_, so an
        // explicitly set default-valued TCResponseStatus still counts as present.
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Never returns null: when the field is unset, this method gives the shared
        // TCResponseStatus default instance, so callers must use hasResponseStatus to tell unset
        // from empty.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. Nothing assigns 0, and
     * this type declares no required fields, so isInitialized always returns true.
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
        // Proto3 rules decide what gets written. A status equal to WatchUpdateStatusUnknown's
        // number is omitted; for example, status 1 is written as the two bytes tag 8 followed by
        // the value 1. The fields go out in ascending field-number order.
        if (status_
                != TCWatchUpdateStatus.WatchUpdateStatusUnknown.getNumber()) {
            output.writeEnum(1, status_);
        }
        // isStringEmpty accepts either stored form, so the field can be checked without forcing a
        // String-to-bytes conversion first.
        if (!isStringEmpty(versionInfo_)) {
            GeneratedMessage.writeString(output, 2, versionInfo_);
        }
        if (!isStringEmpty(versionNewInfo_)) {
            GeneratedMessage.writeString(output, 3, versionNewInfo_);
        }
        if (!isStringEmpty(modemVersionInfo_)) {
            GeneratedMessage.writeString(output, 4, modemVersionInfo_);
        }
        // The nested message is written whenever its presence bit is set, even when it is empty.
        // An empty TCResponseStatus costs 3 bytes: a two-byte varint tag for 802 and a zero
        // length.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept from parsing are written last, so fields this class does not
        // recognize still pass through a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. Because the message's field values do not change after it is
        // built, the first computed total can be reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition here has to mirror writeTo exactly; otherwise the precomputed size would
        // disagree with the bytes actually written.
        if (status_
                != TCWatchUpdateStatus.WatchUpdateStatusUnknown.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, status_);
        }
        if (!isStringEmpty(versionInfo_)) {
            // For example, versionInfo "1.0" contributes 5 bytes: one tag byte, one length byte
            // and 3 data bytes.
            size += GeneratedMessage.computeStringSize(2, versionInfo_);
        }
        if (!isStringEmpty(versionNewInfo_)) {
            size += GeneratedMessage.computeStringSize(3, versionNewInfo_);
        }
        if (!isStringEmpty(modemVersionInfo_)) {
            size += GeneratedMessage.computeStringSize(4, modemVersionInfo_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCFirmwareVersionInfo)) {
            // An object of another type is not rejected outright; it is handed to the superclass
            // comparison instead.
            return super.equals(obj);
        }
        TCFirmwareVersionInfo other = (TCFirmwareVersionInfo) obj;

        // Raw numbers are compared here, so two messages holding different unknown status numbers
        // are unequal even though both report UNRECOGNIZED.
        if (status_ != other.status_) return false;
        if (!getVersionInfo()
                .equals(other.getVersionInfo())) return false;
        if (!getVersionNewInfo()
                .equals(other.getVersionNewInfo())) return false;
        if (!getModemVersionInfo()
                .equals(other.getModemVersionInfo())) return false;
        // An unset responseStatus and one set to an empty message are unequal, because presence is
        // compared before the values are.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 is read as not yet computed, so a hash that really is 0 is
        // recomputed on each call but still comes out the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field mixes in its field number with a factor of 37 and its value with a factor of
        // 53. Only fields that equals compares are used, which keeps equal messages hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status_;
        hash = (37 * hash) + VERSIONINFO_FIELD_NUMBER;
        hash = (53 * hash) + getVersionInfo().hashCode();
        hash = (37 * hash) + VERSIONNEWINFO_FIELD_NUMBER;
        hash = (53 * hash) + getVersionNewInfo().hashCode();
        hash = (37 * hash) + MODEMVERSIONINFO_FIELD_NUMBER;
        hash = (53 * hash) + getModemVersionInfo().hashCode();
        // responseStatus contributes to the hash only when present, matching how equals treats it.
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TCFirmwareVersionInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads parse from memory and report malformed
        // data as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static TCFirmwareVersionInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCFirmwareVersionInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCFirmwareVersionInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCFirmwareVersionInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCFirmwareVersionInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCFirmwareVersionInfo parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so a failure of the underlying
        // stream reaches the caller as a plain IOException instead of being wrapped.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCFirmwareVersionInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCFirmwareVersionInfo parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, which lets several
        // messages be read one after another from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static TCFirmwareVersionInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TCFirmwareVersionInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCFirmwareVersionInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder hits the identity branch in toBuilder and returns an empty
        // Builder without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TCFirmwareVersionInfo prototype) {
        // Starts from an empty Builder and merges the prototype in, so only the prototype's
        // non-default fields and its present responseStatus get copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so merging it is skipped; any other message is
        // merged into a fresh Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged,
        // which lets the parent's cached state be refreshed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCFirmwareVersionInfoOrBuilder {
        /**
         * The Builder mirrors every message field with a mutable copy and its own presence bit,
         * and it returns the same descriptor as the message.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TcFirmwareUpdate.internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcFirmwareUpdate.internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCFirmwareVersionInfo.class, TCFirmwareVersionInfo.Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo.newBuilder()
        private Builder() {
            // Both constructors end here, so the optional eager creation of the nested field
            // builder happens on every construction path.
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the library-wide alwaysUseFieldBuilders flag is set, the nested responseStatus
            // builder is created at once rather than on first use.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its default and clears all presence bits. It then disposes the
            // nested builder so that it stops reporting changes to this builder.
            super.clear();
            bitField0_ = 0;
            status_ = 0;
            versionInfo_ = "";
            versionNewInfo_ = "";
            modemVersionInfo_ = "";
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return TcFirmwareUpdate.internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_descriptor;
        }

        @Override
        public TCFirmwareVersionInfo getDefaultInstanceForType() {
            return TCFirmwareVersionInfo.getDefaultInstance();
        }

        @Override
        public TCFirmwareVersionInfo build() {
            // Because isInitialized on the result always returns true, this never throws here and
            // behaves the same as buildPartial.
            TCFirmwareVersionInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCFirmwareVersionInfo buildPartial() {
            TCFirmwareVersionInfo result = new TCFirmwareVersionInfo(this);
            // When no bit is set, copying is skipped, and the new message keeps the defaults from
            // its field initializers.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCFirmwareVersionInfo result) {
            // The bits are remapped here. Builder bits 0x1 through 0x8 only decide whether a value
            // is copied, while builder bit 0x10 becomes message bit 0x1, the only presence the
            // message keeps.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.status_ = status_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.versionInfo_ = versionInfo_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.versionNewInfo_ = versionNewInfo_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.modemVersionInfo_ = modemVersionInfo_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000010) != 0)) {
                // If a nested builder exists, it is the current holder of the value, because
                // creating it set responseStatus_ to null, so it must be built here.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of exactly this type takes the typed merge below; any other message is
            // merged reflectively by the superclass.
            if (other instanceof TCFirmwareVersionInfo) {
                return mergeFrom((TCFirmwareVersionInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCFirmwareVersionInfo other) {
            // Merging the shared default instance would change nothing, so it returns early.
            if (other == TCFirmwareVersionInfo.getDefaultInstance()) return this;
            // Follows proto3 merge rules: only non-default values overwrite this builder's values.
            // For example, with this builder holding "A", an incoming "" leaves "A" and an
            // incoming "B" replaces it.
            if (other.status_ != 0) {
                setStatusValue(other.getStatusValue());
            }
            if (!other.getVersionInfo().isEmpty()) {
                // The stored object is copied whether it is a String or a ByteString, so no extra
                // conversion happens beyond the one the emptiness check may already have cached on
                // the other message.
                versionInfo_ = other.versionInfo_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (!other.getVersionNewInfo().isEmpty()) {
                versionNewInfo_ = other.versionNewInfo_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            if (!other.getModemVersionInfo().isEmpty()) {
                modemVersionInfo_ = other.modemVersionInfo_;
                bitField0_ |= 0x00000008;
                onChanged();
            }
            if (other.hasResponseStatus()) {
                // The nested message is merged field by field instead of replaced, through
                // mergeResponseStatus.
                mergeResponseStatus(other.getResponseStatus());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Calling getClass throws NullPointerException for a null registry before any input is
            // read.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which is what ends the loop in
                    // the case 0 branch.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. The number is stored unchecked, so an
                        // unknown enum number is kept as is, and a repeated field 1 simply
                        // overwrites the earlier value.
                        case 8: {
                            status_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        // Tags 18, 26 and 34 are fields 2, 3 and 4 with length-delimited wire
                        // type. A string that is not valid UTF-8 makes the parse throw.
                        case 18: {
                            versionInfo_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            versionNewInfo_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        case 34: {
                            modemVersionInfo_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 34
                        // The nested message is parsed into the field builder rather than
                        // replacing it, so if field 100 appears more than once its contents are
                        // merged.
                        case 802: {
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 802
                        default: {
                            // Tags with an unknown field number or an unexpected wire type are
                            // kept as unknown fields. The call returns false only on an end-group
                            // tag, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // unwrapIOException gives back the original IOException when one was wrapped, so a
                // stream failure is not reported as malformed data.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about the fields
                // read before the error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Presence bits for the Builder: 0x1 status, 0x2 versionInfo, 0x4 versionNewInfo, 0x8
         * modemVersionInfo and 0x10 responseStatus.
         */
        private int bitField0_;

        private int status_ = 0;
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return status_;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            // Any int is accepted without checking it against the enum, so getStatus can later
            // return UNRECOGNIZED for a value set here.
            status_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
         * @return The status.
         */
        @Override
        public TCWatchUpdateStatus getStatus() {
            TCWatchUpdateStatus result = TCWatchUpdateStatus.forNumber(status_);
            return result == null ? TCWatchUpdateStatus.UNRECOGNIZED : result;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(TCWatchUpdateStatus value) {
            // A null enum is rejected up front; to clear the field, use clearStatus instead.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            status_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            // Clearing the bit means buildPartial0 will not copy status, so the built message
            // keeps its default of 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            status_ = 0;
            onChanged();
            return this;
        }

        /**
         * Like the message field, this holds either a String or a ByteString and is converted on
         * demand by the getters below.
         */
        private Object versionInfo_ = "";
        /**
         * <code>string versionInfo = 2;</code>
         * @return The versionInfo.
         */
        public String getVersionInfo() {
            Object ref = versionInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                versionInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string versionInfo = 2;</code>
         * @return The bytes for versionInfo.
         */
        public ByteString
        getVersionInfoBytes() {
            Object ref = versionInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                versionInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string versionInfo = 2;</code>
         * @param value The versionInfo to set.
         * @return This builder for chaining.
         */
        public Builder setVersionInfo(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            versionInfo_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * <code>string versionInfo = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersionInfo() {
            // The default instance's value is the empty string, so after this call the field reads
            // as "" and buildPartial0 does not copy it.
            versionInfo_ = getDefaultInstance().getVersionInfo();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * <code>string versionInfo = 2;</code>
         * @param value The bytes for versionInfo to set.
         * @return This builder for chaining.
         */
        public Builder setVersionInfoBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Rejects bytes that are not valid UTF-8 before storing them, which keeps
            // getVersionInfo's decode lossless.
            checkByteStringIsUtf8(value);
            versionInfo_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        private Object versionNewInfo_ = "";
        /**
         * <code>string versionNewInfo = 3;</code>
         * @return The versionNewInfo.
         */
        public String getVersionNewInfo() {
            Object ref = versionNewInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                versionNewInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string versionNewInfo = 3;</code>
         * @return The bytes for versionNewInfo.
         */
        public ByteString
        getVersionNewInfoBytes() {
            Object ref = versionNewInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                versionNewInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string versionNewInfo = 3;</code>
         * @param value The versionNewInfo to set.
         * @return This builder for chaining.
         */
        public Builder setVersionNewInfo(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            // Stores the value as given; an empty string is allowed here, but writeTo will omit it
            // because it equals the default.
            versionNewInfo_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        /**
         * <code>string versionNewInfo = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersionNewInfo() {
            versionNewInfo_ = getDefaultInstance().getVersionNewInfo();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }
        /**
         * <code>string versionNewInfo = 3;</code>
         * @param value The bytes for versionNewInfo to set.
         * @return This builder for chaining.
         */
        public Builder setVersionNewInfoBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // The same UTF-8 check as setVersionInfoBytes, so the stored bytes always decode
            // cleanly.
            checkByteStringIsUtf8(value);
            versionNewInfo_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        private Object modemVersionInfo_ = "";
        /**
         * <pre>
         * 基带版本信息
         * </pre>
         *
         * <code>string modemVersionInfo = 4;</code>
         * @return The modemVersionInfo.
         */
        public String getModemVersionInfo() {
            Object ref = modemVersionInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                modemVersionInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 基带版本信息
         * </pre>
         *
         * <code>string modemVersionInfo = 4;</code>
         * @return The bytes for modemVersionInfo.
         */
        public ByteString
        getModemVersionInfoBytes() {
            Object ref = modemVersionInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                modemVersionInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 基带版本信息
         * </pre>
         *
         * <code>string modemVersionInfo = 4;</code>
         * @param value The modemVersionInfo to set.
         * @return This builder for chaining.
         */
        public Builder setModemVersionInfo(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            // Sets the bit even for an empty string; that only affects copying in buildPartial0
            // and not what gets serialized.
            modemVersionInfo_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 基带版本信息
         * </pre>
         *
         * <code>string modemVersionInfo = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearModemVersionInfo() {
            modemVersionInfo_ = getDefaultInstance().getModemVersionInfo();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 基带版本信息
         * </pre>
         *
         * <code>string modemVersionInfo = 4;</code>
         * @param value The bytes for modemVersionInfo to set.
         * @return This builder for chaining.
         */
        public Builder setModemVersionInfoBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Invalid UTF-8 is rejected here rather than at serialization time.
            checkByteStringIsUtf8(value);
            modemVersionInfo_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * The value lives in exactly one of two places: this plain field, or
         * responseStatusBuilder_ once that has been created. internalGetResponseStatusFieldBuilder
         * sets this field to null when it creates the builder.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         * @return Whether the responseStatus field is set.
         */
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         * @return The responseStatus.
         */
        public TCResponseStatus getResponseStatus() {
            // Reads from whichever holder is active, and falls back to the default instance so
            // that it never returns null.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(TCResponseStatus value) {
            // In plain mode, null is rejected here; in builder mode, the value is handed to the
            // field builder.
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // The given builder is built right away, so later changes to it do not reach this
                // builder.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // When a non-default value is already present, merging goes through the nested
                // builder, which also switches this field into builder mode. Otherwise the
                // incoming message is simply adopted.
                if (((bitField0_ & 0x00000010) != 0) &&
                        responseStatus_ != null &&
                        responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            // In plain mode the presence bit is set here once a value is stored. The builder-mode
            // merge at 972 sets it through getResponseStatusBuilder.
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000010;
                onChanged();
            }
            return this;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Clears presence and both holders, and disposes the nested builder so that it stops
            // forwarding changes here.
            bitField0_ = (bitField0_ & ~0x00000010);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the field present even if the caller never changes the returned builder. The
            // built message will then serialize an empty field 100, which takes 3 bytes.
            bitField0_ |= 0x00000010;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns a live view in builder mode; otherwise it returns the plain value, or the
            // default instance when the value is null.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            if (responseStatusBuilder_ == null) {
                // Seeds the new field builder with the current value and this builder's parent
                // link. isClean tells it whether change notifications are already pending.
                responseStatusBuilder_ = new SingleFieldBuilder<
                        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                // After the handoff the field builder owns the value, so this field is set to null
                // to keep exactly one holder.
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }

    /**
     * Shared empty message created once at class load. newBuilder, getDefaultInstance and merge
     * shortcuts compare against it by identity.
     */
    private static final TCFirmwareVersionInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TCFirmwareVersionInfo();
    }

    public static TCFirmwareVersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TCFirmwareVersionInfo>
            PARSER = new AbstractParser<TCFirmwareVersionInfo>() {
        @Override
        public TCFirmwareVersionInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty Builder, so no state carries over between
            // parses.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches whatever fields were read so far, so callers can
                // inspect the partial message from the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; for this type that makes no difference,
            // because isInitialized is always true.
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same parser that every parseFrom overload uses, which lets callers parse without
     * naming this class's static methods.
     */
    public static Parser<TCFirmwareVersionInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCFirmwareVersionInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TCFirmwareVersionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
