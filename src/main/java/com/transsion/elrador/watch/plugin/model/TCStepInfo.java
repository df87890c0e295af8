/*
 * Holds a date, a repeated list of int32 step values and an interval time as an immutable protobuf
 * message, and converts it to and from protobuf wire bytes. Reading goes through PARSER, which
 * fills a fresh Builder through its mergeFrom(CodedInputStream) tag loop and then calls
 * buildPartial. Writing goes through writeTo, which needs getSerializedSize to run first so the
 * packed list length is stored. The Builder records which fields were set in bitField0_ and copies
 * only those into the new message. The stepsData list can be shared between a built message and a
 * builder, so the builder freezes it before sharing and copies it before any later change.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCStepInfo}
 */
public final class TCStepInfo extends
        GeneratedMessage implements TCStepInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load and throws if the protobuf runtime on the classpath cannot
        // support code built for the version numbers given here, so a mismatch fails at startup
        // instead of during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCStepInfo.class.getName());
    }


    /**
     * Used by Builder.buildPartial; fields keep their zero defaults until buildPartial0 copies in
     * the ones the builder marked as set.
     */
    private TCStepInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only used to create DEFAULT_INSTANCE, which has both scalars at 0 and an empty list.
     */
    private TCStepInfo() {
        stepsData_ = emptyIntList();
    }

    /**
     * The descriptor is held by TcStep and shared by the message and its Builder; calls that look
     * fields up by descriptor rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcStep.
                internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and Builder lazily on first call, so
        // descriptor-based field access works.
        return TcStep.
                internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCStepInfo.class, TCStepInfo.Builder.class);
    }

    /**
     * Field 1 appears on the wire as tag 8, which is 1 << 3 with varint wire type 0.
     */
    public static final int DATE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the value that writeTo and getSerializedSize skip, so a date of
     * 0 takes no bytes.
     */
    private int date_ = 0;

    /**
     * <code>int32 date = 1;</code>
     *
     * @return The date.
     */
    @Override
    public int getDate() {
        return date_;
    }

    public static final int STEPSDATA_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private Internal.IntList stepsData_ =
            emptyIntList();
    /**
     * Byte length of the packed stepsData payload, without its tag and length prefix; it is -1
     * until getSerializedSize runs, and writeTo writes it as the length prefix.
     */
    private int stepsDataMemoizedSerializedSize = -1;

    /**
     * <code>repeated int32 stepsData = 2;</code>
     *
     * @return A list containing the stepsData.
     */
    @Override
    public List<Integer>
    getStepsDataList() {
        // Returns the internal list itself; in a built message it is always frozen, so callers
        // cannot change the message through it.
        return stepsData_;
    }

    /**
     * <code>repeated int32 stepsData = 2;</code>
     *
     * @return The count of stepsData.
     */
    public int getStepsDataCount() {
        return stepsData_.size();
    }

    /**
     * <code>repeated int32 stepsData = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The stepsData at the given index.
     */
    public int getStepsData(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
        return stepsData_.getInt(index);
    }

    /**
     * Field 3 appears on the wire as tag 24, which is 3 << 3 with varint wire type 0.
     */
    public static final int INTERVALTIME_FIELD_NUMBER = 3;
    private int intervalTime_ = 0;

    /**
     * <code>int32 intervalTime = 3;</code>
     *
     * @return The intervalTime.
     */
    @Override
    public int getIntervalTime() {
        return intervalTime_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked before caching 1, so every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and stores stepsDataMemoizedSerializedSize before it is used as the length
        // prefix below; without this call the prefix would be the starting value -1.
        getSerializedSize();
        if (date_ != 0) {
            output.writeInt32(1, date_);
        }
        // A non-empty list is written packed: tag 18 (field 2, wire type 2), then the payload
        // length, then each value with no tag of its own. An empty list writes nothing.
        if (getStepsDataList().size() > 0) {
            output.writeUInt32NoTag(18);
            output.writeUInt32NoTag(stepsDataMemoizedSerializedSize);
        }
        for (int i = 0; i < stepsData_.size(); i++) {
            output.writeInt32NoTag(stepsData_.getInt(i));
        }
        if (intervalTime_ != 0) {
            output.writeInt32(3, intervalTime_);
        }
        // Fields read earlier but unknown to this type are written after the known ones, so a
        // parse and write round trip keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; the message is immutable, so a stored size stays
        // valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (date_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, date_);
        }
        {
            // Example: stepsData [100, 300] takes 1 + 2 = 3 payload bytes; adding 1 tag byte and 1
            // length byte gives 5. A negative value takes 10 bytes, because int32 is sign-extended
            // to a 64-bit varint.
            int dataSize = 0;
            for (int i = 0; i < stepsData_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(stepsData_.getInt(i));
            }
            size += dataSize;
            if (!getStepsDataList().isEmpty()) {
                // One byte covers tag 18, since field 2 with wire type 2 fits in a single varint
                // byte.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even for an empty list, which leaves it 0 rather than -1.
            stepsDataMemoizedSerializedSize = dataSize;
        }
        if (intervalTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, intervalTime_);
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
        // Other Message types go to the base class comparison instead of returning false at once.
        if (!(obj instanceof TCStepInfo)) {
            return super.equals(obj);
        }
        TCStepInfo other = (TCStepInfo) obj;

        if (getDate()
                != other.getDate()) return false;
        // List equality compares element by element, so order matters.
        if (!getStepsDataList()
                .equals(other.getStepsDataList())) return false;
        if (getIntervalTime()
                != other.getIntervalTime()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed; a message whose hash works out to 0 recomputes
        // it on each call but still returns the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + DATE_FIELD_NUMBER;
        hash = (53 * hash) + getDate();
        // The list adds to the hash only when non-empty, while date and intervalTime are mixed in
        // even at 0; messages that are equal still hash the same.
        if (getStepsDataCount() > 0) {
            hash = (37 * hash) + STEPSDATA_FIELD_NUMBER;
            hash = (53 * hash) + getStepsDataList().hashCode();
        }
        hash = (37 * hash) + INTERVALTIME_FIELD_NUMBER;
        hash = (53 * hash) + getIntervalTime();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload routes to PARSER; the byte-based ones throw
     * InvalidProtocolBufferException on malformed data.
     */
    public static TCStepInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCStepInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCStepInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCStepInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCStepInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCStepInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException unwraps an IOException that PARSER wrapped, so a stream read failure
     * surfaces as a plain IOException.
     */
    public static TCStepInfo parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCStepInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then only that many bytes, so several messages can be read
     * one after another from one stream; it returns null if the stream is already at its end.
     */
    public static TCStepInfo parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCStepInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCStepInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCStepInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into an empty Builder without
        // any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCStepInfo prototype) {
        // Merging into an empty builder copies the prototype's non-zero scalars and reuses its
        // list rather than copying it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds only defaults, so merging it would change nothing and is
        // skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // The parent is told of changes through onChanged, which is used when this message is
        // edited inside an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCStepInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCStepInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcStep.
                    internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcStep.
                    internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCStepInfo.class, TCStepInfo.Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCStepInfo.newBuilder()
        private Builder() {

        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing bitField0_ makes buildPartial skip buildPartial0, so the next built message
            // holds defaults.
            bitField0_ = 0;
            date_ = 0;
            // Replaced rather than cleared in place, since the current list may be shared with an
            // already built message.
            stepsData_ = emptyIntList();
            intervalTime_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcStep.
                    internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_descriptor;
        }

        @Override
        public TCStepInfo getDefaultInstanceForType() {
            return TCStepInfo.getDefaultInstance();
        }

        @Override
        public TCStepInfo build() {
            // isInitialized returns true for any builder state, so build gives the same result as
            // buildPartial.
            TCStepInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCStepInfo buildPartial() {
            // A bitField0_ of 0 means nothing was set, so the copy step is skipped and the result
            // keeps its defaults.
            TCStepInfo result = new TCStepInfo(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCStepInfo result) {
            // Bits: 0x1 is date, 0x2 is stepsData, 0x4 is intervalTime. Example: after setDate(5)
            // and addStepsData(7), bitField0_ is 0x3, so intervalTime stays 0 in the result.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.date_ = date_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // Freezing before sharing lets the message and the builder hold the same list; a
                // later builder edit goes through ensureStepsDataIsMutable, which copies it first,
                // so the built message never changes.
                stepsData_.makeImmutable();
                result.stepsData_ = stepsData_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.intervalTime_ = intervalTime_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other Message types fall back to the base class merge, which works field by field
            // through descriptors.
            if (other instanceof TCStepInfo) {
                return mergeFrom((TCStepInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCStepInfo other) {
            // Merging the default instance changes nothing, so it returns early.
            if (other == TCStepInfo.getDefaultInstance()) return this;
            // Scalars are copied only when non-zero, so a merge can never reset a value to 0.
            // Example: this date 7 and other date 0 keeps 7; other date 9 gives 9.
            if (other.getDate() != 0) {
                setDate(other.getDate());
            }
            // Lists are appended, not replaced: [1, 2] merged with [3] becomes [1, 2, 3]. If this
            // list is empty, the other's list is reused after freezing, which avoids a copy until
            // the next change.
            if (!other.stepsData_.isEmpty()) {
                if (stepsData_.isEmpty()) {
                    stepsData_ = other.stepsData_;
                    stepsData_.makeImmutable();
                    bitField0_ |= 0x00000002;
                } else {
                    ensureStepsDataIsMutable();
                    stepsData_.addAll(other.stepsData_);
                }
                onChanged();
            }
            if (other.getIntervalTime() != 0) {
                setIntervalTime(other.getIntervalTime());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Returns true for any state, so build never throws for missing fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, even though no case below reads extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is field number << 3 combined with the wire type; 0 means the end
                    // of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier
                        // one.
                        case 8: {
                            date_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        // Tag 16 is a single unpacked stepsData value, so data written without
                        // packing still parses; each occurrence appends.
                        case 16: {
                            int v = input.readInt32();
                            ensureStepsDataIsMutable();
                            stepsData_.addInt(v);
                            break;
                        } // case 16
                        // Tag 18 is packed stepsData. pushLimit confines reading to the stated
                        // length, so the loop stops at the end of the packed run, and popLimit
                        // restores the outer limit. Example: length 3 holding the bytes for 100
                        // and 300 appends two values.
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            ensureStepsDataIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                stepsData_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        } // case 18
                        // Tag 24 is field 3 as a varint; a later occurrence overwrites an earlier
                        // one.
                        case 24: {
                            intervalTime_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        // Unknown tags are kept in the unknown fields; parseUnknownField returns
                        // false on an end-group tag, which ends this message.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Unwraps the exception so an underlying I/O failure surfaces as IOException
                // rather than as a protocol error; PARSER wraps it again together with the partial
                // message.
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure, so a parent is told of changes even when
                // parsing stops partway.
                onChanged();
            } // finally
            return this;
        }

        /**
         * One bit per field marks it as set; buildPartial0 reads these bits to decide what to
         * copy.
         */
        private int bitField0_;

        private int date_;

        /**
         * <code>int32 date = 1;</code>
         *
         * @return The date.
         */
        @Override
        public int getDate() {
            return date_;
        }

        /**
         * <code>int32 date = 1;</code>
         *
         * @param value The date to set.
         * @return This builder for chaining.
         */
        public Builder setDate(int value) {

            date_ = value;
            // Sets the bit even for 0, so buildPartial0 copies the 0, which matches the default
            // anyway.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>int32 date = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDate() {
            bitField0_ = (bitField0_ & ~0x00000001);
            date_ = 0;
            onChanged();
            return this;
        }

        private Internal.IntList stepsData_ = emptyIntList();

        /**
         * Copies only when the list is frozen, which happens when it is shared with a built
         * message or another message after a merge, or after getStepsDataList returned it, so a
         * shared list is never altered. It also marks the field as set.
         */
        private void ensureStepsDataIsMutable() {
            if (!stepsData_.isModifiable()) {
                stepsData_ = makeMutableCopy(stepsData_);
            }
            bitField0_ |= 0x00000002;
        }

        /**
         * <code>repeated int32 stepsData = 2;</code>
         *
         * @return A list containing the stepsData.
         */
        @Override
        public List<Integer>
        getStepsDataList() {
            // Freezing here means the returned list cannot be changed by the caller and is not
            // affected by later builder edits, because those copy first.
            stepsData_.makeImmutable();
            return stepsData_;
        }

        /**
         * <code>repeated int32 stepsData = 2;</code>
         *
         * @return The count of stepsData.
         */
        public int getStepsDataCount() {
            return stepsData_.size();
        }

        /**
         * <code>repeated int32 stepsData = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The stepsData at the given index.
         */
        public int getStepsData(int index) {
            return stepsData_.getInt(index);
        }

        /**
         * <code>repeated int32 stepsData = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The stepsData to set.
         * @return This builder for chaining.
         */
        public Builder setStepsData(
                int index, int value) {

            ensureStepsDataIsMutable();
            // An index outside 0 to count minus 1 throws IndexOutOfBoundsException; this call
            // cannot grow the list.
            stepsData_.setInt(index, value);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 stepsData = 2;</code>
         *
         * @param value The stepsData to add.
         * @return This builder for chaining.
         */
        public Builder addStepsData(int value) {

            ensureStepsDataIsMutable();
            stepsData_.addInt(value);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 stepsData = 2;</code>
         *
         * @param values The stepsData to add.
         * @return This builder for chaining.
         */
        public Builder addAllStepsData(
                Iterable<? extends Integer> values) {
            ensureStepsDataIsMutable();
            // A null element makes addAll throw NullPointerException.
            AbstractMessageLite.Builder.addAll(
                    values, stepsData_);
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>repeated int32 stepsData = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStepsData() {
            // Replaced by the empty list rather than cleared in place, since the old list may be
            // shared.
            stepsData_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        private int intervalTime_;

        /**
         * <code>int32 intervalTime = 3;</code>
         *
         * @return The intervalTime.
         */
        @Override
        public int getIntervalTime() {
            return intervalTime_;
        }

        /**
         * <code>int32 intervalTime = 3;</code>
         *
         * @param value The intervalTime to set.
         * @return This builder for chaining.
         */
        public Builder setIntervalTime(int value) {

            intervalTime_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>int32 intervalTime = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIntervalTime() {
            bitField0_ = (bitField0_ & ~0x00000004);
            intervalTime_ = 0;
            onChanged();
            return this;
        }

    }

    private static final TCStepInfo DEFAULT_INSTANCE;

    static {
        // Created after the other static fields; newBuilder and toBuilder compare against it by
        // identity.
        DEFAULT_INSTANCE = new TCStepInfo();
    }

    public static TCStepInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TCStepInfo>
            PARSER = new AbstractParser<>() {
        @Override
        public TCStepInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse uses a fresh Builder, so PARSER keeps no state between calls. On any
            // failure the message read so far is attached to the thrown exception.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used instead of build; since isInitialized is always true, the
            // result is the same.
            return builder.buildPartial();
        }
    };

    public static Parser<TCStepInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCStepInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TCStepInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
