/*
 * Holds an immutable protobuf message with two fields: a temperature unit kept as a raw enum
 * number (field 1) and an optional nested TCResponseStatus (field 100). Values are collected in
 * the nested Builder, which records presence bits, and buildPartial copies the fields that have
 * bits set into a new message. PARSER reads bytes by driving Builder.mergeFrom tag by tag. writeTo
 * and getSerializedSize apply the same rules: format 0 (Celsius) is left out of the output, and
 * the status is written only when its presence bit is set. Descriptors and accessor tables come
 * from TcOptionsControl.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCTemperatureFormat}
 */
public final class TCTemperatureFormat extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCTemperatureFormat)
        TCTemperatureFormatOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits of the built message, where only 0x1 is used, to mark responseStatus as set;
     * format has no bit here and counts as absent when it equals 0.
     */
    private int bitField0_;

    static {
        // Runs once when the class loads and checks the protobuf runtime against the listed
        // version numbers; if they do not match, the class does not load.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCTemperatureFormat.class.getName());
    }

    // Use TCTemperatureFormat.newBuilder() to construct.
    private TCTemperatureFormat(GeneratedMessage.Builder<?> builder) {
        // Field values and presence bits are not set here; Builder.buildPartial0 writes them into
        // the new instance after this constructor returns.
        super(builder);
    }

    /**
     * Used only to build DEFAULT_INSTANCE, which has format 0 (Celsius) and no responseStatus.
     */
    private TCTemperatureFormat() {
        memoizedIsInitialized = -1;
        format_ = 0;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The builder shares this descriptor object, so both describe the same message type.
        return com.transsion.elrador.watch.plugin.model.TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_descriptor;
    }

    public static TCTemperatureFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The table is filled lazily on first use and serves reflective field access through the
        // superclass.
        return com.transsion.elrador.watch.plugin.model.TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.transsion.elrador.watch.plugin.model.TCTemperatureFormat.class, com.transsion.elrador.watch.plugin.model.TCTemperatureFormat.Builder.class);
    }

    public static final int FORMAT_FIELD_NUMBER = 1;
    /**
     * Stored as the raw wire number, not the enum, so a number missing from TCTemperatureType
     * survives a parse and write unchanged.
     */
    private int format_ = 0;

    /**
     * <pre>
     *摄氏 、华氏度
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
     *
     * @return The enum numeric value on the wire for format.
     */
    @Override
    public int getFormatValue() {
        return format_;
    }

    /**
     * <pre>
     *摄氏 、华氏度
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
     *
     * @return The format.
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCTemperatureType getFormat() {
        // forNumber returns null for numbers it does not know. For example, 5 read from the wire
        // is reported here as UNRECOGNIZED, while getFormatValue still returns 5.
        com.transsion.elrador.watch.plugin.model.TCTemperatureType result = com.transsion.elrador.watch.plugin.model.TCTemperatureType.forNumber(format_);
        return result == null ? com.transsion.elrador.watch.plugin.model.TCTemperatureType.UNRECOGNIZED : result;
    }

    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Null when absent. The getters then return the TCResponseStatus default instance, so only
     * hasResponseStatus tells an absent status from an empty one.
     */
    private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;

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
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
        return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * Cache of the initialization check: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so nothing can fail the check; the result is cached
        // as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Format 0 is omitted from the output. For example, Celsius with no status writes no bytes
        // apart from unknown fields, and Fahrenheit writes tag 0x08 followed by value 0x01.
        if (format_ != com.transsion.elrador.watch.plugin.model.TCTemperatureType.TYPE_TEMPERATURE_CELSIUS.getNumber()) {
            output.writeEnum(1, format_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Field 100 with the length-delimited wire type gives tag (100 << 3) | 2 = 802, a
            // two-byte varint, followed by the nested length and bytes.
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept from parsing are written back after the known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. A built message cannot change, so the cached size stays
        // valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo exactly, or length prefixes written from this size
        // disagree with the bytes. For example, Fahrenheit adds 1 tag byte and 1 value byte, for 2
        // bytes.
        if (format_ != com.transsion.elrador.watch.plugin.model.TCTemperatureType.TYPE_TEMPERATURE_CELSIUS.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, format_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Adds the two-byte tag for 802, the length varint and the nested message size.
            size += CodedOutputStream
                    .computeMessageSize(100, getResponseStatus());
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
        if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCTemperatureFormat)) {
            return super.equals(obj);
        }
        com.transsion.elrador.watch.plugin.model.TCTemperatureFormat other = (com.transsion.elrador.watch.plugin.model.TCTemperatureFormat) obj;

        // Compares raw numbers, so two different unrecognized numbers are unequal even though both
        // read as UNRECOGNIZED.
        if (format_ != other.format_) return false;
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
        // 0 means not yet computed. A hash that really works out to 0 is therefore recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor and each field number and value using fixed multipliers. Format
        // is always mixed in, even when 0, and the status only when present, which matches the
        // checks in equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FORMAT_FIELD_NUMBER;
        hash = (53 * hash) + format_;
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands off to PARSER; the stream variants below use helpers that
        // report read failures as IOException.
        return PARSER.parseFrom(data);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can share one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static com.transsion.elrador.watch.plugin.model.TCTemperatureFormat parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCTemperatureFormat prototype) {
        // Only a nonzero format and a present status are copied from prototype, following
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCTemperatureFormat}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCTemperatureFormat)
            com.transsion.elrador.watch.plugin.model.TCTemperatureFormatOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return com.transsion.elrador.watch.plugin.model.TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.transsion.elrador.watch.plugin.model.TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.transsion.elrador.watch.plugin.model.TCTemperatureFormat.class, Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCTemperatureFormat.newBuilder()
        private Builder() {
            // The field builder is normally created on first use; see
            // maybeForceBuilderInitialization.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the library flag is on, the nested field builder is created up front instead of
            // lazily.
            if (com.google.protobuf.GeneratedMessage
                    .alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Drops both presence bits, resets format to 0 and disposes the nested builder so it
            // stops reporting changes to this builder.
            bitField0_ = 0;
            format_ = 0;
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
            return com.transsion.elrador.watch.plugin.model.TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_descriptor;
        }

        @Override
        public com.transsion.elrador.watch.plugin.model.TCTemperatureFormat getDefaultInstanceForType() {
            return com.transsion.elrador.watch.plugin.model.TCTemperatureFormat.getDefaultInstance();
        }

        @Override
        public com.transsion.elrador.watch.plugin.model.TCTemperatureFormat build() {
            com.transsion.elrador.watch.plugin.model.TCTemperatureFormat result = buildPartial();
            // isInitialized cannot fail for this message, so build behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.transsion.elrador.watch.plugin.model.TCTemperatureFormat buildPartial() {
            com.transsion.elrador.watch.plugin.model.TCTemperatureFormat result = new com.transsion.elrador.watch.plugin.model.TCTemperatureFormat(this);
            // With no bits set, the result keeps format 0 and a null status, the same values as
            // the default instance.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Builder bit 0x1 is format and 0x2 is status; in the message only bit 0x1 is used, for
         * status. For example, builder bits 0x3 copy format and set the result's bits to 0x1.
         */
        private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCTemperatureFormat result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.format_ = format_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // Takes the value from whichever holder is active: the nested builder if one
                // exists, otherwise the stored message.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof com.transsion.elrador.watch.plugin.model.TCTemperatureFormat) {
                return mergeFrom((com.transsion.elrador.watch.plugin.model.TCTemperatureFormat) other);
            } else {
                // Other Message types go through the superclass, which merges field by field using
                // descriptors.
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCTemperatureFormat other) {
            // The default instance has nothing to merge.
            if (other == com.transsion.elrador.watch.plugin.model.TCTemperatureFormat.getDefaultInstance()) return this;
            // Format 0 counts as unset here, so merging a Celsius message never overwrites a
            // Fahrenheit value already in this builder.
            if (other.format_ != 0) {
                setFormatValue(other.getFormatValue());
            }
            if (other.hasResponseStatus()) {
                // The status is merged field by field into any existing status, not replaced.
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
                throws java.io.IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input. Each tag is (field << 3) | wire type:
                    // 8 is field 1 as a varint, and 802 is field 100 as length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // readEnum keeps numbers that are not in TCTemperatureType as raw
                            // ints. The presence bit is set even when 0 is read.
                            format_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 802: {
                            // Parses directly into the field builder's nested builder, so several
                            // occurrences of field 100 in the input are merged together.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 802
                        default: {
                            // Unknown tags go into the unknown field set. A false return means an
                            // end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // IO failures that arrived wrapped in InvalidProtocolBufferException are rethrown
                // as their original IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs in finally so the parent is notified even when parsing fails partway.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder presence bits: 0x1 is format and 0x2 is responseStatus, translated in
         * buildPartial0.
         */
        private int bitField0_;

        private int format_ = 0;

        /**
         * <pre>
         *摄氏 、华氏度
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
         *
         * @return The enum numeric value on the wire for format.
         */
        @Override
        public int getFormatValue() {
            return format_;
        }

        /**
         * <pre>
         *摄氏 、华氏度
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
         *
         * @param value The enum numeric value on the wire for format to set.
         * @return This builder for chaining.
         */
        public Builder setFormatValue(int value) {
            // Accepts any int, including numbers not in TCTemperatureType, and sets the presence
            // bit even for 0.
            format_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *摄氏 、华氏度
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
         *
         * @return The format.
         */
        @Override
        public com.transsion.elrador.watch.plugin.model.TCTemperatureType getFormat() {
            com.transsion.elrador.watch.plugin.model.TCTemperatureType result = com.transsion.elrador.watch.plugin.model.TCTemperatureType.forNumber(format_);
            return result == null ? com.transsion.elrador.watch.plugin.model.TCTemperatureType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *摄氏 、华氏度
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
         *
         * @param value The format to set.
         * @return This builder for chaining.
         */
        public Builder setFormat(com.transsion.elrador.watch.plugin.model.TCTemperatureType value) {
            // UNRECOGNIZED.getNumber throws IllegalArgumentException, so setFormat(UNRECOGNIZED)
            // fails instead of storing -1.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            format_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *摄氏 、华氏度
         * </pre>
         *
         * <code>.com.transsion.elrador.watch.plugin.model.TCTemperatureType format = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFormat() {
            // Clears the presence bit and restores 0 (Celsius).
            bitField0_ = (bitField0_ & ~0x00000001);
            format_ = 0;
            onChanged();
            return this;
        }

        /**
         * The status is held either here or in responseStatusBuilder_; once the field builder
         * exists, this field is set to null and the field builder holds the value.
         */
        private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
        private com.google.protobuf.SingleFieldBuilder<
                TCResponseStatus,
                TCResponseStatus.Builder,
                TCResponseStatusOrBuilder> responseStatusBuilder_;

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return The responseStatus.
         */
        public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
            // Reads from whichever of the two holders is active and falls back to the default
            // instance.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // build takes a snapshot, so later changes to builderForValue do not reach this
                // builder.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // A merge happens only when a non-default value is already present; otherwise
                // value is stored directly. For example, with nothing set, value becomes the
                // status as is.
                if (((bitField0_ & 0x00000002) != 0)
                        && responseStatus_ != null
                        && responseStatus_ != com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance()) {
                    // getResponseStatusBuilder creates the field builder, moves the stored value
                    // into it and returns its builder, which then absorbs value.
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Disposing the nested builder detaches it so later edits to it no longer reach this
            // builder.
            bitField0_ = (bitField0_ & ~0x00000002);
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
        public com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the nested builder marks the field present even if it is never changed.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        @Override
        public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns a live view when a nested builder exists, so the result can change with
            // later edits.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<
                com.transsion.elrador.watch.plugin.model.TCResponseStatus, TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            // Created lazily and seeded with the current value; responseStatus_ is then set to
            // null so the field builder holds the value alone.
            if (responseStatusBuilder_ == null) {
                responseStatusBuilder_ = new com.google.protobuf.SingleFieldBuilder<com.transsion.elrador.watch.plugin.model.TCResponseStatus, TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCTemperatureFormat)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCTemperatureFormat)
    private static final com.transsion.elrador.watch.plugin.model.TCTemperatureFormat DEFAULT_INSTANCE;

    static {
        // Created here and returned by getDefaultInstance, newBuilder and as the empty-message
        // marker in mergeFrom.
        DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCTemperatureFormat();
    }

    private static final com.google.protobuf.Parser<TCTemperatureFormat>
            PARSER = new com.google.protobuf.AbstractParser<TCTemperatureFormat>() {
        @Override
        public TCTemperatureFormat parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parsing goes through a fresh builder, and each failure path attaches the partly
            // built message to the exception it throws.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // An initialization failure is converted to InvalidProtocolBufferException so
                // callers handle a single exception type.
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Other IO failures are wrapped the same way, together with the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check that build performs.
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same PARSER instance that the parseFrom methods use.
     */
    public static com.google.protobuf.Parser<TCTemperatureFormat> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<TCTemperatureFormat> getParserForType() {
        return PARSER;
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCTemperatureFormat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
