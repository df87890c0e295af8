/*
 * Defines the immutable protobuf message TCWatchDialLayoutInfo and its mutable Builder; the
 * message carries a dial type enum (field 1), an int32 dial index (field 2), a boolean isCirCle
 * flag (field 3) and an optional nested TCResponseStatus (field 100). Every static parseFrom and
 * parseDelimitedFrom overload goes through PARSER, which fills a fresh Builder with
 * Builder.mergeFrom(CodedInputStream, ...) and returns buildPartial(). The Builder records in its
 * own bitField0_ which fields were set, and buildPartial0 copies only those fields into the new
 * message. In the message, only the nested status keeps a presence bit. Output runs through
 * writeTo and getSerializedSize, which skip scalar fields holding their default (for dialType, the
 * DIAL_TYPE_CUSTOM number) and then append the unknown fields kept during parsing.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo}
 */
public final class TCWatchDialLayoutInfo extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo)
        TCWatchDialLayoutInfoOrBuilder {

    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks that the protobuf runtime on the classpath is
        // compatible with this class, so a mismatch fails at load time rather than during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCWatchDialLayoutInfo.class.getName());
    }

    // Use TCWatchDialLayoutInfo.newBuilder() to construct.
    private TCWatchDialLayoutInfo(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; the declared field values are
        // then filled in by Builder.buildPartial0.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so every field of that instance holds its zero value
     * and responseStatus_ stays null.
     */
    private TCWatchDialLayoutInfo() {
        dialType_ = 0;
        dialIndex_ = 0;
        isCirCle_ = false;
    }

    /**
     * The descriptor is held by TcDialLayout and is shared by the message and the Builder;
     * reflection-based protobuf APIs use it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialized lazily on first use and binds reflective field access
        // to this class and its Builder.
        return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCWatchDialLayoutInfo.class, Builder.class);
    }

    /**
     * In the message, only bit 0x1 is used, and it marks responseStatus as present. The scalar
     * fields have no presence bit, so a default value cannot be told apart from an unset one.
     */
    private int bitField0_;
    /**
     * These field numbers are the ones encoded in the wire tags that Builder.mergeFrom matches,
     * and hashCode mixes them in.
     */
    public static final int DIALTYPE_FIELD_NUMBER = 1;
    private int dialType_ = 0;

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
     *
     * @return The enum numeric value on the wire for dialType.
     */
    @Override
    public int getDialTypeValue() {
        return dialType_;
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
     *
     * @return The dialType.
     */
    @Override
    public TCDialType getDialType() {
        // If the stored number is not a known constant, for example a value sent by a newer peer,
        // the getter returns UNRECOGNIZED instead of null; getDialTypeValue still exposes the raw
        // number.
        TCDialType result = TCDialType.forNumber(dialType_);
        return result == null ? TCDialType.UNRECOGNIZED : result;
    }

    public static final int DIALINDEX_FIELD_NUMBER = 2;
    private int dialIndex_ = 0;

    /**
     * <code>int32 dialIndex = 2;</code>
     *
     * @return The dialIndex.
     */
    @Override
    public int getDialIndex() {
        return dialIndex_;
    }

    public static final int ISCIRCLE_FIELD_NUMBER = 3;
    private boolean isCirCle_ = false;

    /**
     * <code>bool isCirCle = 3;</code>
     *
     * @return The isCirCle.
     */
    @Override
    public boolean getIsCirCle() {
        return isCirCle_;
    }

    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    private TCResponseStatus responseStatus_;

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // When the status is unset, this returns the shared default TCResponseStatus instead of
        // null, so callers must use hasResponseStatus to tell absent apart from empty.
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
     * Holds -1 until the first call; 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields to check, so the first call stores 1 and later calls
        // return from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order and only when they differ from their default.
        // getSerializedSize applies the same conditions, so the byte count it reports matches what
        // this method emits.
        if (dialType_ != TCDialType.DIAL_TYPE_CUSTOM.getNumber()) {
            output.writeEnum(1, dialType_);
        }
        if (dialIndex_ != 0) {
            output.writeInt32(2, dialIndex_);
        }
        if (isCirCle_ != false) {
            output.writeBool(3, isCirCle_);
        }
        // The nested status is written only when its presence bit is set. A status that was
        // explicitly set but is empty is still emitted, as a tag followed by a zero length.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept during parsing are written back last, so data from newer senders
        // survives a parse and reserialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed. The message's fields are written only in
        // buildPartial0 before it is returned, so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (dialType_ != TCDialType.DIAL_TYPE_CUSTOM.getNumber()) {
            // Example of the sizes: dialIndex = 5 costs 2 bytes (tag 16 in 1 byte and the varint 5
            // in 1 byte), and isCirCle = true also costs 2 bytes.
            size += CodedOutputStream.computeEnumSize(1, dialType_);
        }
        if (dialIndex_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, dialIndex_);
        }
        if (isCirCle_ != false) {
            size += CodedOutputStream.computeBoolSize(3, isCirCle_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Tag 802 needs 2 varint bytes, so an empty status adds 3 bytes (2 for the tag and 1
            // for the zero length). A status with a body of 4 bytes adds 2 + 1 + 4 = 7 bytes.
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
        if (!(obj instanceof TCWatchDialLayoutInfo)) {
            return super.equals(obj);
        }
        TCWatchDialLayoutInfo other = (TCWatchDialLayoutInfo) obj;

        // dialType is compared by its raw number, so two messages holding different unrecognized
        // values are not equal, even though both getters return UNRECOGNIZED.
        if (dialType_ != other.dialType_)
            return false;
        if (getDialIndex()
                != other.getDialIndex())
            return false;
        if (getIsCirCle()
                != other.getIsCirCle())
            return false;
        // Presence is compared before content, so a set but empty status differs from an unset
        // one.
        if (hasResponseStatus() != other.hasResponseStatus())
            return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus()))
                return false;
        }
        // Unknown fields take part in equality, so otherwise identical messages parsed from
        // different extra bytes are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that actually comes out as 0 is therefore recomputed on
        // every call, but the result is the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field adds its field number and then its value, each with its own multiplier. The
        // status is mixed in only when present, which matches how equals treats presence.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + DIALTYPE_FIELD_NUMBER;
        hash = (53 * hash) + dialType_;
        hash = (37 * hash) + DIALINDEX_FIELD_NUMBER;
        hash = (53 * hash) + getDialIndex();
        hash = (37 * hash) + ISCIRCLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsCirCle());
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        // Unknown fields are hashed last, matching their part in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TCWatchDialLayoutInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which throws
        // InvalidProtocolBufferException on malformed input. Each result comes from buildPartial,
        // so no further check is applied.
        return PARSER.parseFrom(data);
    }

    public static TCWatchDialLayoutInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchDialLayoutInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWatchDialLayoutInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchDialLayoutInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWatchDialLayoutInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchDialLayoutInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream variants go through parseWithIOException, so a failure of the stream itself
        // reaches the caller as an IOException rather than wrapped in
        // InvalidProtocolBufferException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCWatchDialLayoutInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWatchDialLayoutInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read in turn from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCWatchDialLayoutInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWatchDialLayoutInfo parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCWatchDialLayoutInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE returns a blank Builder, so newBuilder copies nothing.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCWatchDialLayoutInfo prototype) {
        // mergeFrom copies only the prototype's non-default scalar fields and its status if
        // present, which is enough because the starting Builder is blank.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Checking the default instance avoids a merge that would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports changes through onChanged, so an enclosing builder can
        // be marked as modified.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo)
            TCWatchDialLayoutInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCWatchDialLayoutInfo.class, Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is set, the nested status builder is
            // created up front instead of on first access.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // super.clear() resets the unknown fields; the lines below reset every field, and all
            // four presence bits are cleared at once.
            super.clear();
            bitField0_ = 0;
            dialType_ = 0;
            dialIndex_ = 0;
            isCirCle_ = false;
            responseStatus_ = null;
            // The nested builder is disposed and dropped, so the next access builds a fresh one
            // from the default status.
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcDialLayout.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchDialLayoutInfo_descriptor;
        }

        @Override
        public TCWatchDialLayoutInfo getDefaultInstanceForType() {
            return TCWatchDialLayoutInfo.getDefaultInstance();
        }

        @Override
        public TCWatchDialLayoutInfo build() {
            // The message's isInitialized has no field checks, so build() returns whatever
            // buildPartial produced.
            TCWatchDialLayoutInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCWatchDialLayoutInfo buildPartial() {
            TCWatchDialLayoutInfo result = new TCWatchDialLayoutInfo(this);
            // When no bit is set, nothing is copied and the result keeps the initial values of its
            // fields: zero, false and a null status.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCWatchDialLayoutInfo result) {
            // The builder's bits are read from a local copy. Each scalar is copied only if its
            // setter, clear or parse marked it, so a cleared field leaves the message's default in
            // place.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.dialType_ = dialType_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.dialIndex_ = dialIndex_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.isCirCle_ = isCirCle_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000008) != 0)) {
                // If a nested builder exists, its build() result is stored; otherwise the plain
                // value is stored. Builder bit 0x8 becomes message bit 0x1.
                result.responseStatus_ = responseStatusBuilder_ == null ? responseStatus_ : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another TCWatchDialLayoutInfo takes the typed path below, which is field-aware. Any
            // other Message goes to the base class's descriptor-based merge.
            if (other instanceof TCWatchDialLayoutInfo) {
                return mergeFrom((TCWatchDialLayoutInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCWatchDialLayoutInfo other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == TCWatchDialLayoutInfo.getDefaultInstance()) return this;
            // Scalars are copied only when non-default in the source, so defaults never overwrite
            // values already set here. For example, if this builder has dialIndex 3 and other has
            // dialIndex 0, this builder keeps 3.
            if (other.dialType_ != 0) {
                setDialTypeValue(other.getDialTypeValue());
            }
            if (other.getDialIndex() != 0) {
                setDialIndex(other.getDialIndex());
            }
            if (other.getIsCirCle() != false) {
                setIsCirCle(other.getIsCirCle());
            }
            // The status is merged field by field rather than replaced; see mergeResponseStatus
            // for the case where this builder has no status yet.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            // The source's unknown fields are added to this builder's, so both sets are kept.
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
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected up front, even for input that needs no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type. Tag 8 is field 1 as a varint,
                    // tag 16 is field 2, tag 24 is field 3, and tag 802 is field 100 as a
                    // length-delimited message (100 * 8 + 2). A tag of 0 means the input has
                    // ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // An enum number is stored as read, even if TCDialType has no constant for
                        // it, and the presence bit is set even when the value is 0.
                        case 8: {
                            dialType_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            dialIndex_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            isCirCle_ = input.readBool();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        // The nested message is parsed into the status field builder. If a status
                        // was already present, the new bytes merge into it rather than replacing
                        // it, so a repeated field 100 is combined.
                        case 802: {
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 802
                        default: {
                            // Unrecognized tags are kept as unknown fields. A false return means
                            // an end-group tag was read, which ends this message's loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns about the fields read
                // before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder presence bits: 0x1 dialType, 0x2 dialIndex, 0x4 isCirCle and 0x8 responseStatus.
         * buildPartial0 uses them to decide which fields to copy.
         */
        private int bitField0_;

        private int dialType_ = 0;

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
         *
         * @return The enum numeric value on the wire for dialType.
         */
        @Override
        public int getDialTypeValue() {
            return dialType_;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
         *
         * @param value The enum numeric value on the wire for dialType to set.
         * @return This builder for chaining.
         */
        public Builder setDialTypeValue(int value) {
            // Any int is accepted, including numbers with no TCDialType constant; getDialType
            // later reports such a number as UNRECOGNIZED.
            dialType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
         *
         * @return The dialType.
         */
        @Override
        public TCDialType getDialType() {
            TCDialType result = TCDialType.forNumber(dialType_);
            return result == null ? TCDialType.UNRECOGNIZED : result;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
         *
         * @param value The dialType to set.
         * @return This builder for chaining.
         */
        public Builder setDialType(TCDialType value) {
            // null is rejected; the constant's number is stored with its presence bit set.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            dialType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDialType() {
            // Clearing drops the presence bit as well as the value, so buildPartial0 skips the
            // field and the message keeps 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            dialType_ = 0;
            onChanged();
            return this;
        }

        private int dialIndex_;

        /**
         * <code>int32 dialIndex = 2;</code>
         *
         * @return The dialIndex.
         */
        @Override
        public int getDialIndex() {
            return dialIndex_;
        }

        /**
         * <code>int32 dialIndex = 2;</code>
         *
         * @param value The dialIndex to set.
         * @return This builder for chaining.
         */
        public Builder setDialIndex(int value) {

            // Unlike mergeFrom, this setter marks the field even when value is 0, so buildPartial0
            // copies the 0.
            dialIndex_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>int32 dialIndex = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDialIndex() {
            bitField0_ = (bitField0_ & ~0x00000002);
            dialIndex_ = 0;
            onChanged();
            return this;
        }

        private boolean isCirCle_;

        /**
         * <code>bool isCirCle = 3;</code>
         *
         * @return The isCirCle.
         */
        @Override
        public boolean getIsCirCle() {
            return isCirCle_;
        }

        /**
         * <code>bool isCirCle = 3;</code>
         *
         * @param value The isCirCle to set.
         * @return This builder for chaining.
         */
        public Builder setIsCirCle(boolean value) {

            isCirCle_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>bool isCirCle = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsCirCle() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isCirCle_ = false;
            onChanged();
            return this;
        }

        /**
         * At most one of these two holds the current status. Once the field builder exists,
         * responseStatus_ is set to null and all reads and writes go through the field builder.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return The responseStatus.
         */
        public TCResponseStatus getResponseStatus() {
            // This reads from whichever holder is active and falls back to the shared default
            // instance when nothing is stored.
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
            // Without a field builder, a null value is rejected here; with one, the value is
            // handed to the field builder's setMessage.
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // The argument builder is built at the time of the call, and the resulting message
                // is what gets stored.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // A status that is already present and non-default is merged field by field
                // through the nested builder. Otherwise the incoming value simply replaces it,
                // because merging into an absent or default status gives the same result.
                if (((bitField0_ & 0x00000008) != 0) &&
                        responseStatus_ != null &&
                        responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000008;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            bitField0_ = (bitField0_ & ~0x00000008);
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
            // Asking for the nested builder marks the status as present even if the caller changes
            // nothing. The built message then reports hasResponseStatus() as true and writes an
            // empty field 100.
            bitField0_ |= 0x00000008;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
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
            // The field builder is created lazily and seeded with the current value, or with the
            // default instance if none is set. It is parented to this builder and starts with this
            // builder's clean state.
            if (responseStatusBuilder_ == null) {
                responseStatusBuilder_ = new SingleFieldBuilder<>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                // The plain value is dropped once the field builder owns it, which keeps the field
                // builder the single source of the status from then on.
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo)
    private static final TCWatchDialLayoutInfo DEFAULT_INSTANCE;

    static {
        // The shared default instance is built by the no-argument constructor; getDefaultInstance,
        // toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new TCWatchDialLayoutInfo();
    }

    public static TCWatchDialLayoutInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TCWatchDialLayoutInfo>
            PARSER = new AbstractParser<TCWatchDialLayoutInfo>() {
        @Override
        public TCWatchDialLayoutInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a blank Builder, so no state is shared between calls to
            // PARSER.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On any failure, whatever was read so far is attached to the exception as an
                // unfinished message. Plain IOExceptions are wrapped so callers see only
                // InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used because the message has no required fields that build() would
            // need to verify.
            return builder.buildPartial();
        }
    };

    /**
     * PARSER is one shared instance; each of its parses works on its own new Builder.
     */
    public static Parser<TCWatchDialLayoutInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCWatchDialLayoutInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TCWatchDialLayoutInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
