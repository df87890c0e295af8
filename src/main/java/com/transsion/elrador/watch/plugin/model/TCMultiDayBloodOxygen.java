/*
 * Holds a list of daily blood-oxygen records plus an optional response status and converts it to
 * and from the protobuf wire format. A built message does not change; the nested Builder collects
 * values either in a plain list and field, or in a RepeatedFieldBuilder and SingleFieldBuilder
 * once nested builders are requested, and buildPartial copies that state into a new message.
 * Parsing runs through PARSER, which creates a Builder, feeds it tags from a CodedInputStream and
 * builds the result. The message and its Builder each keep a bitField0_ with different bit
 * layouts, and buildPartial0 translates one into the other.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 多日血氧
 */
public final class TCMultiDayBloodOxygen extends
        GeneratedMessage implements TCMultiDayBloodOxygenOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits for the built message: 0x1 means responseStatus_ was set. The Builder uses a
     * different layout, where 0x1 marks list ownership and 0x2 marks the status.
     */
    private int bitField0_;
    /**
     * Field number of the repeated record list; on the wire each record is preceded by tag 10,
     * that is 1 << 3 | 2 for a length-delimited message.
     */
    public static final int DAILYBLOODOXYGENDATA_FIELD_NUMBER = 1;

    /**
     * Records in wire order. Set only by the default constructor and by the Builder's
     * buildPartialRepeatedFields, and the getters below hand it out without copying, so it must
     * not be mutated after the message is built.
     */
    @SuppressWarnings("serial")
    private List<TCDailyBloodOxygen> dailyBloodOxygenData_;

    @Override
    public List<TCDailyBloodOxygen> getDailyBloodOxygenDataList() {
        return dailyBloodOxygenData_;
    }

    @Override
    public List<? extends TCDailyBloodOxygenOrBuilder> getDailyBloodOxygenDataOrBuilderList() {
        return dailyBloodOxygenData_;
    }

    @Override
    public int getDailyBloodOxygenDataCount() {
        return dailyBloodOxygenData_.size();
    }

    @Override
    public TCDailyBloodOxygen getDailyBloodOxygenData(int index) {
        return dailyBloodOxygenData_.get(index);
    }

    @Override
    public TCDailyBloodOxygenOrBuilder getDailyBloodOxygenDataOrBuilder(
            int index) {
        return dailyBloodOxygenData_.get(index);
    }

    /**
     * Field 100 is encoded with tag 802 (100 << 3 | 2), which is why the Builder's parse loop
     * matches 802.
     */
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Null when absent; the getters substitute TCResponseStatus.getDefaultInstance(), so only
     * hasResponseStatus tells an unset status from an empty one.
     */
    private TCResponseStatus responseStatus_;
    @Override
    public boolean hasResponseStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public TCResponseStatus getResponseStatus() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * Cache for isInitialized: -1 unknown, 1 true, 0 false. Only 1 is ever stored, because no
     * field is checked.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Used by Builder.buildPartial; the fields are filled in afterwards by
     * buildPartialRepeatedFields and buildPartial0, not by this constructor.
     */
    private TCMultiDayBloodOxygen(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    /**
     * Creates DEFAULT_INSTANCE: the list starts as the shared immutable empty list and
     * responseStatus_ stays null with no presence bit.
     */
    private TCMultiDayBloodOxygen() {
        dailyBloodOxygenData_ = Collections.emptyList();
    }

    /**
     * Lets generic protobuf code parse this type through the shared PARSER.
     */
    @Override
    public Parser<TCMultiDayBloodOxygen> getParserForType() {
        return PARSER;
    }
    /**
     * Backs reflective field access through the descriptor; ensureFieldAccessorsInitialized binds
     * the accessor table to this class and its Builder on first use.
     */
    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_fieldAccessorTable
                .ensureFieldAccessorsInitialized(TCMultiDayBloodOxygen.class, TCMultiDayBloodOxygen.Builder.class);
    }
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Nothing needs checking, so the first call records 1 and later calls return true from the
        // cache; build() therefore never throws for this type.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes each list entry as field 1 in list order, then field 100 only when its presence bit
     * is set, then any unknown fields kept from parsing. getSerializedSize must add up exactly
     * these parts.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < dailyBloodOxygenData_.size(); i++) {
            output.writeMessage(1, dailyBloodOxygenData_.get(i));
        }
        if ((((bitField0_ & 0x00000001) != 0))) {
            output.writeMessage(100, getResponseStatus());
        }
        getUnknownFields().writeTo(output);
    }
    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed. Example: two records of 5 bytes each cost 2 ×
        // (1 tag byte + 1 length byte + 5) = 14 bytes before the status is added.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < dailyBloodOxygenData_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, dailyBloodOxygenData_.get(i));
        }
        if ((((bitField0_ & 0x00000001) != 0))) {
            size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares the list element by element, then status presence before status value, so an unset
     * status and an explicitly set default status are unequal; unknown fields must match too.
     * Arguments of another type go to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCMultiDayBloodOxygen)) {
            return super.equals(obj);
        }
        TCMultiDayBloodOxygen other = (TCMultiDayBloodOxygen) obj;

        if (!getDailyBloodOxygenDataList()
                .equals(other.getDailyBloodOxygenDataList())) {
            return false;
        }
        if (hasResponseStatus() != other.hasResponseStatus()) {
            return false;
        }
        if (hasResponseStatus()) {
            if (!getResponseStatus().equals(other.getResponseStatus())) {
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
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes each present field's number and value into the descriptor hash, skipping an empty
        // list and an absent status so that equal messages hash equally. A cached value of 0 means
        // not computed, so a hash that happens to be 0 is recomputed on every call.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getDailyBloodOxygenDataCount() > 0) {
            hash = (37 * hash) + DAILYBLOODOXYGENDATA_FIELD_NUMBER;
            hash = (53 * hash) + getDailyBloodOxygenDataList().hashCode();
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
     * The descriptor is held by TcBloodOxygen; the Builder returns the same one.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_descriptor;
    }

    /**
     * Each byte-based overload delegates to PARSER, which throws InvalidProtocolBufferException
     * for malformed input and attaches whatever was read so far as the unfinished message.
     */
    public static TCMultiDayBloodOxygen parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCMultiDayBloodOxygen parseFrom(ByteBuffer data,
                                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCMultiDayBloodOxygen parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCMultiDayBloodOxygen parseFrom(ByteString data,
                                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCMultiDayBloodOxygen parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCMultiDayBloodOxygen parseFrom(byte[] data,
                                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException so that an I/O failure surfaces as the
     * underlying IOException rather than as a parse exception.
     */
    public static TCMultiDayBloodOxygen parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static TCMultiDayBloodOxygen parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream.
     */
    public static TCMultiDayBloodOxygen parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCMultiDayBloodOxygen parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TCMultiDayBloodOxygen parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }
    public static TCMultiDayBloodOxygen parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Starts from the default instance, which toBuilder turns into a fresh Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's fields into a fresh Builder through mergeFrom, so its records land in
     * an empty list and its status is taken as it is.
     */
    public static Builder newBuilder(TCMultiDayBloodOxygen prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The identity check skips a needless merge for the shared default instance.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder tied to a parent, so edits made through it are reported to that parent.
     */
    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 多日血氧
     * </pre>
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMultiDayBloodOxygen}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCMultiDayBloodOxygenOrBuilder {
        /**
         * Builder bits: 0x1 means dailyBloodOxygenData_ is a private ArrayList that this Builder
         * may mutate; 0x2 means a response status was set. buildPartial0 maps 0x2 onto the
         * message's 0x1.
         */
        private int bitField0_;
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(TCMultiDayBloodOxygen.class, TCMultiDayBloodOxygen.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        // Eagerly creates the field builders when the runtime requires it
        private void maybeForceBuilderInitialization() {
            // When the runtime forces field builders, both are created up front, which moves the
            // list and the status into them and nulls the plain fields.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetDailyBloodOxygenDataFieldBuilder();
                internalGetResponseStatusFieldBuilder();
            }
        }
        /**
         * Resets both fields and the presence bits. With a RepeatedFieldBuilder in use the plain
         * list stays null and the field builder is emptied instead, so the entries stay in one
         * place; the status builder is disposed and dropped, so the next access starts from a null
         * status.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            if (dailyBloodOxygenDataBuilder_ == null) {
                dailyBloodOxygenData_ = Collections.emptyList();
            } else {
                dailyBloodOxygenData_ = null;
                dailyBloodOxygenDataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_descriptor;
        }

        @Override
        public TCMultiDayBloodOxygen getDefaultInstanceForType() {
            return TCMultiDayBloodOxygen.getDefaultInstance();
        }
        @Override
        public TCMultiDayBloodOxygen build() {
            // Goes through buildPartial and then checks isInitialized; since that check always
            // passes here, build and buildPartial give the same result.
            TCMultiDayBloodOxygen result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCMultiDayBloodOxygen buildPartial() {
            // Order matters: the repeated field is handed over first, and that step clears bit
            // 0x1, so buildPartial0 runs only if the status bit or another remaining bit is set.
            TCMultiDayBloodOxygen result = new TCMultiDayBloodOxygen(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * In list mode the owned list is wrapped unmodifiable and the ownership bit cleared, so
         * the message and the Builder can share it: the next Builder edit copies it through
         * ensureDailyBloodOxygenDataIsMutable instead of changing the built message. Example:
         * after build, addDailyBloodOxygenData finds 0x1 clear and makes a new ArrayList before
         * adding.
         */
        private void buildPartialRepeatedFields(TCMultiDayBloodOxygen result) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    dailyBloodOxygenData_ = Collections.unmodifiableList(dailyBloodOxygenData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.dailyBloodOxygenData_ = dailyBloodOxygenData_;
            } else {
                result.dailyBloodOxygenData_ = dailyBloodOxygenDataBuilder_.build();
            }
        }

        /**
         * Copies fields guarded by Builder bits into the result and translates them, so Builder
         * bit 0x2 becomes message bit 0x1. The status comes from the field builder when one
         * exists, otherwise from responseStatus_.
         */
        private void buildPartial0(TCMultiDayBloodOxygen result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_ : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-aware merge below; other Message types fall back
            // to descriptor-based merging in the superclass.
            if (other instanceof TCMultiDayBloodOxygen) {
                return mergeFrom((TCMultiDayBloodOxygen)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCMultiDayBloodOxygen other) {
        // Merging the default instance changes nothing and returns at once.
        if (other == TCMultiDayBloodOxygen.getDefaultInstance()) {
            return this;
        }
        if (dailyBloodOxygenDataBuilder_ == null) {
            if (!other.dailyBloodOxygenData_.isEmpty()) {
                // When this side's list is empty, the other message's list is adopted by reference
                // and the ownership bit cleared, so a later edit copies it instead of mutating the
                // other message's list; otherwise the records are appended after this Builder's
                // own.
                if (dailyBloodOxygenData_.isEmpty()) {
                    dailyBloodOxygenData_ = other.dailyBloodOxygenData_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureDailyBloodOxygenDataIsMutable();
                    dailyBloodOxygenData_.addAll(other.dailyBloodOxygenData_);
                }
                onChanged();
            }
        } else {
            if (!other.dailyBloodOxygenData_.isEmpty()) {
                // An empty field builder is disposed and replaced by the other message's list by
                // reference; a new field builder is created again only when the runtime forces
                // field builders, and it then takes that list.
                if (dailyBloodOxygenDataBuilder_.isEmpty()) {
                    dailyBloodOxygenDataBuilder_.dispose();
                    dailyBloodOxygenDataBuilder_ = null;
                    dailyBloodOxygenData_ = other.dailyBloodOxygenData_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    dailyBloodOxygenDataBuilder_ =
                            GeneratedMessage.alwaysUseFieldBuilders
                    ? internalGetDailyBloodOxygenDataFieldBuilder()
                    : null;
                } else {
                    dailyBloodOxygenDataBuilder_.addAllMessages(other.dailyBloodOxygenData_);
                }
            }
        }
        // An absent status on the other message leaves this Builder's status untouched; a present
        // one is merged through mergeResponseStatus.
        if (other.hasResponseStatus()) {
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
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
            // Reads tags until the end of input (tag 0) or an end-group tag; any tag other than 10
            // or 802 is kept as an unknown field. A null registry is rejected before reading
            // begins.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Each occurrence of tag 10 appends one record, so repeated tags
                            // accumulate in wire order.
                            TCDailyBloodOxygen m =
                                    input.readMessage(
                                            TCDailyBloodOxygen.parser(),
                                            extensionRegistry);
                            if (dailyBloodOxygenDataBuilder_ == null) {
                                ensureDailyBloodOxygenDataIsMutable();
                                dailyBloodOxygenData_.add(m);
                            } else {
                                dailyBloodOxygenDataBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        case 802:
                        {
                            // Parses straight into the status field builder, so a status that
                            // appears more than once is merged into the earlier one instead of
                            // replacing it.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 802
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows an I/O failure carried inside the parse exception as
                // the original IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so the fields read so far are still reported as a
                // change.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Plain storage used while no RepeatedFieldBuilder exists; it starts as the shared
         * immutable empty list, so every write must first go through
         * ensureDailyBloodOxygenDataIsMutable.
         */
        private List<TCDailyBloodOxygen> dailyBloodOxygenData_ =
                Collections.emptyList();
        /**
         * Copy-on-write: while bit 0x1 is clear the list may be shared or immutable, so it is
         * copied into a new ArrayList once and the bit set; later edits reuse that copy.
         */
        private void ensureDailyBloodOxygenDataIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                dailyBloodOxygenData_ = new ArrayList<TCDailyBloodOxygen>(dailyBloodOxygenData_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created it owns the entries and dailyBloodOxygenData_ is null, which is why each
         * accessor below tests this field first.
         */
        private RepeatedFieldBuilder<
                TCDailyBloodOxygen, TCDailyBloodOxygen.Builder, TCDailyBloodOxygenOrBuilder> dailyBloodOxygenDataBuilder_;

        /**
         * In list mode a read-only view is returned, so callers cannot change the entries without
         * going through the Builder's methods.
         */
        @Override
        public List<TCDailyBloodOxygen> getDailyBloodOxygenDataList() {
            if (dailyBloodOxygenDataBuilder_ == null) {
                return Collections.unmodifiableList(dailyBloodOxygenData_);
            } else {
                return dailyBloodOxygenDataBuilder_.getMessageList();
            }
        }
        @Override
        public int getDailyBloodOxygenDataCount() {
            if (dailyBloodOxygenDataBuilder_ == null) {
                return dailyBloodOxygenData_.size();
            } else {
                return dailyBloodOxygenDataBuilder_.getCount();
            }
        }
        @Override
        public TCDailyBloodOxygen getDailyBloodOxygenData(int index) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                return dailyBloodOxygenData_.get(index);
            } else {
                return dailyBloodOxygenDataBuilder_.getMessage(index);
            }
        }
        /**
         * Replaces the entry at index; in list mode ArrayList.set throws IndexOutOfBoundsException
         * for an index outside 0 to count - 1.
         */
        public Builder setDailyBloodOxygenData(
                int index, TCDailyBloodOxygen value) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyBloodOxygenDataIsMutable();
                dailyBloodOxygenData_.set(index, value);
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * Stores builderForValue.build(), a snapshot taken now, so later edits to that builder do
         * not reach this list.
         */
        public Builder setDailyBloodOxygenData(
                int index, TCDailyBloodOxygen.Builder builderForValue) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                ensureDailyBloodOxygenDataIsMutable();
                dailyBloodOxygenData_.set(index, builderForValue.build());
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * A null value is rejected here in list mode; with a field builder the value is passed to
         * addMessage instead.
         */
        public Builder addDailyBloodOxygenData(TCDailyBloodOxygen value) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyBloodOxygenDataIsMutable();
                dailyBloodOxygenData_.add(value);
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * Inserts at index and shifts later entries up; in list mode ArrayList.add accepts 0 to
         * count, where count appends.
         */
        public Builder addDailyBloodOxygenData(
                int index, TCDailyBloodOxygen value) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDailyBloodOxygenDataIsMutable();
                dailyBloodOxygenData_.add(index, value);
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.addMessage(index, value);
            }
            return this;
        }
        public Builder addDailyBloodOxygenData(
                TCDailyBloodOxygen.Builder builderForValue) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                ensureDailyBloodOxygenDataIsMutable();
                dailyBloodOxygenData_.add(builderForValue.build());
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        public Builder addDailyBloodOxygenData(
                int index, TCDailyBloodOxygen.Builder builderForValue) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                ensureDailyBloodOxygenDataIsMutable();
                dailyBloodOxygenData_.add(index, builderForValue.build());
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * Adds the values in iteration order after making sure the list is owned by this Builder.
         */
        public Builder addAllDailyBloodOxygenData(
                Iterable<? extends TCDailyBloodOxygen> values) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                ensureDailyBloodOxygenDataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, dailyBloodOxygenData_);
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * In list mode it returns to the shared empty list and clears ownership instead of
         * emptying the current list, which may still be shared with a built message.
         */
        public Builder clearDailyBloodOxygenData() {
            if (dailyBloodOxygenDataBuilder_ == null) {
                dailyBloodOxygenData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.clear();
            }
            return this;
        }
        /**
         * Removes the entry and shifts later entries down; the list is copied first if this
         * Builder does not own it yet.
         */
        public Builder removeDailyBloodOxygenData(int index) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                ensureDailyBloodOxygenDataIsMutable();
                dailyBloodOxygenData_.remove(index);
                onChanged();
            } else {
                dailyBloodOxygenDataBuilder_.remove(index);
            }
            return this;
        }
        /**
         * Asking for a nested builder switches this Builder into field-builder mode, moving the
         * list into the RepeatedFieldBuilder.
         */
        public TCDailyBloodOxygen.Builder getDailyBloodOxygenDataBuilder(
                int index) {
            return internalGetDailyBloodOxygenDataFieldBuilder().getBuilder(index);
        }
        @Override
        public TCDailyBloodOxygenOrBuilder getDailyBloodOxygenDataOrBuilder(
                int index) {
            if (dailyBloodOxygenDataBuilder_ == null) {
                return dailyBloodOxygenData_.get(index);
            } else {
                return dailyBloodOxygenDataBuilder_.getMessageOrBuilder(index);
            }
        }
        @Override
        public List<? extends TCDailyBloodOxygenOrBuilder>
        getDailyBloodOxygenDataOrBuilderList() {
            if (dailyBloodOxygenDataBuilder_ != null) {
                return dailyBloodOxygenDataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(dailyBloodOxygenData_);
            }
        }
        /**
         * Appends a record that starts as the default instance and returns its builder for
         * in-place editing; this also switches to field-builder mode.
         */
        public TCDailyBloodOxygen.Builder addDailyBloodOxygenDataBuilder() {
            return internalGetDailyBloodOxygenDataFieldBuilder().addBuilder(
                    TCDailyBloodOxygen.getDefaultInstance());
        }
        public TCDailyBloodOxygen.Builder addDailyBloodOxygenDataBuilder(
                int index) {
            return internalGetDailyBloodOxygenDataFieldBuilder().addBuilder(
                    index, TCDailyBloodOxygen.getDefaultInstance());
        }
        public List<TCDailyBloodOxygen.Builder>
        getDailyBloodOxygenDataBuilderList() {
            return internalGetDailyBloodOxygenDataFieldBuilder().getBuilderList();
        }
        /**
         * Lazily creates the RepeatedFieldBuilder from the current list, passing whether that list
         * is owned (bit 0x1) so it knows whether it may mutate it, then nulls the plain list so
         * the entries live in one place.
         */
        private RepeatedFieldBuilder<
                TCDailyBloodOxygen, TCDailyBloodOxygen.Builder, TCDailyBloodOxygenOrBuilder>
        internalGetDailyBloodOxygenDataFieldBuilder() {
            if (dailyBloodOxygenDataBuilder_ == null) {
                dailyBloodOxygenDataBuilder_ = new RepeatedFieldBuilder<
                        TCDailyBloodOxygen, TCDailyBloodOxygen.Builder, TCDailyBloodOxygenOrBuilder>(
                        dailyBloodOxygenData_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                dailyBloodOxygenData_ = null;
            }
            return dailyBloodOxygenDataBuilder_;
        }

        /**
         * Plain status storage; null when unset or after the value has moved into
         * responseStatusBuilder_.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
        @Override
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public TCResponseStatus getResponseStatus() {
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null
                ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }
        /**
         * Stores the status and sets bit 0x2; in plain mode a null value is rejected before
         * anything changes.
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
         * Stores a snapshot built from builderForValue, so later edits to that builder are not
         * seen.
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
         * If a non-default status is already present, value is merged into it field by field
         * through a status builder; otherwise value simply replaces it. Example: an existing
         * status with one field set, merged with a value carrying a different field, ends with
         * both fields set.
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
        /**
         * Clears bit 0x2 and drops both the stored status and any status builder, so the getters
         * fall back to the default instance.
         */
        public Builder clearResponseStatus() {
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
         * Marks the status present even if the caller never edits the returned builder, and moves
         * the field into builder mode.
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }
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
         * Lazily wraps the current status, or the default instance when none is set, in a
         * SingleFieldBuilder and nulls responseStatus_, after which the builder is the only holder
         * of the value.
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            if (responseStatusBuilder_ == null) {
                responseStatusBuilder_ = new SingleFieldBuilder<>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }
    }
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and mergeFrom compare against
     * it by identity.
     */
    private static final TCMultiDayBloodOxygen DEFAULT_INSTANCE;
    static {
        // Checks that the protobuf runtime in use is compatible with the version recorded here and
        // throws otherwise; this runs before DEFAULT_INSTANCE is created.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCMultiDayBloodOxygen.class.getName());
        DEFAULT_INSTANCE = new TCMultiDayBloodOxygen();
    }
    public static Parser<TCMultiDayBloodOxygen> parser() {
        return PARSER;
    }
    public static TCMultiDayBloodOxygen getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public TCMultiDayBloodOxygen getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Parses through a fresh Builder and returns buildPartial, so isInitialized is not consulted;
     * on any failure the message read so far is attached to the thrown
     * InvalidProtocolBufferException.
     */
    private static final Parser<TCMultiDayBloodOxygen>
    PARSER = new AbstractParser<TCMultiDayBloodOxygen>() {
        @Override
        public TCMultiDayBloodOxygen parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An UninitializedMessageException is converted so that callers see a single parse
                // exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain IOException from the input is wrapped, so this method throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };
}
