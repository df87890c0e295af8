/*
 * Defines an immutable protobuf message carrying four int32 fields (blood oxygen, heart rate, HRV
 * and pressure times) plus an optional nested TCResponseStatus at field 100, together with its
 * mutable Builder. Data enters through PARSER, which feeds a Builder's mergeFrom(CodedInputStream)
 * and then calls buildPartial, or through the Builder setters; data leaves through writeTo and
 * getSerializedSize. The Builder records which fields were touched in its own bit mask.
 * buildPartial0 copies only those fields into a new message and maps the builder's presence bit 16
 * for responseStatus onto the message's bit 1. Messages cache their size, hash and initialization
 * state, so they must not be changed after construction.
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
 * The scalar fields have no presence tracking: a value of 0 is treated as unset and is never
 * written. Only responseStatus has a presence bit, so it alone separates "absent" from "present
 * with default contents".
 */
public final class TCWatchMeasureTime extends GeneratedMessage implements TCWatchMeasureTimeOrBuilder {
    /**
     * Wire field numbers; they must match the tags read in Builder.mergeFrom and written in
     * writeTo. For example, field 100 sent as a length-delimited message gives tag 100 << 3 | 2 =
     * 802.
     */
    public static final int BLOODOXYGENTIME_FIELD_NUMBER = 1;
    public static final int HEARTRATETIME_FIELD_NUMBER = 2;
    public static final int HRVTIME_FIELD_NUMBER = 3;
    public static final int PRESSURETIME_FIELD_NUMBER = 4;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;

    static {
        // Runs at class load and checks that the protobuf runtime on the classpath accepts the
        // code version passed here. A mismatch throws and the class fails to initialize.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCWatchMeasureTime.class.getName());
    }

    /**
     * Shared empty message that newBuilder, getDefaultInstance and the identity shortcuts in
     * toBuilder and mergeFrom compare against. It must be created after the static version check
     * above.
     */
    private static final TCWatchMeasureTime DEFAULT_INSTANCE = new TCWatchMeasureTime();
    /**
     * Every parseFrom and parseDelimitedFrom overload routes through this parser. It fills a fresh
     * Builder from the stream and returns buildPartial, so a message with no fields set is still
     * returned rather than rejected.
     */
    private static final Parser<TCWatchMeasureTime> PARSER = new AbstractParser<TCWatchMeasureTime>() {
        @Override
        public TCWatchMeasureTime parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = TCWatchMeasureTime.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // When parsing fails, the fields read so far are attached to the exception as the
                // unfinished message, so a caller can inspect the partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                // With no required fields this path is not expected. If it occurs, it is reported
                // as the same InvalidProtocolBufferException type, carrying the partial message.
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                // Plain I/O errors are wrapped so callers of parsePartialFrom only see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * In the message, bit 1 (value 1) marks responseStatus as present. The Builder uses bit 16 for
     * the same field, and buildPartial0 translates between the two.
     */
    private int bitField0_;
    private int bloodOxygenTime_ = 0;
    private int heartRateTime_ = 0;
    private int hrvTime_ = 0;
    private int pressureTime_ = 0;
    private TCResponseStatus responseStatus_;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized. isInitialized
     * fills this in on first use.
     */
    private byte memoizedIsInitialized;

    private TCWatchMeasureTime() {
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used only by Builder.buildPartial. Field values are copied afterwards by buildPartial0, so a
     * message built from an untouched builder keeps the 0 and null defaults.
     */
    private TCWatchMeasureTime(GeneratedMessage.Builder<?> builder2) {
        super(builder2);
        this.memoizedIsInitialized = -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcMeasureTime.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_descriptor;
    }

    public static TCWatchMeasureTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCWatchMeasureTime> parser() {
        return PARSER;
    }

    public static TCWatchMeasureTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWatchMeasureTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchMeasureTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWatchMeasureTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchMeasureTime parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWatchMeasureTime parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWatchMeasureTime parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCWatchMeasureTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWatchMeasureTime parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCWatchMeasureTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWatchMeasureTime parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCWatchMeasureTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE makes toBuilder take its fast path and return a blank
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCWatchMeasureTime prototype) {
        // Merging follows Builder.mergeFrom rules: zero scalars in the prototype are skipped, so
        // the result matches the prototype only in its non-zero fields and its responseStatus.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder. Any other instance
        // is merged into a new one.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // A Builder created with a parent reports its changes to that parent through onChanged,
        // which is how a nested builder keeps an enclosing builder up to date.
        return new Builder(parent);
    }

    /**
     * A mutable, single-threaded accumulator for TCWatchMeasureTime. Setters mark bits in
     * bitField0_, and buildPartial copies only the marked fields into a new message.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCWatchMeasureTimeOrBuilder {
        /**
         * Bits 1, 2, 4 and 8 mark the four int32 fields as set, and bit 16 marks responseStatus.
         * The clear methods reset a bit by ANDing with its complement, for example -17 is ~16.
         */
        private int bitField0_;
        private int bloodOxygenTime_;
        private int heartRateTime_;
        private int hrvTime_;
        private int pressureTime_;
        /**
         * At any moment the responseStatus value lives in exactly one place. When this field
         * builder exists, responseStatus_ is null and the value sits inside the builder. Otherwise
         * responseStatus_ holds it, or null when unset.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        private TCResponseStatus responseStatus_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcMeasureTime.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcMeasureTime.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWatchMeasureTime.class, Builder.class);
        }

        private Builder() {
            this.bloodOxygenTime_ = 0;
            this.heartRateTime_ = 0;
            this.hrvTime_ = 0;
            this.pressureTime_ = 0;
            this.responseStatus_ = null;
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.bloodOxygenTime_ = 0;
            this.heartRateTime_ = 0;
            this.hrvTime_ = 0;
            this.pressureTime_ = 0;
            this.responseStatus_ = null;
            maybeForceBuilderInitialization();
        }

        /**
         * The field builder is created eagerly only when the protobuf runtime flag asks for it;
         * otherwise it is created lazily on first nested access.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field and all presence bits. Without the bitField0_ reset,
            // buildPartial0 would copy stale flags.
            super.clear();
            this.bitField0_ = 0;
            this.bloodOxygenTime_ = 0;
            this.heartRateTime_ = 0;
            this.hrvTime_ = 0;
            this.pressureTime_ = 0;
            this.responseStatus_ = null;
            // The nested field builder is disposed and dropped, so a later access starts from an
            // empty responseStatus instead of reusing old nested state.
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcMeasureTime.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_descriptor;
        }

        @Override
        public TCWatchMeasureTime getDefaultInstanceForType() {
            return TCWatchMeasureTime.getDefaultInstance();
        }

        @Override
        public TCWatchMeasureTime build() {
            // isInitialized always ends up true for this type, so build never throws here in
            // practice. It still goes through the standard check.
            TCWatchMeasureTime result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public TCWatchMeasureTime buildPartial() {
            // The message is created first with default values. The field copy is skipped entirely
            // when no bit is set, for example right after clear.
            TCWatchMeasureTime result = new TCWatchMeasureTime(this);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt marks the builder as clean, so later changes notify the parent again.
            onBuilt();
            return result;
        }

        /**
         * Copies only fields whose builder bit is set. For example, with bitField0_ = 0b10010
         * (heart rate and responseStatus), the message gets heartRateTime_ and responseStatus_,
         * and its own bitField0_ becomes 1.
         */
        private void buildPartial0(TCWatchMeasureTime result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                result.bloodOxygenTime_ = this.bloodOxygenTime_;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.heartRateTime_ = this.heartRateTime_;
            }
            if ((from_bitField0_ & 4) != 0) {
                result.hrvTime_ = this.hrvTime_;
            }
            if ((from_bitField0_ & 8) != 0) {
                result.pressureTime_ = this.pressureTime_;
            }
            if ((from_bitField0_ & 16) != 0) {
                SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
                // When a nested field builder is active, the current nested value is built from
                // it. Otherwise the plain field is used, which may be null only if bit 16 was set
                // without a value.
                result.responseStatus_ = singleFieldBuilder == null ? this.responseStatus_ : singleFieldBuilder.build();
                // The builder's bit 16 becomes the message's bit 1, the only presence bit the
                // message stores.
                to_bitField0_ = 0 | 1;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of the same type take the typed fast path below. Any other Message goes
            // through the reflective merge in the superclass.
            if (other instanceof TCWatchMeasureTime) {
                return mergeFrom((TCWatchMeasureTime) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(TCWatchMeasureTime other) {
            // Merging the shared empty instance is a no-op and does not even fire onChanged.
            if (other == TCWatchMeasureTime.getDefaultInstance()) {
                return this;
            }
            // A zero field in the other message is treated as unset and skipped, so a merge can
            // never reset a field back to 0. Use the clear methods for that.
            if (other.getBloodOxygenTime() != 0) {
                setBloodOxygenTime(other.getBloodOxygenTime());
            }
            if (other.getHeartRateTime() != 0) {
                setHeartRateTime(other.getHeartRateTime());
            }
            if (other.getHrvTime() != 0) {
                setHrvTime(other.getHrvTime());
            }
            if (other.getPressureTime() != 0) {
                setPressureTime(other.getPressureTime());
            }
            // responseStatus is merged field by field into any existing value rather than
            // replaced. See mergeResponseStatus.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            // Fields this type does not recognize are carried over, so they survive a round trip
            // through merge and writeTo.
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
            // A null registry skips parsing entirely and falls through to the NullPointerException
            // below.
            if (extensionRegistry != null) {
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // A tag is field number << 3 | wire type. 8, 16, 24 and 32 are fields
                            // 1 to 4 as varints, and tag 0 means end of input. Repeated
                            // occurrences of a scalar tag overwrite the earlier value, so the last
                            // one wins.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bloodOxygenTime_ = input.readInt32();
                                this.bitField0_ |= 1;
                            } else if (tag == 16) {
                                this.heartRateTime_ = input.readInt32();
                                this.bitField0_ |= 2;
                            } else if (tag == 24) {
                                this.hrvTime_ = input.readInt32();
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                this.pressureTime_ = input.readInt32();
                                this.bitField0_ |= 8;
                            } else if (tag == 802) {
                                input.readMessage(internalGetResponseStatusFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 16;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Any IOException hidden inside the protobuf exception is rethrown as
                            // the original I/O error, as the IOException signature of this method
                            // expects.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Parent builders are notified even when parsing fails, because fields
                        // read before the error remain in this builder.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public int getBloodOxygenTime() {
            return this.bloodOxygenTime_;
        }

        public Builder setBloodOxygenTime(int value) {
            this.bloodOxygenTime_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearBloodOxygenTime() {
            // -2 is ~1, so only the blood oxygen bit is cleared, and the field returns to its
            // default of 0.
            this.bitField0_ &= -2;
            this.bloodOxygenTime_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getHeartRateTime() {
            return this.heartRateTime_;
        }

        public Builder setHeartRateTime(int value) {
            this.heartRateTime_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearHeartRateTime() {
            this.bitField0_ &= -3;
            this.heartRateTime_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getHrvTime() {
            return this.hrvTime_;
        }

        public Builder setHrvTime(int value) {
            this.hrvTime_ = value;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder clearHrvTime() {
            this.bitField0_ &= -5;
            this.hrvTime_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getPressureTime() {
            return this.pressureTime_;
        }

        public Builder setPressureTime(int value) {
            this.pressureTime_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearPressureTime() {
            this.bitField0_ &= -9;
            this.pressureTime_ = 0;
            onChanged();
            return this;
        }

        /**
         * Reflects the builder's bit 16, which is set by the setters, by merges with a value, by
         * getResponseStatusBuilder and by parsing tag 802.
         */
        @Override
        public boolean hasResponseStatus() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * Never returns null. An unset field yields TCResponseStatus.getDefaultInstance(), so
         * callers need hasResponseStatus to tell absent from empty.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            TCResponseStatus tCResponseStatus = this.responseStatus_;
            return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
        }

        public Builder setResponseStatus(TCResponseStatus value) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // getClass() on a null value throws NullPointerException, so null is rejected
                // before any state changes.
                value.getClass();
                this.responseStatus_ = value;
            } else {
                singleFieldBuilder.setMessage(value);
            }
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder setResponseStatus(TCResponseStatus.Builder builderForValue) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                // The builder is built into an immutable snapshot, so later edits to
                // builderForValue do not affect this field.
                this.responseStatus_ = builderForValue.build();
            } else {
                singleFieldBuilder.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        /**
         * If no value is present, or the current one is null or the default instance, the argument
         * simply replaces it. Otherwise its set fields are merged into the existing value through
         * a nested builder.
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder == null) {
                int i = this.bitField0_;
                if ((i & 16) == 0 || this.responseStatus_ == null || this.responseStatus_ == TCResponseStatus.getDefaultInstance()) {
                    this.responseStatus_ = value;
                } else {
                    getResponseStatusBuilder().mergeFrom(value);
                }
            } else {
                singleFieldBuilder.mergeFrom(value);
            }
            if (this.responseStatus_ != null) {
                this.bitField0_ |= 16;
                onChanged();
            }
            return this;
        }

        /**
         * -17 is ~16. Besides clearing the bit, the nested field builder is disposed, so no stale
         * nested state stays behind.
         */
        public Builder clearResponseStatus() {
            this.bitField0_ &= -17;
            this.responseStatus_ = null;
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * Asking for the nested builder marks the field as present even if nothing is ever set on
         * it, so build then includes a default TCResponseStatus.
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            this.bitField0_ |= 16;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> singleFieldBuilder = this.responseStatusBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCResponseStatus tCResponseStatus = this.responseStatus_;
            return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
        }

        /**
         * Creates the field builder lazily, seeding it with the current value (or the default
         * instance), and clears responseStatus_ so the value lives only in the field builder from
         * then on.
         */
        private SingleFieldBuilder<TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> internalGetResponseStatusFieldBuilder() {
            if (this.responseStatusBuilder_ == null) {
                this.responseStatusBuilder_ = new SingleFieldBuilder<>(getResponseStatus(), getParentForChildren(), isClean());
                this.responseStatus_ = null;
            }
            return this.responseStatusBuilder_;
        }
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcMeasureTime.internal_static_com_transsion_elrador_watch_plugin_model_TCWatchMeasureTime_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWatchMeasureTime.class, Builder.class);
    }

    @Override
    public TCWatchMeasureTime getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<TCWatchMeasureTime> getParserForType() {
        return PARSER;
    }

    @Override
    public int getBloodOxygenTime() {
        return this.bloodOxygenTime_;
    }

    @Override
    public int getHeartRateTime() {
        return this.heartRateTime_;
    }

    @Override
    public int getHrvTime() {
        return this.hrvTime_;
    }

    @Override
    public int getPressureTime() {
        return this.pressureTime_;
    }

    @Override
    public boolean hasResponseStatus() {
        // The message uses bit 1 for responseStatus, unlike the Builder's bit 16. buildPartial0
        // performs the translation.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        // Returns the default instance instead of null when the field was never set.
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        TCResponseStatus tCResponseStatus = this.responseStatus_;
        return tCResponseStatus == null ? TCResponseStatus.getDefaultInstance() : tCResponseStatus;
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the first call records 1 and every call returns true. The 0
        // branch is never reached by any code that sets the field.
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
        // Fields are written in field-number order. A zero int32 is omitted, so a message with all
        // scalars at 0 and no responseStatus serializes to just its unknown fields.
        int i = this.bloodOxygenTime_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        int i2 = this.heartRateTime_;
        if (i2 != 0) {
            output.writeInt32(2, i2);
        }
        int i3 = this.hrvTime_;
        if (i3 != 0) {
            output.writeInt32(3, i3);
        }
        int i4 = this.pressureTime_;
        if (i4 != 0) {
            output.writeInt32(4, i4);
        }
        // The nested message is written only when its presence bit is set, even if its contents
        // are all defaults.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept from parsing or merging are written last, so they survive a round
        // trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Caching is valid because the message cannot
        // change after construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.bloodOxygenTime_;
        if (i != 0) {
            // The first contribution assigns rather than adds because size2 is still 0. For
            // example, bloodOxygenTime_ = 5 takes 2 bytes: a 1-byte tag plus a 1-byte varint.
            size2 = CodedOutputStream.computeInt32Size(1, i);
        }
        int i2 = this.heartRateTime_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, i2);
        }
        int i3 = this.hrvTime_;
        if (i3 != 0) {
            size2 += CodedOutputStream.computeInt32Size(3, i3);
        }
        int i4 = this.pressureTime_;
        if (i4 != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, i4);
        }
        if ((this.bitField0_ & 1) != 0) {
            size2 += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        // Unknown fields are counted so this size matches exactly what writeTo emits.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCWatchMeasureTime)) {
            return super.equals(obj);
        }
        TCWatchMeasureTime other = (TCWatchMeasureTime) obj;
        // Scalars are compared by value, so unset and explicit 0 count as equal, while
        // responseStatus presence must match exactly.
        if (getBloodOxygenTime() != other.getBloodOxygenTime() || getHeartRateTime() != other.getHeartRateTime() || getHrvTime() != other.getHrvTime() || getPressureTime() != other.getPressureTime() || hasResponseStatus() != other.hasResponseStatus()) {
            return false;
        }
        // Nested status messages are compared only when both sides have one, and unknown fields
        // must match as well.
        if ((hasResponseStatus() && !getResponseStatus().equals(other.getResponseStatus())) || !getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field mixes in 37 times its field number and then 53 times its value, so the same
        // values in different fields hash differently. A hash of 0 is recomputed on every call
        // because 0 means "not cached".
        int hash = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getBloodOxygenTime()) * 37) + 2) * 53) + getHeartRateTime()) * 37) + 3) * 53) + getHrvTime()) * 37) + 4) * 53) + getPressureTime();
        if (hasResponseStatus()) {
            hash = (((hash * 37) + 100) * 53) + getResponseStatus().hashCode();
        }
        // Unknown fields are included so the hash stays consistent with equals, which also
        // compares them.
        int hash2 = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }
}
