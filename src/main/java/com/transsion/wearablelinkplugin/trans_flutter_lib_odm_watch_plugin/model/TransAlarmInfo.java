/*
 * Holds an alarm record (id, hour, minute, repeat modes, enable flag and date) as an immutable
 * protobuf message, plus the Builder that creates and changes it. Messages are read either through
 * the static parseFrom/parseDelimitedFrom methods, which all go through PARSER into
 * Builder.mergeFrom(CodedInputStream), or through newBuilder, the setters and build.
 * Builder.buildPartial copies only the fields whose bit is set in bitField0_; unset fields keep
 * their zero defaults. Repeat modes are stored as raw enum numbers in an IntList, and an
 * int-to-enum converter turns each number into a TransRepeatMode when it is read.
 * getSerializedSize caches the full size and the packed repeat-mode payload size, and writeTo
 * depends on both values.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import hashing.FieldHasher;

import com.google.protobuf.AbstractMessage;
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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo}
 */
public final class TransAlarmInfo extends
        GeneratedMessage implements
        TransAlarmInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load and makes the protobuf runtime check that it is compatible with
        // the generated-code version given here. An incompatible runtime fails class
        // initialization instead of failing later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransAlarmInfo.class.getName());
    }

    // Use TransAlarmInfo.newBuilder() to construct.
    private TransAlarmInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Called only by the static initializer that creates DEFAULT_INSTANCE. Every field keeps its
     * zero default, and the repeat-mode list is the shared empty IntList.
     */
    private TransAlarmInfo() {
        repeatMode_ = emptyIntList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives as a static field of Alarm, and the reflective protobuf APIs read
        // field numbers and types from it.
        return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_descriptor;
    }

    public static TransAlarmInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransAlarmInfo> parser() {
        return PARSER;
    }

    public static TransAlarmInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransAlarmInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransAlarmInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransAlarmInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransAlarmInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransAlarmInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransAlarmInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransAlarmInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransAlarmInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TransAlarmInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransAlarmInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TransAlarmInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Goes through toBuilder, so for the default instance this returns a fresh, empty Builder
        // with no merge work.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TransAlarmInfo prototype) {
        // Each non-zero scalar and the enable flag (when true) is copied from prototype, and its
        // repeat modes are appended, following the rules in Builder.mergeFrom(TransAlarmInfo).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs reflective field access. It is filled lazily on the first call
        // and reused after that.
        return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TransAlarmInfo.class, Builder.class);
    }

    @Override
    public TransAlarmInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Like the other scalar fields, this stays 0 unless a Builder with the matching bit set copies
     * a value into the message.
     */
    private int id_ = 0;

    @Override
    public int getId() {
        return id_;
    }

    public static final int HOUR_FIELD_NUMBER = 2;
    private int hour_ = 0;

    @Override
    public int getHour() {
        return hour_;
    }

    public static final int MINUTE_FIELD_NUMBER = 3;
    private int minute_ = 0;

    @Override
    public int getMinute() {
        return minute_;
    }

    public static final int REPEATMODE_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private Internal.IntList repeatMode_ =
            emptyIntList();

    /**
     * forNumber returns null for a number with no matching constant. Such a number is mapped to
     * UNRECOGNIZED so list readers never see null. For example, a stored 99 with no constant reads
     * back as UNRECOGNIZED, while getRepeatModeValue still returns 99.
     */
    private static final Internal.IntListAdapter.IntConverter<
            TransRepeatMode> repeatMode_converter_ =
            new Internal.IntListAdapter.IntConverter<
                    TransRepeatMode>() {
                public TransRepeatMode convert(int from) {
                    TransRepeatMode result = TransRepeatMode.forNumber(from);
                    return result == null ? TransRepeatMode.UNRECOGNIZED : result;
                }
            };

    /**
     * <code>repeat mode of the trans alarm
     * </code>
     *
     * @return A list containing the repeatMode.
     */
    @Override
    public List<TransRepeatMode> getRepeatModeList() {
        // Returns a fresh adapter view over the stored ints, and each element is converted on
        // access. No enum objects are kept.
        return new Internal.IntListAdapter<>(repeatMode_, repeatMode_converter_);
    }

    /**
     * <code>repeat mode of the trans alarm
     * </code>
     *
     * @return The count of repeatMode.
     */
    @Override
    public int getRepeatModeCount() {
        return repeatMode_.size();
    }

    /**
     * <code>repeat mode of the trans alarm
     * </code>
     *
     * @param index The index of the element to return.
     * @return The repeatMode at the given index.
     */
    @Override
    public TransRepeatMode getRepeatMode(int index) {
        return repeatMode_converter_.convert(repeatMode_.getInt(index));
    }

    /**
     * <code>repeat mode of the trans alarm
     * </code>
     *
     * @return A list containing the enum numeric values on the wire for repeatMode.
     */
    @Override
    public List<Integer>
    getRepeatModeValueList() {
        // Returns the message's own list. Lists built into a message are made immutable first, in
        // buildPartial0 or in mergeFrom, so callers cannot change the message through this list.
        return repeatMode_;
    }

    /**
     * <code>repeat mode of the trans alarm
     * </code>
     *
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of repeatMode at the given index.
     */
    @Override
    public int getRepeatModeValue(int index) {
        return repeatMode_.getInt(index);
    }

    /**
     * Byte length of the packed repeat-mode payload, without tag and length prefix.
     * getSerializedSize sets it and writeTo reads it, so getSerializedSize must run before any
     * write.
     */
    private int repeatModeMemoizedSerializedSize;

    public static final int ENABLE_FIELD_NUMBER = 5;
    private boolean enable_ = false;

    @Override
    public boolean getEnable() {
        return enable_;
    }

    public static final int DATE_FIELD_NUMBER = 6;
    private int date_ = 0;

    @Override
    public int getDate() {
        return date_;
    }

    /**
     * Cache with three states: -1 not yet computed, 1 initialized, 0 not initialized. The message
     * has no required fields, so the shown code only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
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
        // Called for its side effect: it fills repeatModeMemoizedSerializedSize, which the packed
        // length prefix below needs.
        getSerializedSize();
        // Proto3 presence rules: a scalar equal to its default is not written. id 0, hour 0 and
        // similar values take no bytes on the wire.
        if (id_ != 0) {
            output.writeInt32(1, id_);
        }
        if (hour_ != 0) {
            output.writeInt32(2, hour_);
        }
        if (minute_ != 0) {
            output.writeInt32(3, minute_);
        }
        if (getRepeatModeList()
                .size() > 0) {
            // 34 is the tag for field 4 with the length-delimited wire type ((4 << 3) | 2), so all
            // repeat modes go out as one packed block. Nothing is written for an empty list.
            output.writeUInt32NoTag(34);
            output.writeUInt32NoTag(repeatModeMemoizedSerializedSize);
        }
        // Values are written with no per-element tag because they sit inside the packed block. An
        // empty list writes nothing here.
        for (int i = 0; i < repeatMode_.size(); i++) {
            output.writeEnumNoTag(repeatMode_.getInt(i));
        }
        if (enable_ != false) {
            output.writeBool(5, enable_);
        }
        if (date_ != 0) {
            output.writeInt32(6, date_);
        }
        // Unknown fields kept from parsing are written after the known fields, so data from newer
        // senders is passed through.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, and the size is computed once and reused. Size changes cannot
        // happen, because the message is immutable.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (id_ != 0) {
            // Example: id 5 gives a 1-byte tag plus a 1-byte varint, so 2 bytes. A negative id
            // always takes 10 varint bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, id_);
        }
        if (hour_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, hour_);
        }
        if (minute_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, minute_);
        }
        {
            int dataSize = 0;
            // Sums only the varint bytes of each number. Example: [1, 2] gives a dataSize of 2.
            for (int i = 0; i < repeatMode_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(repeatMode_.getInt(i));
            }
            size += dataSize;
            // Adds the one-byte tag 34 and the varint length prefix only when values exist. For
            // [1, 2] that is 1 + 1 + 2 = 4 bytes in total.
            if (!getRepeatModeList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty (as 0). writeTo ignores it in that case because
            // it skips the header.
            repeatModeMemoizedSerializedSize = dataSize;
        }
        if (enable_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, enable_);
        }
        if (date_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, date_);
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
        if (!(obj instanceof TransAlarmInfo)) {
            // For objects that are not TransAlarmInfo, the result comes from the superclass
            // equality.
            return super.equals(obj);
        }
        TransAlarmInfo other = (TransAlarmInfo) obj;

        if (getId()
                != other.getId()) {
            return false;
        }
        if (getHour()
                != other.getHour()) {
            return false;
        }
        if (getMinute()
                != other.getMinute()) {
            return false;
        }
        // Compares raw wire numbers, not converted enums. Two lists with different unknown numbers
        // are therefore unequal, even though both read back as UNRECOGNIZED.
        if (!repeatMode_.equals(other.repeatMode_)) {
            return false;
        }
        if (getEnable()
                != other.getEnable()) {
            return false;
        }
        if (getDate()
                != other.getDate()) {
            return false;
        }
        // Unknown fields count toward equality, so two messages that differ only in unrecognized
        // data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet". If the computed hash itself is 0, it is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor hash keeps messages of different types with the same field
        // values from colliding as easily.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId();
        hash = (37 * hash) + HOUR_FIELD_NUMBER;
        hash = (53 * hash) + getHour();
        hash = (37 * hash) + MINUTE_FIELD_NUMBER;
        hash = (53 * hash) + getMinute();
        // Repeat modes add to the hash only when present, while the scalar fields are always mixed
        // in, even when they are 0.
        if (getRepeatModeCount() > 0) {
            hash = FieldHasher.hashField(hash, 37, REPEATMODE_FIELD_NUMBER, 53);
            hash = hash + repeatMode_.hashCode();
        }
        // Mixes the enable field number into the hash through FieldHasher.hashField with the same
        // 37 and 53 factors used inline for the other fields. Its boolean hash is then added.
        hash = FieldHasher.hashField(hash, 37, ENABLE_FIELD_NUMBER, 53);
        hash = hash + Internal.hashBoolean(
                getEnable());
        hash = (37 * hash) + DATE_FIELD_NUMBER;
        hash = (53 * hash) + getDate();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Parser<TransAlarmInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder. Any other instance
        // is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TransAlarmInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransAlarmInfo.class, Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            super.clear();
            // Clears every presence bit so that buildPartial copies nothing until a field is set
            // again.
            bitField0_ = 0;
            id_ = 0;
            hour_ = 0;
            minute_ = 0;
            // Replaced with a new empty list instead of clearing in place, because the old list
            // may already be shared with a built message.
            repeatMode_ = emptyIntList();
            enable_ = false;
            date_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Alarm.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_descriptor;
        }

        @Override
        public TransAlarmInfo getDefaultInstanceForType() {
            return TransAlarmInfo.getDefaultInstance();
        }

        @Override
        public TransAlarmInfo build() {
            TransAlarmInfo result = buildPartial();
            // The message isInitialized always returns true, so this check never throws for this
            // type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransAlarmInfo buildPartial() {
            TransAlarmInfo result = new TransAlarmInfo(this);
            // When no bit is set, nothing is copied and the result keeps all defaults from its
            // field initializers.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TransAlarmInfo result) {
            // Bit layout: 0x01 id, 0x02 hour, 0x04 minute, 0x08 repeatMode, 0x10 enable, 0x20
            // date.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.id_ = id_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.hour_ = hour_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.minute_ = minute_;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                // Frozen before it is handed to the message, so the message and the builder share
                // one list. The builder's next write to repeat modes copies it first through
                // ensureRepeatModeIsMutable.
                repeatMode_.makeImmutable();
                result.repeatMode_ = repeatMode_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.enable_ = enable_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.date_ = date_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof TransAlarmInfo) {
                return mergeFrom((TransAlarmInfo) other);
            } else {
                // Other message types are merged through the reflective path of the superclass.
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransAlarmInfo other) {
            // Merging the empty default instance would change nothing, so the method returns at
            // once.
            if (other == TransAlarmInfo.getDefaultInstance()) {
                return this;
            }
            // Zero, false and empty values in other never overwrite this builder. Example: builder
            // hour 7 merged with an other hour 0 keeps 7, while other hour 9 sets it to 9.
            if (other.getId()
                    != 0) {
                setId(other.getId());
            }
            if (other.getHour()
                    != 0) {
                setHour(other.getHour());
            }
            if (other.getMinute()
                    != 0) {
                setMinute(other.getMinute());
            }
            if (!other.repeatMode_.isEmpty()) {
                // When this builder has no repeat modes, it shares other's list instead of
                // copying, and freezes it so a later write copies it. Otherwise other's values are
                // appended. Example: builder [1] and other [2, 3] give [1, 2, 3].
                if (repeatMode_.isEmpty()) {
                    repeatMode_ = other.repeatMode_;
                    repeatMode_.makeImmutable();
                    bitField0_ |= 0x00000008;
                } else {
                    ensureRepeatModeIsMutable();
                    repeatMode_.addAll(other.repeatMode_);
                }
                onChanged();
            }
            if (other.getEnable()
                    != false) {
                setEnable(other.getEnable());
            }
            if (other.getDate()
                    != 0) {
                setDate(other.getDate());
            }
            // Unknown fields of other are combined with this builder's own, not replaced.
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
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Reads tag by tag until tag 0, which means end of input. A later value for a
                // scalar field overwrites an earlier one, and repeat modes accumulate.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags are (field number << 3) | wire type: 8, 16 and 24 are fields 1 to 3
                        // as varints, 40 and 48 are fields 5 and 6.
                        case 8: {
                            id_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            hour_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            minute_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        // Unpacked form: one repeat-mode number per tag 32. Unknown numbers are
                        // kept as raw ints, not dropped.
                        case 32: {
                            int v = input.readEnum();
                            ensureRepeatModeIsMutable();
                            repeatMode_.addInt(v);
                            break;
                        } // case 32
                        // Packed form: a length prefix and then varints. pushLimit restricts
                        // reading to that length, and popLimit restores the outer limit. Both
                        // forms may appear in one stream, and all values are appended in order.
                        case 34: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            ensureRepeatModeIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                int v = input.readEnum();
                                repeatMode_.addInt(v);
                            }
                            input.popLimit(oldLimit);
                            break;
                        } // case 34
                        case 40: {
                            enable_ = input.readBool();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        case 48: {
                            date_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        } // case 48
                        default: {
                            // Stores tags not listed above as unknown fields. A false return means
                            // an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // When the parse error wraps an underlying IOException, the original IOException
                // is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so any parent builder is told about the fields
                // already read.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Presence bits for the six fields (layout above buildPartial0). Setters set a bit, and
         * clear methods remove it.
         */
        private int bitField0_;

        private int id_;

        /**
         * <code>trans alarm id
         * </code>
         *
         * @return The id.
         */
        @Override
        public int getId() {
            return id_;
        }

        /**
         * <code>trans alarm id
         * </code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {

            id_ = value;
            // The bit makes buildPartial copy the value. onChanged then notifies any parent
            // builder.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>trans alarm id
         * </code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            // Once the bit is cleared, buildPartial skips the field and the built message keeps id
            // 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = 0;
            onChanged();
            return this;
        }

        private int hour_;

        /**
         * <code>alarm('hh') hour
         * </code>
         *
         * @return The hour.
         */
        @Override
        public int getHour() {
            return hour_;
        }

        /**
         * <code>alarm('hh') hour
         * </code>
         *
         * @param value The hour to set.
         * @return This builder for chaining.
         */
        public Builder setHour(int value) {

            hour_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>alarm('hh') hour
         * </code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHour() {
            bitField0_ = (bitField0_ & ~0x00000002);
            hour_ = 0;
            onChanged();
            return this;
        }

        private int minute_;

        /**
         * <code>alarm('mm') minute
         * </code>
         *
         * @return The minute.
         */
        @Override
        public int getMinute() {
            return minute_;
        }

        /**
         * <code>alarm('mm') minute
         * </code>
         *
         * @param value The minute to set.
         * @return This builder for chaining.
         */
        public Builder setMinute(int value) {

            minute_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>alarm('mm') minute
         * </code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMinute() {
            bitField0_ = (bitField0_ & ~0x00000004);
            minute_ = 0;
            onChanged();
            return this;
        }

        private Internal.IntList repeatMode_ = emptyIntList();

        /**
         * Copies the list when it is frozen, which happens after it was shared with a message or
         * returned by getRepeatModeValueList. The bit is then set so that buildPartial passes the
         * list on.
         */
        private void ensureRepeatModeIsMutable() {
            if (!repeatMode_.isModifiable()) {
                repeatMode_ = makeMutableCopy(repeatMode_);
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @return A list containing the repeatMode.
         */
        @Override
        public List<TransRepeatMode> getRepeatModeList() {
            return new Internal.IntListAdapter<>(repeatMode_, repeatMode_converter_);
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @return The count of repeatMode.
         */
        @Override
        public int getRepeatModeCount() {
            return repeatMode_.size();
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @param index The index of the element to return.
         * @return The repeatMode at the given index.
         */
        @Override
        public TransRepeatMode getRepeatMode(int index) {
            return repeatMode_converter_.convert(repeatMode_.getInt(index));
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @param index The index to set the value at.
         * @param value The repeatMode to set.
         * @return This builder for chaining.
         */
        public Builder setRepeatMode(
                int index, TransRepeatMode value) {
            // A null enum is rejected here, before the list is touched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRepeatModeIsMutable();
            repeatMode_.setInt(index, value.getNumber());
            onChanged();
            return this;
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @param value The repeatMode to add.
         * @return This builder for chaining.
         */
        public Builder addRepeatMode(TransRepeatMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRepeatModeIsMutable();
            repeatMode_.addInt(value.getNumber());
            onChanged();
            return this;
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @param values The repeatMode to add.
         * @return This builder for chaining.
         */
        public Builder addAllRepeatMode(
                Iterable<? extends TransRepeatMode> values) {
            // Marks the list as present even when values is empty. A null element throws
            // NullPointerException on getNumber, after any earlier elements were already added.
            ensureRepeatModeIsMutable();
            for (TransRepeatMode value : values) {
                repeatMode_.addInt(value.getNumber());
            }
            onChanged();
            return this;
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRepeatMode() {
            // A fresh empty list instead of clearing in place, because the current list may be
            // shared with a built message.
            repeatMode_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @return A list containing the enum numeric values on the wire for repeatMode.
         */
        @Override
        public List<Integer>
        getRepeatModeValueList() {
            // Freezes the list before returning it so the caller cannot change the builder's state
            // through it. The builder's next repeat-mode write copies the list.
            repeatMode_.makeImmutable();
            return repeatMode_;
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of repeatMode at the given index.
         */
        @Override
        public int getRepeatModeValue(int index) {
            return repeatMode_.getInt(index);
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @param index The index of the value to change.
         * @param value The enum numeric value on the wire for repeatMode to set.
         * @return This builder for chaining.
         */
        public Builder setRepeatModeValue(
                int index, int value) {
            ensureRepeatModeIsMutable();
            // Stores the raw number without checking it against TransRepeatMode. Numbers with no
            // constant are kept and read back as UNRECOGNIZED.
            repeatMode_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeat mode of the trans alarm
         * </code>
         *
         * @param value The enum numeric value on the wire for repeatMode to add.
         * @return This builder for chaining.
         */
        public Builder addRepeatModeValue(int value) {
            ensureRepeatModeIsMutable();
            // Like setRepeatModeValue, appends any int unchecked, so numbers unknown to the enum
            // can be built and sent.
            repeatMode_.addInt(value);
            onChanged();
            return this;
        }

        private boolean enable_;

        /**
         * <code>if it is enable
         * </code>
         *
         * @return The enable.
         */
        @Override
        public boolean getEnable() {
            return enable_;
        }

        /**
         * <code>if it is enable
         * </code>
         *
         * @param value The enable to set.
         * @return This builder for chaining.
         */
        public Builder setEnable(boolean value) {

            enable_ = value;
            // On the wire, enable is written only when true, so setting it to false encodes the
            // same as never setting it.
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <code>if it is enable
         * </code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnable() {
            bitField0_ = (bitField0_ & ~0x00000010);
            enable_ = false;
            onChanged();
            return this;
        }

        private int date_;

        /**
         * <code>date
         * </code>
         *
         * @return The date.
         */
        @Override
        public int getDate() {
            return date_;
        }

        /**
         * <code>date
         * </code>
         *
         * @param value The date to set.
         * @return This builder for chaining.
         */
        public Builder setDate(int value) {

            date_ = value;
            // Like the other int fields, a date of 0 is not written to the wire and reads back as
            // 0.
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <code>date
         * </code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDate() {
            bitField0_ = (bitField0_ & ~0x00000020);
            date_ = 0;
            onChanged();
            return this;
        }
    }

    private static final TransAlarmInfo DEFAULT_INSTANCE;

    static {
        // Assigned in a static block that runs after the version check above. newBuilder,
        // parseFrom and getDefaultInstance all depend on this instance existing.
        DEFAULT_INSTANCE = new TransAlarmInfo();
    }

    private static final Parser<TransAlarmInfo>
            PARSER = new AbstractParser<TransAlarmInfo>() {
        @Override
        public TransAlarmInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse uses a fresh builder, so there is no shared parse state between calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure is turned into an InvalidProtocolBufferException that carries the
                // fields read so far as a partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns buildPartial, not build. For this message both give the same result, because
            // it is always initialized.
            return builder.buildPartial();
        }
    };
}
