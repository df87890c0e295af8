/*
 * Immutable protobuf message that holds an ordered list of daily track messages (field 1) and an
 * optional response status (field 100), with static parse entry points, serialization, equality
 * and a nested Builder. Parsing always goes through PARSER: it creates a Builder, lets the
 * Builder's stream mergeFrom read tags one by one, and returns buildPartial. Building copies the
 * builder's list, frozen as unmodifiable, and its status into a new instance. The Builder keeps
 * each field either as a plain value or in a lazily created field builder, never both at once, and
 * its bitField0_ uses a different bit layout from the message's. Serialized size and hash are
 * cached because an instance does not change once built.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCHistoryTrack}
 */
public final class TCHistoryTrack extends
        GeneratedMessage implements
        TCHistoryTrackOrBuilder {
    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCHistoryTrack)
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load; the library throws if the protobuf runtime on the classpath
        // cannot serve this class, so a mismatch fails at startup rather than at the first parse.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCHistoryTrack.class.getName());
    }

    // Use TCHistoryTrack.newBuilder() to construct.
    private TCHistoryTrack(GeneratedMessage.Builder<?> builder) {
        // The builder's unknown fields are carried over here; buildPartial fills dayList_,
        // responseStatus_ and bitField0_ right after this constructor returns.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE. The list starts as the shared empty list so the getters
     * never see null, and responseStatus_ stays null, which the getters turn into the status
     * default instance.
     */
    private TCHistoryTrack() {
        dayList_ = java.util.Collections.emptyList();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The same descriptor is returned by the Builder; reflection, hashCode and the field
        // accessor table all depend on it.
        return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_descriptor;
    }

    public static TCHistoryTrack getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse overload forwards to PARSER. The byte-array, ByteBuffer and ByteString forms
     * throw InvalidProtocolBufferException on malformed input, while the stream forms use helpers
     * that report failures as IOException.
     */
    public static TCHistoryTrack parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCHistoryTrack parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCHistoryTrack parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCHistoryTrack parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCHistoryTrack parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCHistoryTrack parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads until the end of the stream, so the stream must hold exactly one message; use
     * parseDelimitedFrom when several messages are written back to back.
     */
    public static TCHistoryTrack parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCHistoryTrack parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static TCHistoryTrack parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCHistoryTrack parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCHistoryTrack parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCHistoryTrack parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starting from DEFAULT_INSTANCE makes toBuilder return a fresh empty Builder without any
     * merge step.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype's list is adopted by reference; the builder copies it only on its first edit,
     * through ensureDayListIsMutable.
     */
    public static Builder newBuilder(TCHistoryTrack prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Identity check skips a needless merge of the empty default; any other instance is copied
        // into the new builder through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Used when this message is edited as a child of another builder; the parent is told of
     * changes so that it rebuilds instead of reusing an earlier result.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public TCHistoryTrack getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field number 1 with wire type 2 (length-delimited) gives the tag 1<<3|2 = 10 used in the
     * Builder's parse loop.
     */
    public static final int DAYLIST_FIELD_NUMBER = 1;
    /**
     * After construction by a Builder this is either an unmodifiable list or the shared empty
     * list, so the list getters can return it without copying.
     */
    @SuppressWarnings("serial")
    private java.util.List<TCDailyTrack> dayList_;

    @Override
    public java.util.List<TCDailyTrack> getDayListList() {
        return dayList_;
    }

    @Override
    public java.util.List<? extends TCDailyTrackOrBuilder>
    getDayListOrBuilderList() {
        return dayList_;
    }

    @Override
    public int getDayListCount() {
        return dayList_.size();
    }

    @Override
    public TCDailyTrack getDayList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return dayList_.get(index);
    }

    @Override
    public TCDailyTrackOrBuilder getDayListOrBuilder(
            int index) {
        return dayList_.get(index);
    }

    /**
     * Field number 100 with wire type 2 gives the tag 100<<3|2 = 802 used in the parse loop.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Only bit 0x1 is used here and it means responseStatus was set; the Builder keeps the same
     * fact in bit 0x2, and buildPartial0 translates between the two.
     */
    private int bitField0_;
    private TCResponseStatus responseStatus_;

    @Override
    public boolean hasResponseStatus() {
        // Presence is tracked apart from the value, so a status set to its default instance still
        // reports true and is still serialized.
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public TCResponseStatus getResponseStatus() {
        // Never returns null; an unset status reads as the default instance, so only
        // hasResponseStatus tells unset from empty.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    @Override
    public Parser<TCHistoryTrack> getParserForType() {
        return PARSER;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflective accessors are bound on the first call for this class and Builder pair; later
        // calls reuse them.
        return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCHistoryTrack.class, Builder.class);
    }

    /**
     * Cache of the isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field of this message is checked here, so the first call stores 1 and every call
        // returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {

        // Entries are written in list order, each as a length-prefixed submessage under field 1,
        // then the status only when its presence bit is set, then the unknown fields kept from
        // parsing, so unrecognised data survives a parse and write round trip.
        for (int i = 0; i < dayList_.size(); i++) {
            output.writeMessage(1, dayList_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching holds because a built message never changes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < dayList_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the body; one entry with a
            // 5-byte body costs 1 (tag 10) + 1 (length) + 5 = 7 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, dayList_.get(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Tag 802 needs two varint bytes, so a status with a 3-byte body adds 2 + 1 + 3 = 6
            // bytes.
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
        if (!(obj instanceof TCHistoryTrack)) {
            // Objects of another type are left to the library's general comparison.
            return super.equals(obj);
        }
        TCHistoryTrack other = (TCHistoryTrack) obj;

        if (!getDayListList()
                .equals(other.getDayListList())) return false;
        // Presence must match before values are compared; a message with a default-valued status
        // set is unequal to one with no status, although both getters return equal values.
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
        // Zero doubles as "not computed", so a hash that works out to zero is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor hash keeps messages of other types with the same contents apart; a field
        // adds its number and value only when non-empty or present, so an empty list or absent
        // status leaves the hash unchanged.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getDayListCount() > 0) {
            hash = (37 * hash) + DAYLIST_FIELD_NUMBER;
            hash = (53 * hash) + getDayListList().hashCode();
        }
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCHistoryTrack}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCHistoryTrack)
            TCHistoryTrackOrBuilder {
        /**
         * Returns the same descriptor as the message class, so reflection sees the Builder and the
         * message as one type.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCHistoryTrack.class, Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCHistoryTrack.newBuilder()
        private Builder() {
            // Field builders are normally created only on demand; the library flag checked in
            // maybeForceBuilderInitialization creates both up front.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetDayListFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets the unknown fields first. A list field builder is kept but emptied, and
            // dayList_ is set to null, because only one of dayList_ and dayListBuilder_ may hold
            // the list; the status builder is disposed so it no longer reports to this builder.
            super.clear();
            bitField0_ = 0;
            if (dayListBuilder_ == null) {
                dayList_ = java.util.Collections.emptyList();
            } else {
                dayList_ = null;
                dayListBuilder_.clear();
            }
            // Clearing ownership makes the next list edit copy into a new ArrayList instead of
            // writing into the shared empty list.
            bitField0_ = (bitField0_ & ~0x00000001);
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
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCHistoryTrack_descriptor;
        }

        @Override
        public TCHistoryTrack getDefaultInstanceForType() {
            return TCHistoryTrack.getDefaultInstance();
        }

        @Override
        public TCHistoryTrack build() {
            // Differs from buildPartial only by the initialization check, which this message
            // always passes.
            TCHistoryTrack result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCHistoryTrack buildPartial() {
            // The list is transferred on every build, the status only when some builder bit is
            // set; onBuilt then marks the builder clean so that later edits notify its parent
            // again.
            TCHistoryTrack result = new TCHistoryTrack(this);
            buildPartialRepeatedFields(result);
            // After buildPartialRepeatedFields the list-ownership bit may already be cleared, so a
            // zero value here means the status was never set and the status step is skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TCHistoryTrack result) {
            // When the builder owns a mutable copy (bit 0x1), it is wrapped unmodifiable and the
            // bit cleared, so builder and message share it read-only; the builder's next edit
            // copies it again, leaving the built message unchanged.
            if (dayListBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    dayList_ = java.util.Collections.unmodifiableList(dayList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.dayList_ = dayList_;
            } else {
                // In field-builder mode the list is assembled from each child builder's built
                // message.
                result.dayList_ = dayListBuilder_.build();
            }
        }

        private void buildPartial0(TCHistoryTrack result) {
            // Builder bit 0x2 (status set) becomes message bit 0x1; for example builder bits 0x2
            // give message bits 0x1.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // In field-builder mode responseStatus_ is null and the value lives in the field
                // builder, so it is built from there.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.Message other) {
            // Messages of this type use the typed merge below; any other message goes to the
            // library's reflective merge, which copies fields matched by descriptor.
            if (other instanceof TCHistoryTrack) {
                return mergeFrom((TCHistoryTrack) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCHistoryTrack other) {
            // Merging the default instance adds nothing, so it returns at once; the check is by
            // identity, so another empty instance takes the full path with the same result.
            if (other == TCHistoryTrack.getDefaultInstance()) return this;
            if (dayListBuilder_ == null) {
                if (!other.dayList_.isEmpty()) {
                    // An empty list adopts the other message's unmodifiable list by reference and
                    // clears ownership so a later edit copies it; otherwise a private copy
                    // receives the other entries, giving this list's entries followed by the
                    // other's.
                    if (dayList_.isEmpty()) {
                        dayList_ = other.dayList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureDayListIsMutable();
                        dayList_.addAll(other.dayList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.dayList_.isEmpty()) {
                    // An empty field builder is dropped and the other message's list adopted
                    // directly; a new field builder is made only when the library flag asks for
                    // one.
                    if (dayListBuilder_.isEmpty()) {
                        dayListBuilder_.dispose();
                        dayListBuilder_ = null;
                        dayList_ = other.dayList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        dayListBuilder_ =
                                GeneratedMessage.alwaysUseFieldBuilders
                                        ? internalGetDayListFieldBuilder() : null;
                    } else {
                        dayListBuilder_.addAllMessages(other.dayList_);
                    }
                }
            }
            // A status already present is merged field by field rather than replaced, and the
            // unknown fields of both messages are combined.
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no checks to make, so build never fails on initialization.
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
                    // readTag returns 0 at the end of input, which ends the loop; every other tag
                    // is field number << 3 | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Each occurrence of tag 10 appends one entry, so entries accumulate
                            // in stream order after any already in the builder.
                            TCDailyTrack m =
                                    input.readMessage(
                                            TCDailyTrack.parser(),
                                            extensionRegistry);
                            if (dayListBuilder_ == null) {
                                ensureDayListIsMutable();
                                dayList_.add(m);
                            } else {
                                dayListBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        case 802: {
                            // Parsing into the status builder merges with any status already
                            // present, so a status that occurs twice in the stream ends up as the
                            // combination of both occurrences.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 802
                        default: {
                            // Unrecognised fields are kept as unknown fields; parseUnknownField
                            // returns false on an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // An IO failure wrapped during parsing is rethrown as its underlying IOException;
                // other parse errors are rethrown as InvalidProtocolBufferException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns of partial changes.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder bits: 0x1 means dayList_ is a mutable ArrayList owned by this builder, 0x2 means
         * the status was set.
         */
        private int bitField0_;

        private java.util.List<TCDailyTrack> dayList_ =
                java.util.Collections.emptyList();

        /**
         * Copy on write: the first edit after the list was shared or empty copies it and marks it
         * owned, and later edits skip the copy. After mergeFrom adopts another message's 3-entry
         * list, the first addDayList copies those 3 and appends a fourth, leaving the other
         * message untouched.
         */
        private void ensureDayListIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                dayList_ = new java.util.ArrayList<TCDailyTrack>(dayList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, this becomes the only holder of the list (dayList_ is set to null), and
         * every list method branches on whether it exists.
         */
        private com.google.protobuf.RepeatedFieldBuilder<
                TCDailyTrack, TCDailyTrack.Builder, TCDailyTrackOrBuilder> dayListBuilder_;

        @Override
        public java.util.List<TCDailyTrack> getDayListList() {
            if (dayListBuilder_ == null) {
                // A read-only view, so callers cannot bypass the ownership bit and change
                // notification.
                return java.util.Collections.unmodifiableList(dayList_);
            } else {
                return dayListBuilder_.getMessageList();
            }
        }

        @Override
        public int getDayListCount() {
            if (dayListBuilder_ == null) {
                return dayList_.size();
            } else {
                return dayListBuilder_.getCount();
            }
        }

        @Override
        public TCDailyTrack getDayList(int index) {
            if (dayListBuilder_ == null) {
                return dayList_.get(index);
            } else {
                return dayListBuilder_.getMessage(index);
            }
        }

        /**
         * The index must name an existing entry or the list throws IndexOutOfBoundsException; in
         * plain-list mode a null value is rejected before anything changes.
         */
        public Builder setDayList(
                int index,
                TCDailyTrack value) {
            if (dayListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDayListIsMutable();
                dayList_.set(index, value);
                onChanged();
            } else {
                dayListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * The given builder is built at once, so its later edits do not reach this list.
         */
        public Builder setDayList(
                int index,
                TCDailyTrack.Builder builderForValue) {
            if (dayListBuilder_ == null) {
                ensureDayListIsMutable();
                dayList_.set(index, builderForValue.build());
                onChanged();
            } else {
                dayListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addDayList(TCDailyTrack value) {
            if (dayListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDayListIsMutable();
                dayList_.add(value);
                onChanged();
            } else {
                dayListBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts and shifts later entries up; an index equal to the count appends.
         */
        public Builder addDayList(
                int index,
                TCDailyTrack value) {
            if (dayListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDayListIsMutable();
                dayList_.add(index, value);
                onChanged();
            } else {
                dayListBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addDayList(
                TCDailyTrack.Builder builderForValue) {
            if (dayListBuilder_ == null) {
                ensureDayListIsMutable();
                dayList_.add(builderForValue.build());
                onChanged();
            } else {
                dayListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addDayList(
                int index,
                TCDailyTrack.Builder builderForValue) {
            if (dayListBuilder_ == null) {
                ensureDayListIsMutable();
                dayList_.add(index, builderForValue.build());
                onChanged();
            } else {
                dayListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Values are appended in iteration order after the existing entries.
         */
        public Builder addAllDayList(
                Iterable<? extends TCDailyTrack> values) {
            if (dayListBuilder_ == null) {
                ensureDayListIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, dayList_);
                onChanged();
            } else {
                dayListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Plain-list mode returns to the shared empty list and clears ownership, so nothing is
         * copied until the next edit.
         */
        public Builder clearDayList() {
            if (dayListBuilder_ == null) {
                dayList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                dayListBuilder_.clear();
            }
            return this;
        }

        /**
         * Later entries shift down by one; an index outside the list throws
         * IndexOutOfBoundsException.
         */
        public Builder removeDayList(int index) {
            if (dayListBuilder_ == null) {
                ensureDayListIsMutable();
                dayList_.remove(index);
                onChanged();
            } else {
                dayListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches the builder to field-builder mode; edits made through the returned builder
         * appear in the next build.
         */
        public TCDailyTrack.Builder getDayListBuilder(
                int index) {
            return internalGetDayListFieldBuilder().getBuilder(index);
        }

        @Override
        public TCDailyTrackOrBuilder getDayListOrBuilder(
                int index) {
            if (dayListBuilder_ == null) {
                return dayList_.get(index);
            } else {
                return dayListBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public java.util.List<? extends TCDailyTrackOrBuilder>
        getDayListOrBuilderList() {
            if (dayListBuilder_ != null) {
                return dayListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(dayList_);
            }
        }

        /**
         * Appends an empty entry and returns its builder for editing in place; this also switches
         * to field-builder mode.
         */
        public TCDailyTrack.Builder addDayListBuilder() {
            return internalGetDayListFieldBuilder().addBuilder(
                    TCDailyTrack.getDefaultInstance());
        }

        public TCDailyTrack.Builder addDayListBuilder(
                int index) {
            return internalGetDayListFieldBuilder().addBuilder(
                    index, TCDailyTrack.getDefaultInstance());
        }

        /**
         * Also switches to field-builder mode; each returned builder edits its entry in place.
         */
        public java.util.List<TCDailyTrack.Builder>
        getDayListBuilderList() {
            return internalGetDayListFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilder<
                TCDailyTrack, TCDailyTrack.Builder, TCDailyTrackOrBuilder>
        internalGetDayListFieldBuilder() {
            // The current list and its ownership bit are handed to the field builder, along with
            // the parent for change notification and the clean state; dayList_ is then nulled so
            // that only one holder remains.
            if (dayListBuilder_ == null) {
                dayListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                        TCDailyTrack, TCDailyTrack.Builder, TCDailyTrackOrBuilder>(
                        dayList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                dayList_ = null;
            }
            return dayListBuilder_;
        }

        private TCResponseStatus responseStatus_;
        private com.google.protobuf.SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        @Override
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public TCResponseStatus getResponseStatus() {
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }

        /**
         * Replaces any earlier status and marks it present; in plain mode a null value is rejected
         * first.
         */
        public Builder setResponseStatus(TCResponseStatus value) {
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
         * The given builder is built at once, so its later edits do not change the stored status.
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * A non-default status already set is merged field by field through a status builder,
         * which switches to field-builder mode; otherwise the value simply replaces it, so merging
         * into an unset status stores the value by reference.
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0) &&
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
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        public Builder clearResponseStatus() {
            // Clears presence and both holders; disposing the status builder stops it reporting to
            // this builder.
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
         * Marks the status present before returning, so even an untouched returned builder makes
         * hasResponseStatus true and the status is serialized.
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // In field-builder mode the live builder view is returned, reflecting edits not yet
            // built.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }

        private com.google.protobuf.SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            // Seeds the field builder from getResponseStatus, which is the default instance when
            // unset, then nulls responseStatus_ so only the field builder holds the status.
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

    private static final TCHistoryTrack DEFAULT_INSTANCE;

    static {
        // Shared empty instance; newBuilder, toBuilder and mergeFrom compare against it by
        // identity.
        DEFAULT_INSTANCE = new TCHistoryTrack();
    }

    private static final Parser<TCHistoryTrack> PARSER = new AbstractParser<TCHistoryTrack>() {
        @Override
        public TCHistoryTrack parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // On any failure the entries read so far are attached through buildPartial, so callers
            // can fetch the unfinished message from the exception; every failure is reported as
            // InvalidProtocolBufferException.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Lets an enclosing message parse this type as a field, the way TCDailyTrack.parser() is used
     * for the list entries here.
     */
    public static Parser<TCHistoryTrack> parser() {
        return PARSER;
    }
}
