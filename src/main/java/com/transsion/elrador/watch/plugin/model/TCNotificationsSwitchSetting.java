/*
 * Holds a protobuf message with a repeated enum list (field 1) and an optional nested response
 * status (field 100), together with the Builder that assembles it and the parser that reads it.
 * Data enters through the Builder, either by its setters or by mergeFrom reading wire tags from a
 * CodedInputStream, and buildPartial hands the list and nested message over to a new immutable
 * instance. Sizes must be computed before writing, because writeTo emits the packed list length
 * cached by getSerializedSize. Enum values are stored as raw ints, so numbers without a matching
 * constant survive a round trip and only turn into UNRECOGNIZED when read as enums. Descriptors
 * and accessor tables come from TcPushMessage.
 */
package com.transsion.elrador.watch.plugin.model;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting}
 */
public final class TCNotificationsSwitchSetting extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting)
        TCNotificationsSwitchSettingOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Fails class initialization when the protobuf runtime on the classpath is not compatible
        // with the version numbers given here, so a mismatch shows up at first use instead of
        // during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
/* major= */ 4,
/* minor= */ 31,
/* patch= */ 1,
/* suffix= */ "",
                TCNotificationsSwitchSetting.class.getName());
    }

    /**
     * Used by buildPartial; buildPartial0 then copies the builder's fields into the new instance,
     * and any field it does not copy keeps its initializer value.
     */
    private TCNotificationsSwitchSetting(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    /**
     * Only used for DEFAULT_INSTANCE: the list is the shared empty list and responseStatus_ stays
     * null, so hasResponseStatus reports false.
     */
    private TCNotificationsSwitchSetting() {
        transMessageTypeData_ = emptyIntList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcPushMessage.internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_descriptor;
    }

    /**
     * The accessor table is initialized lazily on the first call and binds reflective field access
     * to this class and its Builder.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TcPushMessage.internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCNotificationsSwitchSetting.class, Builder.class);
    }

    /**
     * Combined with a wire type, field number 1 gives tag 8 for a single unpacked value (1<<3|0)
     * or tag 10 for the packed block (1<<3|2).
     */
    public static final int TRANSMESSAGETYPEDATA_FIELD_NUMBER = 1;
    /**
     * Raw enum numbers as they appear on the wire, including numbers with no TCMessageType
     * constant, so such numbers are kept when the message is written again.
     */
    @SuppressWarnings("serial")
    private Internal.IntList transMessageTypeData_ =
            emptyIntList();
    /**
     * Maps a stored number to its constant; a number that forNumber does not know becomes
     * UNRECOGNIZED instead of null, so the enum views never yield null.
     */
    private static final Internal.IntListAdapter.IntConverter<
            TCMessageType> transMessageTypeData_converter_ =
            new Internal.IntListAdapter.IntConverter<
                    TCMessageType>() {
                public TCMessageType convert(int from) {
                    TCMessageType result = TCMessageType.forNumber(from);
                    return result == null ? TCMessageType.UNRECOGNIZED : result;
                }
            };
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
     * @return A list containing the transMessageTypeData.
     */
    @Override
    public List<TCMessageType> getTransMessageTypeDataList() {
        // Returns a view over the int list that converts each element as it is read, not a
        // converted copy.
        return new Internal.IntListAdapter<TCMessageType>(transMessageTypeData_, transMessageTypeData_converter_);
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
     * @return The count of transMessageTypeData.
     */
    @Override
    public int getTransMessageTypeDataCount() {
        return transMessageTypeData_.size();
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
     * @param index The index of the element to return.
     * @return The transMessageTypeData at the given index.
     */
    @Override
    public TCMessageType getTransMessageTypeData(int index) {
        // An index outside the list throws from getInt before any conversion happens.
        return transMessageTypeData_converter_.convert(transMessageTypeData_.getInt(index));
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
     * @return A list containing the enum numeric values on the wire for transMessageTypeData.
     */
    @Override
    public List<Integer>
    getTransMessageTypeDataValueList() {
        // Returns the stored list itself, with unknown numbers left as they are.
        return transMessageTypeData_;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of transMessageTypeData at the given index.
     */
    @Override
    public int getTransMessageTypeDataValue(int index) {
        return transMessageTypeData_.getInt(index);
    }
    /**
     * Byte length of the packed enum payload without its tag and length prefix; getSerializedSize
     * stores it and writeTo reads it back as the length prefix.
     */
    private int transMessageTypeDataMemoizedSerializedSize;

    /**
     * In the built message only bit 0x1 is used, and it marks response_status as present; the
     * Builder assigns its bits differently.
     */
    private int bitField0_;
    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Null when unset; the getters substitute TCResponseStatus.getDefaultInstance.
     */
    private TCResponseStatus responseStatus_;

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        // Presence comes from the bit and not from whether responseStatus_ is null.
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // Never returns null: an unset field yields the default instance, so only
        // hasResponseStatus tells unset apart from an empty value.
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
     */
    @Override
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false; with no required fields the check below only
     * ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it fills transMessageTypeDataMemoizedSerializedSize, which
        // the length prefix below depends on; without this call the prefix could be zero or stale.
        getSerializedSize();
        if (getTransMessageTypeDataList().size() > 0) {
            // Tag 10 writes the whole list in packed form as one length-delimited block; an empty
            // list writes no tag, length or data.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(transMessageTypeDataMemoizedSerializedSize);
        }
        // Each number is written as a varint without its own tag; a negative number takes ten
        // bytes.
        for (int i = 0; i < transMessageTypeData_.size(); i++) {
            output.writeEnumNoTag(transMessageTypeData_.getInt(i));
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Written under tag 802, that is 100<<3|2, which needs two bytes as a varint.
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept during parsing are written after all known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; the message does not change afterwards,
        // so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            // For a list holding numbers 1 and 300, dataSize is 1 + 2 = 3 bytes, and the block
            // adds one tag byte and one length byte, for 5 bytes in total.
            int dataSize = 0;
            for (int i = 0; i < transMessageTypeData_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(transMessageTypeData_.getInt(i));
            }
            size += dataSize;
            // The tag and length prefix are counted only for a non-empty list, matching writeTo,
            // which skips empty lists.
            if (!getTransMessageTypeDataList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Stored so writeTo can emit it as the packed length prefix without walking the list
            // again.
            transMessageTypeDataMemoizedSerializedSize = dataSize;
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // computeMessageSize counts the two-byte tag, the length varint and the nested
            // message's own size.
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
        if (!(obj instanceof TCNotificationsSwitchSetting)) {
            // Objects of other types fall back to the base class comparison.
            return super.equals(obj);
        }
        TCNotificationsSwitchSetting other = (TCNotificationsSwitchSetting) obj;

        // Compares raw numbers, so two messages holding different unknown numbers are unequal even
        // though both read back as UNRECOGNIZED.
        if (!transMessageTypeData_.equals(other.transMessageTypeData_)) return false;
        // Presence is compared first, so an unset field never equals an explicitly set default
        // instance.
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
        // 0 marks the hash as not yet computed; a hash that happens to be 0 is recomputed on each
        // call but still gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor makes messages of other types with the same field contents less
        // likely to hash alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each present field adds its field number before its value, so the same list under
        // another field number hashes differently.
        if (getTransMessageTypeDataCount() > 0) {
            hash = (37 * hash) + TRANSMESSAGETYPEDATA_FIELD_NUMBER;
            hash = (53 * hash) + transMessageTypeData_.hashCode();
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
     * All the parseFrom and parseDelimitedFrom overloads delegate to PARSER; the buffer,
     * ByteString and array forms throw InvalidProtocolBufferException, while the stream forms may
     * also pass on an IOException from the stream.
     */
    public static TCNotificationsSwitchSetting parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCNotificationsSwitchSetting parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCNotificationsSwitchSetting parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCNotificationsSwitchSetting parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCNotificationsSwitchSetting parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCNotificationsSwitchSetting parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCNotificationsSwitchSetting parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCNotificationsSwitchSetting parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static TCNotificationsSwitchSetting parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static TCNotificationsSwitchSetting parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TCNotificationsSwitchSetting parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCNotificationsSwitchSetting parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TCNotificationsSwitchSetting prototype) {
        // Copies the prototype's fields into the fresh builder through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so mergeFrom is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder changes, which is how a
        // builder nested inside another builder reports edits.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting)
            TCNotificationsSwitchSettingOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcPushMessage.internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcPushMessage.internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCNotificationsSwitchSetting.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * alwaysUseFieldBuilders is a runtime flag; when it is set, the nested field builder is
         * created at once instead of on first need.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Both presence bits are reset and the list returns to the shared empty list, so a
            // cleared builder builds the same content as the default instance.
            bitField0_ = 0;
            transMessageTypeData_ = emptyIntList();
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                // dispose detaches the nested builder from this one, so edits made later through a
                // TCResponseStatus.Builder handed out earlier no longer notify this builder.
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcPushMessage.internal_static_com_transsion_elrador_watch_plugin_model_TCNotificationsSwitchSetting_descriptor;
        }

        @Override
        public TCNotificationsSwitchSetting getDefaultInstanceForType() {
            return TCNotificationsSwitchSetting.getDefaultInstance();
        }

        @Override
        public TCNotificationsSwitchSetting build() {
            // The message's isInitialized always returns true, so this check never throws and
            // build gives the same result as buildPartial.
            TCNotificationsSwitchSetting result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCNotificationsSwitchSetting buildPartial() {
            TCNotificationsSwitchSetting result = new TCNotificationsSwitchSetting(this);
            // With no bit set, the new instance keeps its empty list and null responseStatus_, and
            // the copy step is skipped.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCNotificationsSwitchSetting result) {
            // Builder bit 0x1 means the list has been written and bit 0x2 means response_status is
            // set; only the second maps to a message bit, 0x1, because the list has no presence.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // The list is frozen and shared with the message, not copied; a later builder edit
                // goes through ensureTransMessageTypeDataIsMutable, which copies it first, so the
                // built message does not change.
                transMessageTypeData_.makeImmutable();
                result.transMessageTypeData_ = transMessageTypeData_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // When a nested builder exists, its current state is built here; otherwise the
                // stored message is used as it is.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_
                        : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of other types are merged field by field through reflection in the base
            // class.
            if (other instanceof TCNotificationsSwitchSetting) {
                return mergeFrom((TCNotificationsSwitchSetting)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCNotificationsSwitchSetting other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == TCNotificationsSwitchSetting.getDefaultInstance()) return this;
            if (!other.transMessageTypeData_.isEmpty()) {
                // An empty list here adopts the other list without copying and freezes it, so the
                // next edit makes a copy; otherwise the other numbers are appended, so [1] merged
                // with [2, 3] gives [1, 2, 3].
                if (transMessageTypeData_.isEmpty()) {
                    transMessageTypeData_ = other.transMessageTypeData_;
                    transMessageTypeData_.makeImmutable();
                    bitField0_ |= 0x00000001;
                } else {
                    ensureTransMessageTypeDataIsMutable();
                    transMessageTypeData_.addAll(other.transMessageTypeData_);
                }
                onChanged();
            }
            // A set nested message is merged field by field into the current one instead of
            // replacing it.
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
            // A null registry is rejected up front; callers without extensions pass an empty
            // registry.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input or at the current limit, which ends
                    // the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 carries one unpacked value; both the unpacked and the packed
                        // encoding are accepted, and values from either form are appended in the
                        // order they arrive.
                        case 8: {
                            // The raw number is kept even when TCMessageType has no constant for
                            // it.
                            int tmpRaw = input.readEnum();
                            ensureTransMessageTypeDataIsMutable();
                            transMessageTypeData_.addInt(tmpRaw);
                            break;
                        } // case 8
                        case 10: {
                            // Packed form: pushLimit bounds the reads to the length just read,
                            // every enum inside that range is appended, and popLimit restores the
                            // outer limit so parsing continues after the block.
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            ensureTransMessageTypeDataIsMutable();
                            while(input.getBytesUntilLimit() > 0) {
                                transMessageTypeData_.addInt(input.readEnum());
                            }
                            input.popLimit(oldLimit);
                            break;
                        } // case 10
                        case 802: {
                            // Reads into the nested builder, so if field 100 appears more than
                            // once on the wire, each occurrence merges into the earlier value
                            // instead of replacing it.
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 802
                        default: {
                            // parseUnknownField keeps unrecognized fields for writing later and
                            // returns false on an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // An IOException that was wrapped as InvalidProtocolBufferException is unwrapped,
                // so stream failures reach the caller as the original IOException.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs even when parsing fails, so a parent builder still learns about
                // the fields merged before the error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Bit 0x1 marks the list as written by this builder and bit 0x2 marks response_status as
         * set; buildPartial0 translates these into the message's own bit.
         */
        private int bitField0_;

        /**
         * Starts as the shared immutable empty list and is replaced by a private mutable copy
         * before the first write.
         */
        private Internal.IntList transMessageTypeData_ = emptyIntList();
        /**
         * Copy-on-write: a list frozen by buildPartial0, mergeFrom or
         * getTransMessageTypeDataValueList is copied before it is changed, so messages already
         * built keep their contents. It also sets bit 0x1, so buildPartial0 hands the list over.
         */
        private void ensureTransMessageTypeDataIsMutable() {
            if (!transMessageTypeData_.isModifiable()) {
                transMessageTypeData_ = makeMutableCopy(transMessageTypeData_);
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @return A list containing the transMessageTypeData.
         */
        public List<TCMessageType> getTransMessageTypeDataList() {
            return new Internal.IntListAdapter<TCMessageType>(transMessageTypeData_, transMessageTypeData_converter_);
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @return The count of transMessageTypeData.
         */
        public int getTransMessageTypeDataCount() {
            return transMessageTypeData_.size();
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param index The index of the element to return.
         * @return The transMessageTypeData at the given index.
         */
        public TCMessageType getTransMessageTypeData(int index) {
            return transMessageTypeData_converter_.convert(transMessageTypeData_.getInt(index));
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param index The index to set the value at.
         * @param value The transMessageTypeData to set.
         * @return This builder for chaining.
         */
        public Builder setTransMessageTypeData(
                int index, TCMessageType value) {
            // Null is rejected because a constant is needed to get the number; an index outside
            // the list throws from setInt.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTransMessageTypeDataIsMutable();
            transMessageTypeData_.setInt(index, value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param value The transMessageTypeData to add.
         * @return This builder for chaining.
         */
        public Builder addTransMessageTypeData(TCMessageType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTransMessageTypeDataIsMutable();
            transMessageTypeData_.addInt(value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param values The transMessageTypeData to add.
         * @return This builder for chaining.
         */
        public Builder addAllTransMessageTypeData(
                Iterable<? extends TCMessageType> values) {
            // Values are appended in iteration order; a null element throws at getNumber after the
            // elements before it have already been added.
            ensureTransMessageTypeDataIsMutable();
            for (TCMessageType value : values) {
                transMessageTypeData_.addInt(value.getNumber());
            }
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTransMessageTypeData() {
            // Returns to the shared empty list and clears bit 0x1, so buildPartial0 leaves the
            // message with its own empty list.
            transMessageTypeData_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @return A list containing the enum numeric values on the wire for transMessageTypeData.
         */
        public List<Integer>
        getTransMessageTypeDataValueList() {
            // The list is frozen before it is returned, so callers cannot change builder state
            // through it; the next edit copies it first.
            transMessageTypeData_.makeImmutable();
            return transMessageTypeData_;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of transMessageTypeData at the given index.
         */
        public int getTransMessageTypeDataValue(int index) {
            return transMessageTypeData_.getInt(index);
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param index The index of the value to return.
         * @param value The enum numeric value on the wire for transMessageTypeData to return.
         * @return This builder for chaining.
         */
        public Builder setTransMessageTypeDataValue(
                int index, int value) {
            // Accepts any int, including numbers with no TCMessageType constant; such numbers are
            // written unchanged and read back as UNRECOGNIZED.
            ensureTransMessageTypeDataIsMutable();
            transMessageTypeData_.setInt(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param value The enum numeric value on the wire for transMessageTypeData to add.
         * @return This builder for chaining.
         */
        public Builder addTransMessageTypeDataValue(int value) {
            ensureTransMessageTypeDataIsMutable();
            transMessageTypeData_.addInt(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType trans_message_type_data = 1;</code>
         * @param values The enum numeric values on the wire for transMessageTypeData to add.
         * @return This builder for chaining.
         */
        public Builder addAllTransMessageTypeDataValue(
                Iterable<Integer> values) {
            ensureTransMessageTypeDataIsMutable();
            for (int value : values) {
                transMessageTypeData_.addInt(value);
            }
            onChanged();
            return this;
        }

        /**
         * Until a nested builder exists, the value lives in responseStatus_;
         * internalGetResponseStatusFieldBuilder moves it into responseStatusBuilder_ and nulls
         * this field, so at most one of the two holds it.
         */
        private TCResponseStatus responseStatus_;
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         * @return Whether the responseStatus field is set.
         */
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         * @return The responseStatus.
         */
        public TCResponseStatus getResponseStatus() {
            // Reads from whichever holder is active; an unset field yields the default instance,
            // never null.
            if (responseStatusBuilder_ == null) {
                return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
            } else {
                return responseStatusBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public Builder setResponseStatus(TCResponseStatus value) {
            // Without a nested builder, null is rejected here; with one, the check is left to the
            // builder's setMessage.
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
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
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
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            // When a non-default value is already set, the incoming one is merged into it field by
            // field through a nested builder; otherwise the incoming value simply replaces it.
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
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public Builder clearResponseStatus() {
            // Clears presence and both holders; after dispose, a TCResponseStatus.Builder handed
            // out earlier no longer affects this builder.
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
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public TCResponseStatus.Builder getResponseStatusBuilder() {
            // Marks the field as set before returning the builder, so even an untouched nested
            // builder makes the field present in the built message, holding default values.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns the live nested builder when one exists, so the returned view reflects later
            // edits.
            if (responseStatusBuilder_ != null) {
                return responseStatusBuilder_.getMessageOrBuilder();
            } else {
                return responseStatus_ == null ?
                        TCResponseStatus.getDefaultInstance() : responseStatus_;
            }
        }
        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
            // Created lazily from the current value, with this builder as parent for change
            // notifications and the current clean state; responseStatus_ is then nulled because
            // the nested builder now owns the value.
            if (responseStatusBuilder_ == null) {
                responseStatusBuilder_ = new SingleFieldBuilder<
                        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting)
    private static final TCNotificationsSwitchSetting DEFAULT_INSTANCE;
    static {
        // Built with the private no-argument constructor, so it has an empty list and no response
        // status; builders and newBuilder compare against it by identity.
        DEFAULT_INSTANCE = new TCNotificationsSwitchSetting();
    }

    public static TCNotificationsSwitchSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses through a fresh Builder; on any failure the partly read message is attached to the
     * exception, so callers can inspect what was read before the error.
     */
    private static final Parser<TCNotificationsSwitchSetting>
            PARSER = new AbstractParser<TCNotificationsSwitchSetting>() {
        @Override
        public TCNotificationsSwitchSetting parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other IOException is wrapped, so parsePartialFrom only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial suffices because the message has no required fields to check.
            return builder.buildPartial();
        }
    };

    public static Parser<TCNotificationsSwitchSetting> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCNotificationsSwitchSetting> getParserForType() {
        return PARSER;
    }

    @Override
    public TCNotificationsSwitchSetting getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
