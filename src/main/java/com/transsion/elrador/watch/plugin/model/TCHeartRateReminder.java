/*
 * Holds heart-rate reminder settings as a protobuf message: three on/off flags, three integer
 * thresholds and an optional nested TCResponseStatus, with parsing, serialization, equality,
 * hashing and a mutable Builder. Bytes come in through the static parseFrom overloads, which all
 * end in PARSER; PARSER feeds a fresh Builder through its tag-reading mergeFrom and then calls
 * buildPartial. The Builder keeps one presence bit per field in its own bitField0_, and
 * buildPartial0 copies only the marked fields into the immutable message, whose bitField0_ keeps a
 * single bit for responseStatus. The six scalar fields have no presence, so writeTo,
 * getSerializedSize and Builder.mergeFrom skip any that are false or zero, and a zero threshold
 * cannot be told apart from an unset one. Inside the Builder the nested status lives either in a
 * plain field or in a lazily created SingleFieldBuilder, and every status accessor first checks
 * which of the two holds it.
 */
package com.transsion.elrador.watch.plugin.model;

/**
 * <pre>
 * Heart rate threshold reminder
 * </pre>
 * <p>
 * Protobuf type {@code TCHeartRateReminder}
 */
public final class TCHeartRateReminder extends
        com.google.protobuf.GeneratedMessage
        implements TCHeartRateReminderOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load and asks the protobuf runtime on the classpath to confirm it
        // accepts this message class; if the runtime rejects it, class initialization fails before
        // any instance, parser or builder can exist.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCHeartRateReminder.class.getName());
    }

    // Use TCHeartRateReminder.newBuilder() to construct.
    private TCHeartRateReminder(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // The superclass constructor takes what the builder holds at the library level, such as
        // unknown fields; the field values themselves are assigned afterwards by
        // Builder.buildPartial0, not here.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so every scalar keeps its false or 0 initializer and
     * responseStatus_ stays null with no presence bit.
     */
    private TCHeartRateReminder() {
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is owned by the TcHeartRate holder class and is the same object for every
        // instance; equals, hashCode and reflection all key on it.
        return TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_descriptor;
    }

    public static TCHeartRateReminder parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every ByteBuffer, ByteString and byte[] overload hands its input straight to PARSER,
        // which throws InvalidProtocolBufferException on malformed bytes; with no required fields
        // the initialization check the parser runs after parsing always passes.
        return PARSER.parseFrom(data);
    }

    public static TCHeartRateReminder parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCHeartRateReminder parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCHeartRateReminder parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCHeartRateReminder parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCHeartRateReminder parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCHeartRateReminder parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Stream overloads go through parseWithIOException so that an IOException raised by the
        // stream itself reaches the caller as that IOException rather than being wrapped.
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCHeartRateReminder parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, which lets
     * several messages share a stream; returns null if the stream is already at its end.
     */
    public static TCHeartRateReminder parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCHeartRateReminder parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCHeartRateReminder parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Reads from the stream's current position until end of input or an end-group tag, as
        // driven by Builder.mergeFrom.
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCHeartRateReminder parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Goes through the default instance's toBuilder, which takes its identity branch and
        // returns an empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCHeartRateReminder prototype) {
        // The merge skips false and zero scalars in the prototype, but the new Builder already
        // holds exactly those defaults, so the result still matches the prototype field for field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TCHeartRateReminder getDefaultInstance() {
        // A single shared instance; toBuilder and Builder.mergeFrom compare against it by identity
        // to take their shortcuts.
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<TCHeartRateReminder> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection accessors on first use, so the
        // first call does extra work and later calls reuse the bound table.
        return TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCHeartRateReminder.class,
                        Builder.class
                );
    }

    /**
     * The wire tag of each field is its number shifted left by three and ORed with the wire type;
     * field 1 as a varint gives 1<<3|0 = 8, which is the case label Builder.mergeFrom matches.
     */
    public static final int ENABLEDAILYLOW_FIELD_NUMBER = 1;
    public static final int THRESHOLDDAILYLOW_FIELD_NUMBER = 2;
    public static final int ENABLEDAILYHIGH_FIELD_NUMBER = 3;
    public static final int THRESHOLDDAILYHIGH_FIELD_NUMBER = 4;
    public static final int ENABLESPORTHIGH_FIELD_NUMBER = 5;
    public static final int THRESHOLDSPORTHIGH_FIELD_NUMBER = 6;
    /**
     * Field 100 is a length-delimited message, so its tag is 100<<3|2 = 802; that needs two varint
     * bytes, unlike the one-byte tags of fields 1 to 6.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * DEFAULT_INSTANCE and PARSER are both assigned in the static block below; PARSER only reads
     * DEFAULT_INSTANCE when it is called, via newBuilder, so by then both are set.
     */
    private static final TCHeartRateReminder DEFAULT_INSTANCE;
    private static final com.google.protobuf.Parser<TCHeartRateReminder> PARSER;

    static {
        DEFAULT_INSTANCE = new TCHeartRateReminder();
        PARSER = new com.google.protobuf.AbstractParser<TCHeartRateReminder>() {
            @Override
            public TCHeartRateReminder parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Each parse builds into its own Builder, so no parse state carries over between
                // calls.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On malformed input the fields decoded before the failure are attached to the
                    // exception as an unfinished message that callers can inspect.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (com.google.protobuf.UninitializedMessageException e) {
                    // Turns an uninitialized-message error into InvalidProtocolBufferException, so
                    // callers of the parser only ever see that one checked exception type, with
                    // the partial result attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (java.io.IOException e) {
                    // Any other IOException from the input is wrapped the same way, again with the
                    // partial message attached.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; the public parseFrom methods on the
                // parser apply that check themselves after this returns.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Only bit 0x1 is used here, meaning responseStatus was set; this differs from the Builder,
     * where responseStatus sits at bit 0x40 and bits 0x1 to 0x20 cover the scalars.
     */
    private int bitField0_;
    private boolean enableDailyLow_ = false;
    private int thresholdDailyLow_ = 0;
    private boolean enableDailyHigh_ = false;
    private int thresholdDailyHigh_ = 0;
    private boolean enableSportHigh_ = false;
    private int thresholdSportHigh_ = 0;
    /**
     * Null when the status was never set; the getters substitute
     * TCResponseStatus.getDefaultInstance(), so callers never receive null.
     */
    private TCResponseStatus responseStatus_;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder; any other instance
        // is merged in, which skips false and zero scalars, and that is harmless because a new
        // Builder already holds those values.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            com.google.protobuf.AbstractMessage.BuilderParent parent) {
        // A builder made with a parent reports its changes up to that parent, which is how it
        // works when nested inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public TCHeartRateReminder getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * Whether to enable daily low heart rate reminder notification
     * </pre>
     * <p>
     * <code>bool enableDailyLow = 1;</code>
     *
     * @return The enableDailyLow.
     */
    @Override
    public boolean getEnableDailyLow() {
        return enableDailyLow_;
    }

    /**
     * <pre>
     * Heart rate threshold value of daily low heart rate reminder
     * </pre>
     * <p>
     * <code>int32 thresholdDailyLow = 2;</code>
     *
     * @return The thresholdDailyLow.
     */
    @Override
    public int getThresholdDailyLow() {
        // Returns 0 both when the threshold was set to 0 and when it was never set, because the
        // field carries no presence on the wire.
        return thresholdDailyLow_;
    }

    /**
     * <pre>
     * Whether to enable daily high heart rate reminder notification
     * </pre>
     * <p>
     * <code>bool enableDailyHigh = 3;</code>
     *
     * @return The enableDailyHigh.
     */
    @Override
    public boolean getEnableDailyHigh() {
        return enableDailyHigh_;
    }

    /**
     * <pre>
     * Heart rate threshold value of daily high heart rate reminder
     * </pre>
     * <p>
     * <code>int32 thresholdDailyHigh = 4;</code>
     *
     * @return The thresholdDailyHigh.
     */
    @Override
    public int getThresholdDailyHigh() {
        return thresholdDailyHigh_;
    }

    /**
     * <pre>
     * Whether to enable sports high heart rate reminder notification
     * </pre>
     * <p>
     * <code>bool enableSportHigh = 5;</code>
     *
     * @return The enableSportHigh.
     */
    @Override
    public boolean getEnableSportHigh() {
        return enableSportHigh_;
    }

    /**
     * <pre>
     * Sports high heart rate threshold
     * </pre>
     * <p>
     * <code>int32 thresholdSportHigh = 6;</code>
     *
     * @return The thresholdSportHigh.
     */
    @Override
    public int getThresholdSportHigh() {
        return thresholdSportHigh_;
    }

    /**
     * <pre>
     * Response status (optional)
     * </pre>
     * <p>
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        // The bit is set only by Builder.buildPartial0 when the builder had its 0x40 bit, so an
        // explicitly set default-valued status still reports true.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <pre>
     * Response status (optional)
     * </pre>
     * <p>
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     *
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Never returns null; an absent status comes back as the shared default instance.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * <pre>
     * Response status (optional)
     * </pre>
     * <p>
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        // An immutable message is its own OrBuilder, so this returns the same object as
        // getResponseStatus.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call stores 1 and returns true, and every
        // later call returns from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Scalars are written in ascending field number and only when they differ from false or 0;
        // for example a message with only thresholdDailyHigh 120 writes just tag 32 followed by
        // one varint byte.
        if (enableDailyLow_ != false) {
            output.writeBool(1, enableDailyLow_);
        }
        if (thresholdDailyLow_ != 0) {
            output.writeInt32(2, thresholdDailyLow_);
        }
        if (enableDailyHigh_ != false) {
            output.writeBool(3, enableDailyHigh_);
        }
        if (thresholdDailyHigh_ != 0) {
            output.writeInt32(4, thresholdDailyHigh_);
        }
        if (enableSportHigh_ != false) {
            output.writeBool(5, enableSportHigh_);
        }
        if (thresholdSportHigh_ != 0) {
            output.writeInt32(6, thresholdSportHigh_);
        }
        // Presence comes from the bit, not from nullness, so a status that was set to its default
        // still goes out as tag 802 with an empty body.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields collected during parsing are written back out, so data this class does
        // not know about survives a parse and rewrite.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation; caching holds because fields never
        // change after build.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition must match writeTo exactly, or length prefixes for nested and delimited
        // writes would be wrong; enableDailyLow true costs 1 tag byte plus 1 value byte, 2 in
        // total.
        if (enableDailyLow_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(1, enableDailyLow_);
        }
        if (thresholdDailyLow_ != 0) {
            // int32 values use varints: 60 takes 1 byte and 200 takes 2, so with the tag those
            // fields cost 2 and 3 bytes; a negative value is sign-extended to a 10-byte varint, so
            // -1 costs 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, thresholdDailyLow_);
        }
        if (enableDailyHigh_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(3, enableDailyHigh_);
        }
        if (thresholdDailyHigh_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, thresholdDailyHigh_);
        }
        if (enableSportHigh_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, enableSportHigh_);
        }
        if (thresholdSportHigh_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, thresholdSportHigh_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // The tag takes two bytes because 802 exceeds 127, and it is followed by a varint
            // length and then the nested message's own serialized size.
            size += com.google.protobuf.CodedOutputStream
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
        // Objects of any other type go to the superclass's comparison instead of being rejected
        // outright here.
        if (!(obj instanceof TCHeartRateReminder)) {
            return super.equals(obj);
        }
        TCHeartRateReminder other = (TCHeartRateReminder) obj;

        if (getEnableDailyLow()
                != other.getEnableDailyLow()) return false;
        if (getThresholdDailyLow()
                != other.getThresholdDailyLow()) return false;
        if (getEnableDailyHigh()
                != other.getEnableDailyHigh()) return false;
        if (getThresholdDailyHigh()
                != other.getThresholdDailyHigh()) return false;
        if (getEnableSportHigh()
                != other.getEnableSportHigh()) return false;
        if (getThresholdSportHigh()
                != other.getThresholdSportHigh()) return false;
        // Presence is compared before content, so a set-but-default status never equals an unset
        // one even though both getters return the default instance.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        // Unknown fields count, so two messages with identical known fields but different
        // unrecognized bytes are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks "not yet computed", so a hash that truly works out to 0 is recomputed on
        // every call, though the value returned is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number and value in turn; all six scalars are
        // mixed even at their defaults, while the status is mixed only when present, so the result
        // stays consistent with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ENABLEDAILYLOW_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getEnableDailyLow());
        hash = (37 * hash) + THRESHOLDDAILYLOW_FIELD_NUMBER;
        hash = (53 * hash) + getThresholdDailyLow();
        hash = (37 * hash) + ENABLEDAILYHIGH_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getEnableDailyHigh());
        hash = (37 * hash) + THRESHOLDDAILYHIGH_FIELD_NUMBER;
        hash = (53 * hash) + getThresholdDailyHigh();
        hash = (37 * hash) + ENABLESPORTHIGH_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getEnableSportHigh());
        hash = (37 * hash) + THRESHOLDSPORTHIGH_FIELD_NUMBER;
        hash = (53 * hash) + getThresholdSportHigh();
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        // Unknown fields are hashed last, consistent with equals comparing them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * <pre>
     * Heart rate threshold reminder
     * </pre>
     * <p>
     * Protobuf type {@code TCHeartRateReminder}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
            implements
            TCHeartRateReminderOrBuilder {
        /**
         * One presence bit per field in field order: 0x1 enableDailyLow, 0x2 thresholdDailyLow,
         * 0x4 enableDailyHigh, 0x8 thresholdDailyHigh, 0x10 enableSportHigh, 0x20
         * thresholdSportHigh, 0x40 responseStatus; setters and parsing set them, the clear methods
         * drop them, and buildPartial0 reads them.
         */
        private int bitField0_;
        private boolean enableDailyLow_;
        private int thresholdDailyLow_;
        private boolean enableDailyHigh_;
        private int thresholdDailyHigh_;
        private boolean enableSportHigh_;
        private int thresholdSportHigh_;
        /**
         * The status is held by at most one of this field and responseStatusBuilder_; once the
         * field builder exists it is the authority and this field is nulled.
         */
        private TCResponseStatus responseStatus_;
        private com.google.protobuf.SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        // Construct using TCHeartRateReminder.newBuilder()
        private Builder() {
            // Creates the nested field builder eagerly only when the library-wide
            // alwaysUseFieldBuilders flag is on; otherwise it is created the first time it is
            // needed.
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_descriptor;
        }

        @Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCHeartRateReminder.class,
                            Builder.class
                    );
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets the library-level state such as unknown fields; then every field
            // returns to its default and every presence bit is dropped.
            super.clear();
            bitField0_ = 0;
            enableDailyLow_ = false;
            thresholdDailyLow_ = 0;
            enableDailyHigh_ = false;
            thresholdDailyHigh_ = 0;
            enableSportHigh_ = false;
            thresholdSportHigh_ = 0;
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                // Disposing detaches the nested builder from this one, and nulling it makes the
                // next access start a fresh field builder from the default value.
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCHeartRateReminder_descriptor;
        }

        @Override
        public TCHeartRateReminder getDefaultInstanceForType() {
            return TCHeartRateReminder.getDefaultInstance();
        }

        @Override
        public TCHeartRateReminder build() {
            // With no required fields the check always passes, so build returns the same result as
            // buildPartial and never throws here.
            TCHeartRateReminder result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCHeartRateReminder buildPartial() {
            // The fields are copied only if at least one bit is set, so an untouched builder
            // yields a message equal to the default instance in every field.
            TCHeartRateReminder result = new TCHeartRateReminder(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt marks the builder clean, so a later change notifies the parent again.
            onBuilt();
            return result;
        }

        private void buildPartial0(TCHeartRateReminder result) {
            // Builder bits become message bits: each scalar bit only gates its copy, and bit 0x40
            // maps to the message's 0x1; for builder bits 0x42 the threshold and status are copied
            // and the result's bits become 0x1.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.enableDailyLow_ = enableDailyLow_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.thresholdDailyLow_ = thresholdDailyLow_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.enableDailyHigh_ = enableDailyHigh_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.thresholdDailyHigh_ = thresholdDailyHigh_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.enableSportHigh_ = enableSportHigh_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.thresholdSportHigh_ = thresholdSportHigh_;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                // When the field builder is active, the nested message is built from it at this
                // point, capturing the value it holds at this moment.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Messages of any other type are merged by the superclass field by field through their
            // descriptors.
            if (other instanceof TCHeartRateReminder) {
                return mergeFrom((TCHeartRateReminder) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCHeartRateReminder other) {
            // Merging the shared default instance adds nothing, so the identity check skips all
            // the field checks.
            if (other == TCHeartRateReminder.getDefaultInstance()) return this;
            // A scalar is copied only when it is not false or 0, so merging can never reset a
            // field to its default; if this builder holds threshold 120 and other holds 0, 120
            // stays and the clear methods are needed to reset it.
            if (other.getEnableDailyLow() != false) {
                setEnableDailyLow(other.getEnableDailyLow());
            }
            if (other.getThresholdDailyLow() != 0) {
                setThresholdDailyLow(other.getThresholdDailyLow());
            }
            if (other.getEnableDailyHigh() != false) {
                setEnableDailyHigh(other.getEnableDailyHigh());
            }
            if (other.getThresholdDailyHigh() != 0) {
                setThresholdDailyHigh(other.getThresholdDailyHigh());
            }
            if (other.getEnableSportHigh() != false) {
                setEnableSportHigh(other.getEnableSportHigh());
            }
            if (other.getThresholdSportHigh() != 0) {
                setThresholdSportHigh(other.getThresholdSportHigh());
            }
            // An existing status is merged field by field through mergeResponseStatus rather than
            // replaced wholesale.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always buildable.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected up front, before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop; a known field number
                    // arriving with an unexpected wire type, such as field 2 sent as fixed32 (tag
                    // 21), matches no case and is stored as an unknown field.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // If a scalar appears more than once in the input, each later
                            // occurrence overwrites the earlier one, so the last value wins.
                            enableDailyLow_ = input.readBool();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            thresholdDailyLow_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            enableDailyHigh_ = input.readBool();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            thresholdDailyHigh_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 40: {
                            enableSportHigh_ = input.readBool();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        case 48: {
                            thresholdSportHigh_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        case 802: {
                            // Reads into the nested builder, creating it first if needed, so
                            // several occurrences of field 100 merge into one status instead of
                            // replacing it.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 802
                        default: {
                            // Unrecognized tags are kept in the unknown-field set; a false return
                            // means an end-group tag closed this message, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // When the exception wraps an IOException from the underlying stream, that
                // IOException is what gets thrown.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and failure alike, so a parent builder is told about fields that
                // were partly read before an error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * <pre>
         * Whether to enable daily low heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableDailyLow = 1;</code>
         *
         * @return The enableDailyLow.
         */
        @Override
        public boolean getEnableDailyLow() {
            return enableDailyLow_;
        }

        /**
         * <pre>
         * Whether to enable daily low heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableDailyLow = 1;</code>
         *
         * @param value The enableDailyLow to set.
         * @return This builder for chaining.
         */
        public Builder setEnableDailyLow(boolean value) {

            // Any value sets the bit, false included; building then copies it, which gives the
            // same message as never setting it.
            enableDailyLow_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Whether to enable daily low heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableDailyLow = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnableDailyLow() {
            // Clearing both drops the presence bit and restores the default, so buildPartial0
            // leaves the message's initializer value in place.
            bitField0_ = (bitField0_ & ~0x00000001);
            enableDailyLow_ = false;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Heart rate threshold value of daily low heart rate reminder
         * </pre>
         * <p>
         * <code>int32 thresholdDailyLow = 2;</code>
         *
         * @return The thresholdDailyLow.
         */
        @Override
        public int getThresholdDailyLow() {
            return thresholdDailyLow_;
        }

        /**
         * <pre>
         * Heart rate threshold value of daily low heart rate reminder
         * </pre>
         * <p>
         * <code>int32 thresholdDailyLow = 2;</code>
         *
         * @param value The thresholdDailyLow to set.
         * @return This builder for chaining.
         */
        public Builder setThresholdDailyLow(int value) {

            // Any int is accepted with no range check; negative values cost 10-byte varints when
            // written.
            thresholdDailyLow_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Heart rate threshold value of daily low heart rate reminder
         * </pre>
         * <p>
         * <code>int32 thresholdDailyLow = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearThresholdDailyLow() {
            bitField0_ = (bitField0_ & ~0x00000002);
            thresholdDailyLow_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Whether to enable daily high heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableDailyHigh = 3;</code>
         *
         * @return The enableDailyHigh.
         */
        @Override
        public boolean getEnableDailyHigh() {
            return enableDailyHigh_;
        }

        /**
         * <pre>
         * Whether to enable daily high heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableDailyHigh = 3;</code>
         *
         * @param value The enableDailyHigh to set.
         * @return This builder for chaining.
         */
        public Builder setEnableDailyHigh(boolean value) {

            enableDailyHigh_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Whether to enable daily high heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableDailyHigh = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnableDailyHigh() {
            bitField0_ = (bitField0_ & ~0x00000004);
            enableDailyHigh_ = false;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Heart rate threshold value of daily high heart rate reminder
         * </pre>
         * <p>
         * <code>int32 thresholdDailyHigh = 4;</code>
         *
         * @return The thresholdDailyHigh.
         */
        @Override
        public int getThresholdDailyHigh() {
            return thresholdDailyHigh_;
        }

        /**
         * <pre>
         * Heart rate threshold value of daily high heart rate reminder
         * </pre>
         * <p>
         * <code>int32 thresholdDailyHigh = 4;</code>
         *
         * @param value The thresholdDailyHigh to set.
         * @return This builder for chaining.
         */
        public Builder setThresholdDailyHigh(int value) {

            thresholdDailyHigh_ = value;
            bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Heart rate threshold value of daily high heart rate reminder
         * </pre>
         * <p>
         * <code>int32 thresholdDailyHigh = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearThresholdDailyHigh() {
            bitField0_ = (bitField0_ & ~0x00000008);
            thresholdDailyHigh_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Whether to enable sports high heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableSportHigh = 5;</code>
         *
         * @return The enableSportHigh.
         */
        @Override
        public boolean getEnableSportHigh() {
            return enableSportHigh_;
        }

        /**
         * <pre>
         * Whether to enable sports high heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableSportHigh = 5;</code>
         *
         * @param value The enableSportHigh to set.
         * @return This builder for chaining.
         */
        public Builder setEnableSportHigh(boolean value) {

            enableSportHigh_ = value;
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Whether to enable sports high heart rate reminder notification
         * </pre>
         * <p>
         * <code>bool enableSportHigh = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnableSportHigh() {
            bitField0_ = (bitField0_ & ~0x00000010);
            enableSportHigh_ = false;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Sports high heart rate threshold
         * </pre>
         * <p>
         * <code>int32 thresholdSportHigh = 6;</code>
         *
         * @return The thresholdSportHigh.
         */
        @Override
        public int getThresholdSportHigh() {
            return thresholdSportHigh_;
        }

        /**
         * <pre>
         * Sports high heart rate threshold
         * </pre>
         * <p>
         * <code>int32 thresholdSportHigh = 6;</code>
         *
         * @param value The thresholdSportHigh to set.
         * @return This builder for chaining.
         */
        public Builder setThresholdSportHigh(int value) {

            thresholdSportHigh_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Sports high heart rate threshold
         * </pre>
         * <p>
         * <code>int32 thresholdSportHigh = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearThresholdSportHigh() {
            bitField0_ = (bitField0_ & ~0x00000020);
            thresholdSportHigh_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return Whether the responseStatus field is set.
         */
        @Override
        public boolean hasResponseStatus() {
            // Reads builder bit 0x40, not the message bit 0x1; the two layouts differ.
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         *
         * @return The responseStatus.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            // Reads from whichever holder is active and falls back to the default instance, so it
            // never returns null.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                if (value == null) {
                    // Null is rejected on this path; with an active field builder the value is
                    // passed to setMessage instead.
                    throw new NullPointerException();
                }
                responseStatus_ = value;
            } else {
                responseStatusBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // The passed builder is built once at this point, so later changes to that builder
                // are not seen here.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // If a non-default status is already present it is merged into the nested builder,
                // which getResponseStatusBuilder creates by moving the current value in; otherwise
                // the new value simply replaces it.
                if (((bitField0_ & 0x00000040) != 0) &&
                        responseStatus_ != null &&
                        responseStatus_ != TCResponseStatus.getDefaultInstance()) {
                    getResponseStatusBuilder().mergeFrom(value);
                } else {
                    responseStatus_ = value;
                }
            } else {
                responseStatusBuilder_.mergeFrom(value);
            }
            // The bit is set here only while the value sits in responseStatus_; on the merge path
            // getResponseStatusBuilder has already set it.
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000040;
                onChanged();
            }
            return this;
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Drops the bit and both holders; disposing detaches the nested builder so it stops
            // notifying this one.
            bitField0_ = (bitField0_ & ~0x00000040);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Asking for the nested builder marks the field present even if the caller changes
            // nothing, so the built message then carries and writes an empty status.
            bitField0_ |= 0x00000040;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns the live nested builder view when one exists, so callers can read
            // uncommitted nested changes without building.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        /**
         * <pre>
         * Response status (optional)
         * </pre>
         * <p>
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            // Created lazily, seeded with the current status or the default, linked to this
            // builder as parent, and told whether this builder is clean; responseStatus_ is then
            // nulled so only one holder remains.
            if (responseStatusBuilder_ == null) {
                responseStatusBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }
}
