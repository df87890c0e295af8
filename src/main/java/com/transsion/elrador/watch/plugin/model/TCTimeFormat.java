/*
 * Holds a protocol-buffer message with a time-format enum stored as a raw int (field 1) and an
 * optional nested TCResponseStatus (field 100), and converts it to and from bytes. Parsing goes
 * through PARSER, which runs Builder.mergeFrom(CodedInputStream) over the tags and then
 * buildPartial copies the builder's fields into an immutable message. The builder and the message
 * each track presence in a bitField0_ word, but with different bit layouts, which buildPartial0
 * maps. writeTo and getSerializedSize skip formatType when it is 0. Serialized size and hash code
 * are cached after first use.
 */
package com.transsion.elrador.watch.plugin.model;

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
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCTimeFormat}
 */
public final class TCTimeFormat extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCTimeFormat)
    TCTimeFormatOrBuilder {
    /**
     * Field numbers make up the wire tags as (number << 3) | wire type: field 1 as a varint gives
     * 8, and field 100 as length-delimited gives 100*8+2 = 802, the two cases in
     * Builder.mergeFrom. hashCode also mixes them in.
     */
    public static final int FORMATTYPE_FIELD_NUMBER = 1;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. newBuilder starts from it, and toBuilder and Builder.mergeFrom
     * short-circuit when they are handed this exact instance.
     */
    private static final TCTimeFormat DEFAULT_INSTANCE;
    private static final Parser<TCTimeFormat> PARSER;

    static {
        // Checks at class load that the protobuf runtime on the classpath is compatible with
        // 4.31.1. An incompatible runtime makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 31,
            /* patch= */ 1,
            /* suffix= */ "",
            TCTimeFormat.class.getName());
        DEFAULT_INSTANCE = new TCTimeFormat();
        // parsePartialFrom reads into a fresh builder and returns buildPartial without checking
        // initialization. The public parseFrom variants of AbstractParser perform that check
        // afterwards.
        PARSER = new AbstractParser<TCTimeFormat>() {
            @Override
            public TCTimeFormat parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Each failure path attaches what was read so far, so a caller catching the
                    // exception can still inspect the partial message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (java.io.IOException e) {
                    // Any other I/O failure is wrapped so that this method only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    /**
     * Message-side presence bits: only 0x1 is used, meaning responseStatus was set. formatType has
     * no presence bit here.
     */
    private int bitField0_;
    /**
     * Raw enum number, kept as an int so values outside TCTimeFormatType survive a parse-and-write
     * round trip.
     */
    private int formatType_ = 0;
    private TCResponseStatus responseStatus_;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fields stay at their defaults until Builder.buildPartial0 copies the builder's set fields
     * into them.
     */
    private TCTimeFormat(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    private TCTimeFormat() {
        formatType_ = 0;
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCTimeFormat)
    public static TCTimeFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_descriptor;
    }

    public static Parser<TCTimeFormat> parser() {
        return PARSER;
    }

    public static TCTimeFormat parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCTimeFormat parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCTimeFormat parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCTimeFormat parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCTimeFormat parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCTimeFormat parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCTimeFormat parseFrom(InputStream input)
        throws IOException {
        // parseWithIOException unwraps the parser's InvalidProtocolBufferException so that stream
        // errors surface as the underlying IOException.
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }

    public static TCTimeFormat parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length prefix, then parse exactly that many bytes,
     * so several messages can share one stream.
     */
    public static TCTimeFormat parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCTimeFormat parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCTimeFormat parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input);
    }

    public static TCTimeFormat parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Because the receiver is DEFAULT_INSTANCE, toBuilder returns a plain empty Builder
        // without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCTimeFormat prototype) {
        // Merges the prototype into a fresh builder; a prototype equal to the default instance
        // leaves the builder empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors for this class and its Builder on first use; later
        // calls reuse the same table.
        return TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TCTimeFormat.class, Builder.class);
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
     *
     * @return The enum numeric value on the wire for formatType.
     */
    @Override
    public int getFormatTypeValue() {
        return formatType_;
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
     *
     * @return The formatType.
     */
    @Override
    public TCTimeFormatType getFormatType() {
        // forNumber knows only 0 and 1, so a parsed value such as 5 reads back here as
        // UNRECOGNIZED, while getFormatTypeValue still returns 5.
        TCTimeFormatType result = TCTimeFormatType.forNumber(formatType_);
        return result == null ? TCTimeFormatType.UNRECOGNIZED : result;
    }

    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
     * 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        // Explicit presence: a responseStatus that was set to an all-default value still reports
        // true.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
     * 100;</code>
     *
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Never returns null. When unset it returns the default instance, so callers need
        // hasResponseStatus to tell the two cases apart.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
     * 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public final boolean isInitialized() {
        // The message declares no required fields, so the first call caches 1 and returns true;
        // the 0 branch is never reached from this class.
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
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Field 1 follows proto3 implicit presence: the value 0 (TYPE_TIME_FORMAT_12) is not
        // written. The value 1 writes tag byte 8 followed by value byte 1.
        if (formatType_ != TCTimeFormatType.TYPE_TIME_FORMAT_12.getNumber()) {
            output.writeEnum(1, formatType_);
        }
        // responseStatus is written whenever its presence bit is set, even if its contents are all
        // defaults, which keeps hasResponseStatus true after a round trip.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields captured during parsing are written back out, so fields this class does
        // not know survive a re-send.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. The message does not change after it is built,
        // so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Same skip rule as writeTo, so the size matches the written bytes. For formatType 1,
        // computeEnumSize(1, 1) is 2: one tag byte plus one value byte.
        if (formatType_ != TCTimeFormatType.TYPE_TIME_FORMAT_12.getNumber()) {
            size += CodedOutputStream
                .computeEnumSize(1, formatType_);
        }
        // Tag 802 needs two varint bytes, and a length prefix precedes the nested payload.
        if (((bitField0_ & 0x00000001) != 0)) {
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
        // Objects that are not a TCTimeFormat are handed to the superclass comparison.
        if (!(obj instanceof TCTimeFormat)) {
            return super.equals(obj);
        }
        TCTimeFormat other = (TCTimeFormat) obj;

        // Raw numbers are compared, so two unrecognized values are equal only if their numbers
        // match.
        if (formatType_ != other.formatType_) {
            return false;
        }
        // An unset responseStatus and one set to the default instance compare unequal, consistent
        // with writeTo emitting the latter.
        if (hasResponseStatus() != other.hasResponseStatus()) {
            return false;
        }
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                .equals(other.getResponseStatus())) {
                return false;
            }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed. A hash that happens to come out as 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field's number and value. Field 100 contributes only
        // when present, which matches equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FORMATTYPE_FIELD_NUMBER;
        hash = (53 * hash) + formatType_;
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
        // A parent-attached builder reports its changes up to the enclosing builder through
        // onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // Copying the default instance is skipped, since an empty builder already equals it.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public TCTimeFormat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TCTimeFormat> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCTimeFormat}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCTimeFormat)
        TCTimeFormatOrBuilder {
        /**
         * Builder-side presence bits: 0x1 means formatType was set and 0x2 means responseStatus
         * was set. buildPartial0 maps 0x2 onto the message's 0x1.
         */
        private int bitField0_;
        private int formatType_ = 0;
        /**
         * Only one of responseStatus_ and responseStatusBuilder_ holds the value at a time. Once
         * the field builder exists, responseStatus_ is nulled and every read goes through the
         * builder.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<
            TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        // Construct using TCTimeFormat.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    TCTimeFormat.class, Builder.class);
        }

        private SingleFieldBuilder<
            TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            // The field builder is created lazily and seeded with the current value. It is
            // parented to this builder, so nested edits mark this builder dirty.
            if (responseStatusBuilder_ == null) {
                responseStatusBuilder_ = new SingleFieldBuilder<>(
                    getResponseStatus(),
                    getParentForChildren(),
                    isClean());
                // Clearing the direct reference leaves the field builder as the single source of
                // the value.
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // Under the library's alwaysUseFieldBuilders testing flag, the nested field builder is
            // created eagerly.
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // dispose detaches the nested builder from this parent before it is dropped, so stale
            // edits to it no longer notify this builder.
            super.clear();
            bitField0_ = 0;
            formatType_ = 0;
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcOptionsControl.internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_descriptor;
        }

        @Override
        public TCTimeFormat getDefaultInstanceForType() {
            return TCTimeFormat.getDefaultInstance();
        }

        @Override
        public TCTimeFormat build() {
            TCTimeFormat result = buildPartial();
            // This check cannot fail here because isInitialized is always true, but it keeps the
            // behaviour of build distinct from buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCTimeFormat buildPartial() {
            TCTimeFormat result = new TCTimeFormat(this);
            // With no bits set, every field is at its default and the new message already matches,
            // so copying is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCTimeFormat result) {
            // formatType is copied only when its bit is set; otherwise the message keeps the 0
            // from its field initializer.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.formatType_ = formatType_;
            }
            int to_bitField0_ = 0;
            // When the field builder exists it is built into an immutable message. The builder's
            // bit 0x2 becomes the message's presence bit 0x1.
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.responseStatus_ = responseStatusBuilder_ == null
                    ? responseStatus_
                    : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other Message types fall back to the library's descriptor-driven merge.
            if (other instanceof TCTimeFormat) {
                return mergeFrom((TCTimeFormat) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCTimeFormat other) {
            // Merging the default instance would change nothing, so it returns early and does not
            // call onChanged.
            if (other == TCTimeFormat.getDefaultInstance())
                return this;
            // Only a nonzero formatType overrides this one. Merging a message holding 1 into one
            // holding 0 yields 1, while merging 0 into 1 keeps 1.
            if (other.formatType_ != 0) {
                setFormatTypeValue(other.getFormatTypeValue());
            }
            // The nested message is merged field by field rather than replaced.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            // The other message's unknown fields are added to this builder's unknown fields.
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
            throws IOException {
            // A null registry is rejected up front rather than partway through parsing.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of a length-limited sub-stream,
                    // which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // readEnum stores any number, including ones TCTimeFormatType does not
                            // define, and sets the bit even for 0.
                            formatType_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 802: {
                            // Reads into the nested builder, so repeated occurrences of field 100
                            // merge into one value instead of the last one winning.
                            input.readMessage(
                                internalGetResponseStatusFieldBuilder().getBuilder(),
                                extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 802
                        default: {
                            // parseUnknownField keeps unknown tags. It returns false only on an
                            // end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the parse error
                // merely wraps one.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs in finally, so a parent builder is notified even when parsing
                // stops partway with data already merged.
                onChanged();
            } // finally
            return this;
        }

        @Override
        public int getFormatTypeValue() {
            return formatType_;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
         *
         * @param value The enum numeric value on the wire for formatType to set.
         * @return This builder for chaining.
         */
        public Builder setFormatTypeValue(int value) {
            // No validation: any int is accepted and the bit is set even for 0, though writeTo
            // still omits 0.
            formatType_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
         *
         * @return The formatType.
         */
        @Override
        public TCTimeFormatType getFormatType() {
            TCTimeFormatType result = TCTimeFormatType.forNumber(formatType_);
            return result == null ? TCTimeFormatType.UNRECOGNIZED : result;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
         *
         * @param value The formatType to set.
         * @return This builder for chaining.
         */
        public Builder setFormatType(TCTimeFormatType value) {
            // Passing UNRECOGNIZED passes the null check, but its getNumber then throws
            // IllegalArgumentException.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            formatType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCTimeFormatType formatType = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFormatType() {
            // Clears both the presence bit and the value.
            bitField0_ = (bitField0_ & ~0x00000001);
            formatType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        @Override
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         *
         * @return The responseStatus.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            // Reads come from whichever holder is active: the direct reference, or the field
            // builder once it has been created.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null
                    ? TCResponseStatus.getDefaultInstance()
                    : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         */
        public Builder setResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // The direct path rejects null here; in the other path the field builder's
                // setMessage receives the value.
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
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         */
        public Builder setResponseStatus(
            TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // The passed builder is built immediately, so later edits to it are not reflected
                // in this message.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // The value is merged only into an existing, set, non-default value; otherwise it
                // is stored as is. For example, when the field is unset, the given value simply
                // becomes the field.
                if (((bitField0_ & 0x00000002) != 0) &&
                    responseStatus_ != null &&
                    responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    // getResponseStatusBuilder sets the presence bit and moves the current value
                    // into a field builder, which then merges the given value.
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            // When the value is held directly, the presence bit is set here. In the branch that
            // merges into an existing value, getResponseStatusBuilder has already set it.
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         */
        public Builder clearResponseStatus() {
            // Clears the presence bit and both holders; dispose detaches any nested builder.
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
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Calling this marks the field as present even if the caller never edits the returned
            // builder, so it will be serialized.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus =
         * 100;</code>
         */
        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns a live read-only view without building the nested message.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null
                    ? TCResponseStatus.getDefaultInstance()
                    : responseStatus_;
            }
        }
    }
}
