/*
 * Holds a protobuf message with an enum market field (number 1) and an optional nested response
 * status message (number 100), plus static methods that read it from bytes, buffers and streams.
 * Every parse entry point goes through the shared PARSER, which fills a Builder with its
 * tag-reading mergeFrom and then calls buildPartial, so instances with content are made through
 * Builder. The message tracks presence only for the status, in bit value 1 of bitField0_, while
 * the Builder tracks market in bit value 1 and status in bit value 2, and buildPartial0 translates
 * between the two layouts. Serialized size and hash code are cached on first use, which relies on
 * the fields staying fixed once buildPartial0 has filled them.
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

public final class TCSalesMarketInfo extends GeneratedMessage implements TCSalesMarketInfoOrBuilder {

    /**
     * Presence bits of the built message: bit value 1 means responseStatus_ was set. Market has no
     * presence bit here and is judged only by being non-zero.
     */
    private int bitField0_;
    /**
     * Null when no status was set; the getters then return the status type's default instance
     * instead.
     */
    private TCResponseStatus responseStatus_;
    /**
     * Cache for isInitialized: -1 means not computed yet, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;

    public static final int MARKET_FIELD_NUMBER = 1;
    /**
     * Raw enum number as read or set, kept even when it matches no TCSalesMarketType constant so
     * that it is written back unchanged.
     */
    private int market_;

    public static final int RESPONSESTATUS_FIELD_NUMBER =100;

    static {
        // Checks at class load that the protobuf runtime on the classpath is compatible with the
        // version this code is built against, failing class initialization otherwise.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCSalesMarketInfo.class.getName());
    }

    /**
     * Shared empty instance with market 0 (open) and no status; toBuilder and the typed mergeFrom
     * compare against it by reference to skip work.
     */
    private static final TCSalesMarketInfo DEFAULT_INSTANCE = new TCSalesMarketInfo();

    /**
     * Every static parseFrom and parseDelimitedFrom variant ends up here.
     */
    private static final Parser<TCSalesMarketInfo> PARSER = new AbstractParser<TCSalesMarketInfo>() {
        @Override
        public TCSalesMarketInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = newBuilder();

            // Each failure type is rethrown as InvalidProtocolBufferException carrying whatever
            // the builder had read so far, so callers can inspect the partial message.
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException protocolBufferException) {
                throw protocolBufferException.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException uninitializedMessageException) {
                throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException ioException) {
                throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(builder.buildPartial());
            }

            // Uses buildPartial rather than build; AbstractParser's parseFrom methods check
            // initialization afterwards.
            return builder.buildPartial();
        }
    };
    private static final long serialVersionUID = 0L;


    /**
     * Used by buildPartial; starts with market 0 and no status, and buildPartial0 then copies in
     * only the fields the builder marked as set.
     */
    private TCSalesMarketInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.market_ = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Going through DEFAULT_INSTANCE.toBuilder yields a fresh empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields into a fresh builder, e.g. a prototype with market
     * india gives a builder whose getMarket returns india.
     */
    public static Builder newBuilder(TCSalesMarketInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TCSalesMarketInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TCSalesMarketInfo) PARSER.parseFrom(byteBuffer);
    }

    public static TCSalesMarketInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static TCSalesMarketInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TCSalesMarketInfo) GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public TCSalesMarketInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static TCSalesMarketInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TCSalesMarketInfo) PARSER.parseFrom(byteString);
    }

    public static TCSalesMarketInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static TCSalesMarketInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCSalesMarketInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCSalesMarketInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCSalesMarketInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Used only to create DEFAULT_INSTANCE.
     */
    private TCSalesMarketInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.market_ = 0;
    }

    /**
     * Creates a builder attached to a parent, so edits are reported upward when this message sits
     * inside another builder.
     */
    @Override
    public Builder newBuilderForType(BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new Builder; any other instance
     * is merged into one.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static TCSalesMarketInfo parseFrom(CodedInputStream input) throws IOException {
        return (TCSalesMarketInfo) GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCSalesMarketInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCSalesMarketInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (TCSalesMarketInfo) GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static TCSalesMarketInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor is held by the TcSalesMarket class; reflection and the Builder resolve this
     * type through it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcSalesMarket.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_descriptor;
    }

    public static Parser<TCSalesMarketInfo> parser() {
        return PARSER;
    }

    /**
     * Compares market by raw number, so two unrecognized values are equal only when their numbers
     * match; status is compared only when both sides have one, and objects of another type fall
     * back to super.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TCSalesMarketInfo)) {
            return super.equals(obj);
        } else {
            TCSalesMarketInfo other = (TCSalesMarketInfo) obj;

            if (this.market_ != other.market_) {
                return false;
            } else if (this.hasResponseStatus() != other.hasResponseStatus()) {
                return false;
            } else if (this.hasResponseStatus() && !this.getResponseStatus().equals(other.getResponseStatus())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * Numbers with no constant map to UNRECOGNIZED, e.g. market_ 7 gives UNRECOGNIZED while
     * getMarketValue still returns 7.
     */
    @Override
    public TCSalesMarketType getMarket() {
        TCSalesMarketType result;
        result = TCSalesMarketType.forNumber(this.market_);
        return result == null ? TCSalesMarketType.UNRECOGNIZED : result;
    }

    @Override
    public int getMarketValue() {
        return this.market_;
    }

    @Override
    public Parser<TCSalesMarketInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Never returns null; an absent status reads as the default instance.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
    }

    /**
     * memoizedSize -1 means not yet computed; the result is stored so later calls, including from
     * writeTo callers, skip the work.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // The default number 0 (open) is omitted and adds no bytes; india (1) adds 2 bytes,
            // one tag byte and one varint byte.
            if (this.market_ != TCSalesMarketType.open.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.market_);
            }

            if ((this.bitField0_ & 1) != 0) {
                // Field 100 needs a two-byte tag (802 as a varint), then a length prefix and the
                // status message's own size.
                size += CodedOutputStream.computeMessageSize(100, this.getResponseStatus());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean hasResponseStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Starts from 779 and the descriptor hash, then folds in each field number and value with
     * multipliers 37 and 53. Because 0 in memoizedHashCode means not cached, a hash that works out
     * to 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash += getDescriptor().hashCode();
            hash = 37 * hash + 1;
            // Market is always mixed in, even when 0, while status is mixed in only when present.
            hash = 53 * hash + this.market_;
            if (this.hasResponseStatus()) {
                hash = 37 * hash + 100;
                hash = 53 * hash + this.getResponseStatus().hashCode();
            }

            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Binds reflective field access to this class and its Builder on first use.
     */
    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcSalesMarket.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCSalesMarketInfo.class, Builder.class);
    }

    /**
     * There are no required fields, so the first call caches 1 and every later call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in number order, then unknown fields, skipping exactly what getSerializedSize
     * skips so that the two stay in step.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.market_ != TCSalesMarketType.open.getNumber()) {
            output.writeEnum(1, this.market_);
        }

        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(100, this.getResponseStatus());
        }

        this.getUnknownFields().writeTo(output);
    }



    /**
     * Mutable counterpart used for all construction and parsing. The status lives either directly
     * in responseStatus_ or, once a nested builder is requested, inside responseStatusBuilder_,
     * and each getter checks which holder is active.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements TCSalesMarketInfoOrBuilder {

        /**
         * Builder presence bits: value 1 for market, value 2 for status; buildPartial0 reads them
         * to decide what to copy.
         */
        private int bitField0_;
        private int market_ = 0;
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSalesMarket.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_descriptor;
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        @Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcSalesMarket.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCSalesMarketInfo.class, TCSalesMarketInfo.Builder.class);
        }

        /**
         * Creates the nested builder lazily, seeded with the current status, then nulls
         * responseStatus_ so the nested builder becomes the single holder of the value.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                this.responseStatusBuilder_ = new SingleFieldBuilder(this.getResponseStatus(), this.getParentForChildren(), this.isClean());
                this.responseStatus_ = null;
            }

            return this.responseStatusBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a library-wide flag; when it is set the nested builder is
            // created eagerly at construction.
            if (alwaysUseFieldBuilders) {
                this.internalGetResponseStatusFieldBuilder();
            }

        }

        public Builder clearMarket() {
            // -2 clears only bit value 1, the market bit; resetting to 0 makes the market open
            // again.
            this.bitField0_ &= -2;
            this.market_ = 0;
            this.onChanged();
            return this;
        }

        public Builder clearResponseStatus() {
            // -3 clears only bit value 2; dispose detaches the nested builder from this parent
            // before it is dropped.
            this.bitField0_ &= -3;
            this.responseStatus_ = null;
            if (this.responseStatusBuilder_ != null) {
                this.responseStatusBuilder_.dispose();
                this.responseStatusBuilder_ = null;
            }

            this.onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcSalesMarket.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesMarketInfo_descriptor;
        }

        @Override
        public TCSalesMarketType getMarket() {
            TCSalesMarketType result;
            result = TCSalesMarketType.forNumber(this.market_);
            return result == null ? TCSalesMarketType.UNRECOGNIZED : result;
        }

        @Override
        public int getMarketValue() {
            return this.market_;
        }

        /**
         * Reads from whichever holder is active and falls back to the default instance when
         * neither holds a value.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            if (this.responseStatusBuilder_ == null) {
                return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
            } else {
                return (TCResponseStatus)this.responseStatusBuilder_.getMessage();
            }
        }

        /**
         * Marks the status as present even if the returned builder is never edited, so the built
         * message then carries an empty status.
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            this.bitField0_ |= 2;
            this.onChanged();
            return (TCResponseStatus.Builder)this.internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            if (this.responseStatusBuilder_ != null) {
                return (TCResponseStatusOrBuilder)this.responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
            }
        }

        /**
         * Tests builder bit value 2, not bit value 1 as the message does.
         */
        @Override
        public boolean hasResponseStatus() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * No required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Messages of this type take the typed merge; any other message goes through the
         * reflective merge in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof TCSalesMarketInfo) {
                return this.mergeFrom((TCSalesMarketInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Reads tags until the end of input or an end-group tag; each tag is the field number
         * shifted left 3 bits, OR'ed with the wire type.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;

                while(!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of input.
                                case 0:
                                    done = true;
                                    break;
                                // 8 is field 1 shifted left 3 with wire type 0 (varint); the raw
                                // number is kept even if no constant matches it.
                                case 8:
                                    this.market_ = input.readEnum();
                                    this.bitField0_ |= 1;
                                    break;
                                // 802 is field 100 shifted left 3 with wire type 2
                                // (length-delimited); reading into the nested builder means a
                                // status that appears twice has its fields merged rather than
                                // replaced.
                                case 802:
                                    input.readMessage(this.internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistry);
                                    this.bitField0_ |= 2;
                                    break;
                                default:
                                    // Unknown tags are kept in the unknown-field set; a false
                                    // return means an end-group tag, which ends this message.
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows the underlying IOException when the protobuf exception only
                            // wraps one.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Listeners are told of the change even on failure, since fields read
                        // before the error stay in the builder.
                        this.onChanged();
                        throw e;
                    }
                }

                this.onChanged();
                return this;
            }
        }

        /**
         * Merging the default instance changes nothing. Market is copied only when non-zero, so a
         * builder holding india that merges a message with market open keeps india.
         */
        public Builder mergeFrom(TCSalesMarketInfo other) {
            if (other == TCSalesMarketInfo.getDefaultInstance()) {
                return this;
            } else {
                if (other.market_ != 0) {
                    this.setMarketValue(other.getMarketValue());
                }
                if (other.hasResponseStatus()) {
                    this.mergeResponseStatus(other.getResponseStatus());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * When a non-default status is already held directly, the incoming one is merged field by
         * field through the nested builder; otherwise the incoming value simply replaces the
         * reference.
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (this.responseStatusBuilder_ == null) {
                if ((this.bitField0_ & 2) != 0 && this.responseStatus_ != null && this.responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    this.getResponseStatusBuilder().mergeFrom(value);
                } else {
                    this.responseStatus_ = value;
                }
            } else {
                this.responseStatusBuilder_.mergeFrom(value);
            }

            // Sets the has bit when a value is held directly in responseStatus_; the
            // getResponseStatusBuilder path sets it by itself.
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 2;
                this.onChanged();
            }

            return this;
        }

        /**
         * Rejects null outright, and UNRECOGNIZED through the IllegalArgumentException thrown by
         * its getNumber.
         */
        public Builder setMarket(TCSalesMarketType value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 1;
                this.market_ = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        /**
         * Accepts any int without a check; e.g. 42 is stored and written as is, and getMarket then
         * returns UNRECOGNIZED.
         */
        public Builder setMarketValue(int value) {
            this.market_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
        }

        /**
         * Builds the value immediately, so later edits to builderForValue do not reach this
         * builder.
         */
        public Builder setResponseStatus(TCResponseStatus.Builder builderForValue) {
            if (this.responseStatusBuilder_ == null) {
                this.responseStatus_ = builderForValue.build();
            } else {
                this.responseStatusBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }


        /**
         * Null is rejected here when no nested builder exists.
         */
        public Builder setResponseStatus(final TCResponseStatus value) {
            if (this.responseStatusBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.responseStatus_ = value;
            } else {
                this.responseStatusBuilder_.setMessage(value);
            }

            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        /**
         * Copies only the fields whose builder bits are set and moves status presence from builder
         * bit value 2 to message bit value 1, e.g. builder bits 3 (both set) give a message
         * bitField0_ of 1.
         */
        private void buildPartial0(TCSalesMarketInfo result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                result.market_ = this.market_;
            }

            if ((from_bitField0_ & 2) != 0) {
                // When a nested builder exists, its current state is built into the result.
                result.responseStatus_ = this.responseStatusBuilder_ == null?this.responseStatus_:(TCResponseStatus)this.responseStatusBuilder_.build();
                to_bitField0_ |= 1;
            }

            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public TCSalesMarketInfo build() {
            // The message's isInitialized returns true here, so this check passes and build
            // returns the same result as buildPartial.
            TCSalesMarketInfo result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCSalesMarketInfo buildPartial() {
            TCSalesMarketInfo result = new TCSalesMarketInfo(this);
            // With no bits set, the result keeps its constructor defaults: market open and no
            // status.
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        public TCSalesMarketInfo getDefaultInstanceForType() {
            return TCSalesMarketInfo.getDefaultInstance();
        }

        /**
         * Resets every field and drops the nested builder; super.clear also discards unknown
         * fields.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.market_ = 0;
            this.responseStatus_ = null;
            if (this.responseStatusBuilder_ != null) {
                this.responseStatusBuilder_.dispose();
                this.responseStatusBuilder_ = null;
            }

            return this;
        }

    }
}
