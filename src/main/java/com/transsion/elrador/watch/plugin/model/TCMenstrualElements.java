/*
 * Holds three int32 values and an optional nested TCResponseStatus as an immutable protocol buffer
 * message, and converts it to and from the wire format. Messages come either from the shared
 * PARSER, which feeds bytes through Builder.mergeFrom(CodedInputStream, ...) and then
 * buildPartial, or from callers who set values on a Builder and call build. The Builder records
 * which values were touched in its own bitField0_, and buildPartial0 copies only those into the
 * new message. The message keeps a presence bit only for the nested status. Zero scalars are
 * skipped on write, so a zero and a never-set value serialize the same way.
 */
package com.transsion.elrador.watch.plugin.model;

import hashing.FieldHasher;

import com.google.protobuf.AbstractMessage;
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
 * Immutable once built: its fields are written only by the constructors and by
 * Builder.buildPartial0, and the serialized size and hash are memoized on first use.
 */
public final class TCMenstrualElements extends GeneratedMessage implements TCMenstrualElementsOrBuilder {
    private static final long serialVersionUID = 0;
    public static final int DURATIONOFMENSTRUALPERIOD_FIELD_NUMBER = 2;
    public static final int LENGTHOFMENSTRUALCYCLE_FIELD_NUMBER = 3;
    public static final int MENSTRUALPERIOD_FIELD_NUMBER = 1;
    /**
     * Field numbers match the tags decoded in Builder.mergeFrom, where a tag is the number shifted
     * left three bits plus the wire type, so 1 gives tag 8 and 100 as a length-delimited message
     * gives 802.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Shared all-default message created in the static block; newBuilder starts from it, and
     * toBuilder compares against it by identity to skip copying.
     */
    private static final TCMenstrualElements DEFAULT_INSTANCE;
    private static final Parser<TCMenstrualElements> PARSER;
    /**
     * Only bit 1 is used here, meaning the builder had set responseStatus_; the scalars carry no
     * presence bits in the message.
     */
    private int bitField0_;
    private int durationOfMenstrualPeriod_;
    private int lengthOfMenstrualCycle_;
    /**
     * Memo for isInitialized: -1 not yet checked, 1 checked true, 0 checked false.
     */
    private byte memoizedIsInitialized;
    private int menstrualPeriod_;
    /**
     * Null when never set; the getters substitute TCResponseStatus' default instance, so callers
     * never receive null.
     */
    private TCResponseStatus responseStatus_;

    /**
     * Used by buildPartial; the builder's values are copied in afterwards by buildPartial0, so
     * here they start at zero.
     */
    private TCMenstrualElements(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.menstrualPeriod_ = 0;
        this.durationOfMenstrualPeriod_ = 0;
        this.lengthOfMenstrualCycle_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used only to create DEFAULT_INSTANCE.
     */
    private TCMenstrualElements() {
        this.menstrualPeriod_ = 0;
        this.durationOfMenstrualPeriod_ = 0;
        this.lengthOfMenstrualCycle_ = 0;
        this.memoizedIsInitialized = -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_fieldAccessorTable.ensureFieldAccessorsInitialized(TCMenstrualElements.class, Builder.class);
    }

    @Override
    public int getMenstrualPeriod() {
        return this.menstrualPeriod_;
    }

    @Override
    public int getDurationOfMenstrualPeriod() {
        return this.durationOfMenstrualPeriod_;
    }

    @Override
    public int getLengthOfMenstrualCycle() {
        return this.lengthOfMenstrualCycle_;
    }

    @Override
    public boolean hasResponseStatus() {
        // Reads the message-side presence bit, which buildPartial0 sets from the builder's bit 8.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        // Falls back to the default instance when unset, so hasResponseStatus, not a null check,
        // is how absence is detected.
        return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
    }

    @Override
    public final boolean isInitialized() {
        // This message has no required fields, so the check can only end in true; the byte memo
        // just avoids repeating it.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero values are omitted, and a reader that sees no field also lands on zero. Fields go
        // out in ascending number order, and unknown fields kept from parsing are appended last so
        // they survive a round trip.
        if (this.menstrualPeriod_ != 0) {
            output.writeInt32(1, this.menstrualPeriod_);
        }
        if (this.durationOfMenstrualPeriod_ != 0) {
            output.writeInt32(2, this.durationOfMenstrualPeriod_);
        }
        if (this.lengthOfMenstrualCycle_ != 0) {
            output.writeInt32(3, this.lengthOfMenstrualCycle_);
        }
        if ((this.bitField0_ & 1) != 0) {
            // Written under tag 802 as a length-delimited record, so the nested message's own
            // serialized size is part of the output.
            output.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; since the message cannot change, the first result is
        // cached and returned on later calls.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.menstrualPeriod_ != 0) {
            // Example: menstrualPeriod_ = 5 costs one tag byte plus one varint byte, so 2; a
            // negative int32 is sign-extended to ten varint bytes, giving 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.menstrualPeriod_);
        }
        if (this.durationOfMenstrualPeriod_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.durationOfMenstrualPeriod_);
        }
        if (this.lengthOfMenstrualCycle_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.lengthOfMenstrualCycle_);
        }
        if ((this.bitField0_ & 1) != 0) {
            // computeMessageSize counts the tag, the length prefix and the nested message's bytes.
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares values, not identity: the scalars first, then whether a status is present, then
        // the status itself only when present, and finally the unknown fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCMenstrualElements)) {
            // Any other type falls back to the base class comparison.
            return super.equals(obj);
        }
        TCMenstrualElements other = (TCMenstrualElements) obj;
        if (getMenstrualPeriod() != other.getMenstrualPeriod() || getDurationOfMenstrualPeriod() != other.getDurationOfMenstrualPeriod() || getLengthOfMenstrualCycle() != other.getLengthOfMenstrualCycle() || hasResponseStatus() != other.hasResponseStatus()) {
            return false;
        }
        if ((!hasResponseStatus() || getResponseStatus().equals(other.getResponseStatus())) && getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode stays 0 until computed, so a hash that itself works out to 0 is
        // recalculated on each call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Each field folds in as (hash * 37 + field number) * 53 + value, starting from 779 plus
        // the descriptor hash. Example: with h = 779 + descriptor hash and menstrualPeriod 5, the
        // first step gives (h * 37 + 1) * 53 + 5.
        hash = ((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getMenstrualPeriod()) * 37) + 2) * 53) + getDurationOfMenstrualPeriod()) * 37) + 3) * 53) + getLengthOfMenstrualCycle();
        if (hasResponseStatus()) {
            // FieldHasher.hashField receives the running hash, both multipliers and field number
            // 100, and its result is added to the nested message's own hash.
            int combined = FieldHasher.hashField(hash, 37, 100, 53);
            hash = getResponseStatus().hashCode() + combined;
        }
        // Unknown fields are mixed in last, matching equals, which also compares them.
        hash = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. On failure, the InvalidProtocolBufferException
     * carries whatever was read so far, as set up in parsePartialFrom in the static block.
     */
    public static TCMenstrualElements parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCMenstrualElements parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCMenstrualElements parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCMenstrualElements parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCMenstrualElements parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCMenstrualElements parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCMenstrualElements parseFrom(InputStream input) throws IOException {
        // Stream variants go through GeneratedMessage helpers so that I/O errors from the stream
        // reach the caller as IOException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCMenstrualElements parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static TCMenstrualElements parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCMenstrualElements parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCMenstrualElements parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCMenstrualElements parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts from the default instance, whose toBuilder returns a fresh
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCMenstrualElements prototype) {
        // Copies the prototype's non-zero scalars, its status if present, and its unknown fields
        // into a new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check skips merging the shared default; any other instance is copied
        // through mergeFrom(TCMenstrualElements).
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // Parent-linked builders are used when this message is edited as a nested field of another
        // builder, so that changes notify the parent.
        return new Builder(parent);
    }

    public static TCMenstrualElements getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCMenstrualElements> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCMenstrualElements> getParserForType() {
        return PARSER;
    }

    @Override
    public TCMenstrualElements getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs first in the static block, so a mismatched protobuf runtime fails when the class
        // loads rather than during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCMenstrualElements.class.getName());
        // Must exist before any parse, since parsePartialFrom starts from newBuilder, which calls
        // DEFAULT_INSTANCE.toBuilder().
        DEFAULT_INSTANCE = new TCMenstrualElements();
        PARSER = new AbstractParser<TCMenstrualElements>() {
            @Override
            public TCMenstrualElements parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each error path builds whatever was merged so far and attaches it to the
                // exception, so callers can inspect partial data; every failure leaves as
                // InvalidProtocolBufferException.
                Builder builder = TCMenstrualElements.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    // Plain I/O failures are wrapped so that this method throws only
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    /**
     * Mutable counterpart of the message. Its bitField0_ uses bits 1, 2 and 4 for the three
     * scalars and bit 8 for the status, unlike the message, which keeps only one bit.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements TCMenstrualElementsOrBuilder {
        private int bitField0_;
        private int durationOfMenstrualPeriod_;
        private int lengthOfMenstrualCycle_;
        private int menstrualPeriod_;
        /**
         * Once created, this field builder owns the status value and responseStatus_ is set to
         * null. Every status accessor checks it first, so the two never hold competing values.
         */
        private SingleFieldBuilder<TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_fieldAccessorTable.ensureFieldAccessorsInitialized(TCMenstrualElements.class, Builder.class);
        }

        private Builder() {
            // When the library's alwaysUseFieldBuilders flag is on, the nested field builder is
            // created eagerly; otherwise it is created only on demand.
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets all values and bits and disposes of the nested field builder, so the next
            // status access starts from the default.
            super.clear();
            this.bitField0_ = 0;
            this.menstrualPeriod_ = 0;
            this.durationOfMenstrualPeriod_ = 0;
            this.lengthOfMenstrualCycle_ = 0;
            this.responseStatus_ = null;
            if (this.responseStatusBuilder_ != null) {
                this.responseStatusBuilder_.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcMenstrual.internal_static_com_transsion_elrador_watch_plugin_model_TCMenstrualElements_descriptor;
        }

        @Override
        public TCMenstrualElements getDefaultInstanceForType() {
            return TCMenstrualElements.getDefaultInstance();
        }

        @Override
        public TCMenstrualElements build() {
            // Because isInitialized always returns true here, build returns the same result as
            // buildPartial.
            TCMenstrualElements result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public TCMenstrualElements buildPartial() {
            // When no bit is set, the new message keeps its zero defaults and nothing is copied.
            TCMenstrualElements result = new TCMenstrualElements(this);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCMenstrualElements result) {
            // Maps builder bits to the message: bits 1, 2 and 4 only gate copying the scalars,
            // while bit 8 becomes message bit 1, which hasResponseStatus reads. Example:
            // bitField0_ = 9 copies menstrualPeriod_ and the status and leaves result.bitField0_ =
            // 1.
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                result.menstrualPeriod_ = this.menstrualPeriod_;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.durationOfMenstrualPeriod_ = this.durationOfMenstrualPeriod_;
            }
            if ((from_bitField0_ & 4) != 0) {
                result.lengthOfMenstrualCycle_ = this.lengthOfMenstrualCycle_;
            }
            if ((from_bitField0_ & 8) != 0) {
                // Builds from the field builder when one exists, because responseStatus_ is null
                // in that state.
                result.responseStatus_ = this.responseStatusBuilder_ == null ? this.responseStatus_ : this.responseStatusBuilder_.build();
                to_bitField0_ = 0 | 1;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this type take the typed path below; other messages go through
            // descriptor-based merging in the base class.
            if (other instanceof TCMenstrualElements) {
                return mergeFrom((TCMenstrualElements) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(TCMenstrualElements other) {
            // Merging the shared default changes nothing, so this returns early without calling
            // onChanged.
            if (other == TCMenstrualElements.getDefaultInstance()) {
                return this;
            }
            // Only non-zero scalars overwrite, so merging a message whose value is 0 never clears
            // a value already set here. Example: if this builder holds 28 and other holds 0, it
            // still holds 28 afterwards.
            if (other.getMenstrualPeriod() != 0) {
                setMenstrualPeriod(other.getMenstrualPeriod());
            }
            if (other.getDurationOfMenstrualPeriod() != 0) {
                setDurationOfMenstrualPeriod(other.getDurationOfMenstrualPeriod());
            }
            if (other.getLengthOfMenstrualCycle() != 0) {
                setLengthOfMenstrualCycle(other.getLengthOfMenstrualCycle());
            }
            if (other.hasResponseStatus()) {
                // The status is merged field by field through mergeResponseStatus rather than
                // replaced.
                mergeResponseStatus(other.getResponseStatus());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Dereferences the registry so that a null argument fails with NullPointerException
            // before any bytes are consumed.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is field number * 8 + wire type: 8, 16 and 24 are fields 1 to 3 as
                        // varints, and 802 is field 100 (100 * 8 + 2) as a length-delimited
                        // message. Tag 0 means the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A repeated occurrence overwrites, so the last value in the stream
                            // wins.
                            this.menstrualPeriod_ = input.readInt32();
                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            this.durationOfMenstrualPeriod_ = input.readInt32();
                            this.bitField0_ |= 2;
                        } else if (tag == 24) {
                            this.lengthOfMenstrualCycle_ = input.readInt32();
                            this.bitField0_ |= 4;
                        } else if (tag == 802) {
                            // Reads into the nested builder, merging with any status already
                            // present rather than replacing it.
                            input.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0_ |= 8;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Unwraps the exception so that an IOException that came from the stream
                        // is rethrown as that IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged runs on both the failure path and the normal path, so a parent
                    // builder learns of partially merged values.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Sets bit 1 even for 0, so buildPartial0 copies an explicit zero, though writeTo will
         * still omit it.
         */
        public Builder setMenstrualPeriod(int value) {
            this.menstrualPeriod_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearMenstrualPeriod() {
            // -2 is ~1 and clears only bit 1; the clear methods below use -3 (~2) and -5 (~4) the
            // same way.
            this.bitField0_ &= -2;
            this.menstrualPeriod_ = 0;
            onChanged();
            return this;
        }

        public Builder setDurationOfMenstrualPeriod(int value) {
            this.durationOfMenstrualPeriod_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearDurationOfMenstrualPeriod() {
            this.bitField0_ &= -3;
            this.durationOfMenstrualPeriod_ = 0;
            onChanged();
            return this;
        }

        public Builder setLengthOfMenstrualCycle(int value) {
            this.lengthOfMenstrualCycle_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder clearLengthOfMenstrualCycle() {
            this.bitField0_ &= -5;
            this.lengthOfMenstrualCycle_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getMenstrualPeriod() {
            return this.menstrualPeriod_;
        }

        @Override
        public int getDurationOfMenstrualPeriod() {
            return this.durationOfMenstrualPeriod_;
        }

        @Override
        public int getLengthOfMenstrualCycle() {
            return this.lengthOfMenstrualCycle_;
        }

        @Override
        public boolean hasResponseStatus() {
            // The builder's presence bit is 8, while the message's is 1.
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            // The field builder takes precedence, because responseStatus_ is null once the field
            // builder exists.
            if (this.responseStatusBuilder_ != null) {
                return this.responseStatusBuilder_.getMessage();
            }
            return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
        }

        public Builder setResponseStatus(TCResponseStatus value) {
            // With no field builder, a null value is rejected below with NullPointerException.
            if (this.responseStatusBuilder_ != null) {
                this.responseStatusBuilder_.setMessage(value);
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                this.responseStatus_ = value;
            }
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder builderForValue) {
            if (this.responseStatusBuilder_ == null) {
                // The given builder is built immediately, so later changes to it do not reach this
                // builder.
                this.responseStatus_ = builderForValue.build();
            } else {
                this.responseStatusBuilder_.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (this.responseStatusBuilder_ == null) {
                // Merges into the existing status only when a present, non-default value is held;
                // otherwise the incoming value is stored as is.
                if ((this.bitField0_ & 8) != 0 && this.responseStatus_ != null && this.responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    this.responseStatus_ = value;
                }
            } else {
                this.responseStatusBuilder_.mergeFrom(value);
            }
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 8;
                onChanged();
            }
            return this;
        }

        public Builder clearResponseStatus() {
            // -9 is ~8 and clears the status presence bit.
            this.bitField0_ &= -9;
            this.responseStatus_ = null;
            if (this.responseStatusBuilder_ != null) {
                this.responseStatusBuilder_.dispose();
                this.responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the nested builder counts as setting the field, so hasResponseStatus
            // becomes true even if nothing is changed on it.
            this.bitField0_ |= 8;
            onChanged();
            return (com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder) internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            if (this.responseStatusBuilder_ != null) {
                return this.responseStatusBuilder_.getMessageOrBuilder();
            }
            return this.responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : this.responseStatus_;
        }

        private SingleFieldBuilder<TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                // Seeds the field builder with the current status, or the default, and hands it
                // ownership by setting responseStatus_ to null; isClean tells it whether this
                // builder has pending changes.
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }
    }
}
