/*
 * Models one alarm as an immutable protobuf message: an id, hour, minute, a repeated list of
 * TCAlarmRepeatMode values, an enable flag, a date and an optional nested TCResponseStatus. It
 * also has a mutable Builder that holds the same fields. Incoming bytes go through PARSER into
 * Builder.mergeFrom(CodedInputStream), which dispatches on each wire tag, and then through
 * buildPartial, which copies only the fields whose bits are set in the builder's bitField0_.
 * Outgoing data goes through getSerializedSize, which caches the total size and the packed
 * repeat-mode length, and then through writeTo, which depends on those cached values. The
 * repeat-mode list is frozen and shared between builder and message, and any later builder edit
 * copies it first, so a built message never changes.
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
 * <pre>
 * 单个闹钟字段
 * </pre>
 *
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAlarmInfo}
 */
public final class TCAlarmInfo extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCAlarmInfo)
        TCAlarmInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load and checks that the protobuf runtime on the classpath is
        // compatible with the version numbers given here; an incompatible runtime makes class
        // initialization fail with an exception.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCAlarmInfo.class.getName());
    }

    // Use TCAlarmInfo.newBuilder() to construct.
    private TCAlarmInfo(GeneratedMessage.Builder<?> builder) {
        // Field initializers leave every field at its default; the builder's buildPartial0 then
        // assigns only the fields it has marked as set.
        super(builder);
    }

    /**
     * Called from within this class only to create DEFAULT_INSTANCE, so every field keeps its
     * zero, false, empty or null default.
     */
    private TCAlarmInfo() {
        repeatMode_ = emptyIntList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in a static field of TcAlarm; the reflection-based protobuf APIs
        // use it to look up this message's field numbers, names and types.
        return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_descriptor;
    }

    public static TCAlarmInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCAlarmInfo> parser() {
        return PARSER;
    }

    public static TCAlarmInfo.Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE skips the merge, so this returns a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static TCAlarmInfo.Builder newBuilder(TCAlarmInfo prototype) {
        // Uses the merge rules of Builder.mergeFrom(TCAlarmInfo): zero or false scalars in the
        // prototype are not copied, but they already match the empty builder, so the result equals
        // the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TCAlarmInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // AbstractParser.parseFrom runs parsePartialFrom below and then checks isInitialized. That
        // check always passes for this type, so failures here come from malformed bytes.
        return PARSER.parseFrom(data);
    }

    public static TCAlarmInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCAlarmInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCAlarmInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCAlarmInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCAlarmInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCAlarmInfo parseFrom(InputStream input)
            throws IOException {
        // Routed through parseWithIOException so that an I/O error from the stream reaches the
        // caller as a plain IOException and is not wrapped as a protocol error.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCAlarmInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCAlarmInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages written back to back with their lengths can be read one at a time.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCAlarmInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCAlarmInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCAlarmInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public TCAlarmInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * In the message only bit 0x01 is used, and it marks response_status as present. The scalar
     * fields have no presence bit: a zero or false value counts as unset.
     */
    private int bitField0_;

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A value of 0 is never written to the wire, so parsing output that was written with id 0
     * gives 0 back again.
     */
    private int id_ = 0;

    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @Override
    public int getId() {
        return id_;
    }

    public static final int HOUR_FIELD_NUMBER = 2;
    private int hour_ = 0;

    /**
     * <code>int32 hour = 2;</code>
     * @return The hour.
     */
    @Override
    public int getHour() {
        return hour_;
    }

    public static final int MINUTE_FIELD_NUMBER = 3;
    private int minute_ = 0;

    /**
     * <code>int32 minute = 3;</code>
     * @return The minute.
     */
    @Override
    public int getMinute() {
        return minute_;
    }

    public static final int REPEATMODE_FIELD_NUMBER = 4;
    /**
     * Holds the raw enum numbers and not TCAlarmRepeatMode constants, so numbers this enum does
     * not define survive a parse and re-serialize round trip unchanged.
     */
    @SuppressWarnings("serial")
    private Internal.IntList repeatMode_ = emptyIntList();
    /**
     * Maps a raw number to its constant, and maps any number that forNumber does not recognise to
     * UNRECOGNIZED instead of null.
     */
    private static final Internal.IntListAdapter.IntConverter<
            TCAlarmRepeatMode> repeatMode_converter_ =
            new Internal.IntListAdapter.IntConverter<
                    TCAlarmRepeatMode>() {
                @Override
                public TCAlarmRepeatMode convert(int from) {
                    TCAlarmRepeatMode result = TCAlarmRepeatMode.forNumber(from);
                    return result == null ? TCAlarmRepeatMode.UNRECOGNIZED : result;
                }
            };

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
     * @return A list containing the repeatMode.
     */
    @Override
    public List<TCAlarmRepeatMode> getRepeatModeList() {
        // Each call wraps the stored list in a new adapter, and numbers are converted only when an
        // element is read, so the list is never copied.
        return new Internal.IntListAdapter<TCAlarmRepeatMode>(repeatMode_, repeatMode_converter_);
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
     * @return The count of repeatMode.
     */
    @Override
    public int getRepeatModeCount() {
        return repeatMode_.size();
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
     * @param index The index of the element to return.
     * @return The repeatMode at the given index.
     */
    @Override
    public TCAlarmRepeatMode getRepeatMode(int index) {
        // An index outside 0..count-1 throws from the IntList. An unknown stored number comes back
        // as UNRECOGNIZED; getRepeatModeValue returns that number itself.
        return repeatMode_converter_.convert(repeatMode_.getInt(index));
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
     * @return A list containing the enum numeric values on the wire for repeatMode.
     */
    @Override
    public List<Integer> getRepeatModeValueList() {
        // Returns the stored list itself. In a built message that list is either emptyIntList() or
        // one frozen by buildPartial0.
        return repeatMode_;
    }

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of repeatMode at the given index.
     */
    @Override
    public int getRepeatModeValue(int index) {
        return repeatMode_.getInt(index);
    }

    /**
     * Byte length of the packed repeat-mode payload, excluding the tag and the length prefix.
     * getSerializedSize sets it and writeTo reads it as the length prefix.
     */
    private int repeatModeMemoizedSerializedSize;

    public static final int ENABLE_FIELD_NUMBER = 5;
    private boolean enable_ = false;

    /**
     * <code>bool enable = 5;</code>
     * @return The enable.
     */
    @Override
    public boolean getEnable() {
        return enable_;
    }

    public static final int DATE_FIELD_NUMBER = 6;
    private int date_ = 0;

    /**
     * <code>int32 date = 6;</code>
     * @return The date.
     */
    @Override
    public int getDate() {
        return date_;
    }

    public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
    /**
     * Stays null when the field was never set; presence is decided by bit 0x01 and not by this
     * reference.
     */
    private TCResponseStatus responseStatus_;

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
     * @return The responseStatus.
     */
    @Override
    public TCResponseStatus getResponseStatus() {
        // When the field is absent it returns the shared default instance instead of null, so
        // callers can chain getters without null checks.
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
     * -1 means not yet computed, 1 means initialized and 0 means not initialized; nothing in this
     * class ever stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // The message has no required fields, so the first call caches 1 and every call returns
        // true.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This call is needed for its side effect: it fills repeatModeMemoizedSerializedSize,
        // which the packed length prefix below uses, and skipping it on a fresh message would
        // write a 0 length.
        getSerializedSize();
        // Scalars equal to zero are omitted entirely; a reader sees the same value because absent
        // means the default.
        if (id_ != 0) {
            output.writeInt32(1, id_);
        }
        if (hour_ != 0) {
            output.writeInt32(2, hour_);
        }
        if (minute_ != 0) {
            output.writeInt32(3, minute_);
        }
        // 34 is the tag byte for field 4 with length-delimited wire type, (4 << 3) | 2. Repeat
        // modes are written packed: one tag, one length, then the values with no tag each.
        if (getRepeatModeList().size() > 0) {
            output.writeUInt32NoTag(34);
            output.writeUInt32NoTag(repeatModeMemoizedSerializedSize);
        }
        // When the list is empty this loop writes nothing, which matches the guard above that
        // skipped the tag and the length.
        for (int i = 0; i < repeatMode_.size(); i++) {
            output.writeEnumNoTag(repeatMode_.getInt(i));
        }
        if (enable_) {
            output.writeBool(5, enable_);
        }
        if (date_ != 0) {
            output.writeInt32(6, date_);
        }
        // Presence is tested by bit and not by value, so a response status that was set but is
        // empty is still written as field 100 with length 0.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(100, getResponseStatus());
        }
        // Unknown fields kept from parsing are appended last, so data from newer field numbers is
        // passed through unchanged.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cache is valid because a built message never changes; -1 means the size has not yet
        // been computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Example: id 5, hour 7, repeat modes [1, 6] and enable true give 2 + 2 + (2 data + 1 tag
        // + 1 length) + 2 = 10 bytes. A negative int32 such as id -1 costs 11 bytes, because it is
        // sign-extended to a 10-byte varint.
        if (id_ != 0) {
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
            for (int i = 0; i < repeatMode_.size(); i++) {
                // Each enum number costs as much as its varint form: 1 byte for 0 to 127, and 10
                // bytes for a negative number.
                dataSize += CodedOutputStream.computeEnumSizeNoTag(repeatMode_.getInt(i));
            }
            size += dataSize;
            // The 1 is for the single-byte tag 34. Tag and length are added only for a non-empty
            // list, matching writeTo.
            if (!getRepeatModeList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Stored even when 0, so writeTo never sees a length left over from an earlier state;
            // the message cannot change, so the value stays correct.
            repeatModeMemoizedSerializedSize = dataSize;
        }
        if (enable_) {
            size += CodedOutputStream
                    .computeBoolSize(5, enable_);
        }
        if (date_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, date_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // Counts a 2-byte tag, because (100 << 3) | 2 = 802 exceeds the one-byte varint range,
            // plus the nested size and its length prefix.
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
        // Objects that are not TCAlarmInfo are handed to the superclass's equality check instead
        // of returning false here.
        if (!(obj instanceof TCAlarmInfo)) {
            return super.equals(obj);
        }
        TCAlarmInfo other = (TCAlarmInfo) obj;

        if (getId()
                != other.getId()) return false;
        if (getHour()
                != other.getHour()) return false;
        if (getMinute()
                != other.getMinute()) return false;
        // Compares raw numbers, so two different unknown numbers are not equal even though both
        // read back as UNRECOGNIZED.
        if (!repeatMode_.equals(other.repeatMode_)) return false;
        if (getEnable()
                != other.getEnable()) return false;
        if (getDate()
                != other.getDate()) return false;
        // Presence must match first; two absent statuses are equal even though each getter would
        // return the default instance.
        if (hasResponseStatus() != other.hasResponseStatus()) return false;
        if (hasResponseStatus()) {
            if (!getResponseStatus()
                    .equals(other.getResponseStatus())) return false;
        }
        // Unknown fields count as well, so messages that differ only in unrecognised data are not
        // equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that really works out to 0 is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then for each field its number times 37 and its value times 53,
        // and finally the unknown fields times 29.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId();
        hash = (37 * hash) + HOUR_FIELD_NUMBER;
        hash = (53 * hash) + getHour();
        hash = (37 * hash) + MINUTE_FIELD_NUMBER;
        hash = (53 * hash) + getMinute();
        // The repeat list and the response status are mixed in only when non-empty or present, so
        // their absence adds nothing.
        if (getRepeatModeCount() > 0) {
            hash = (37 * hash) + REPEATMODE_FIELD_NUMBER;
            hash = (53 * hash) + repeatMode_.hashCode();
        }
        hash = (37 * hash) + ENABLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnable());
        hash = (37 * hash) + DATE_FIELD_NUMBER;
        hash = (53 * hash) + getDate();
        if (hasResponseStatus()) {
            hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getResponseStatus().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialized lazily on first use with the message and builder
        // classes; the reflection-based get and set by descriptor depend on it.
        return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCAlarmInfo.class, TCAlarmInfo.Builder.class);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TCAlarmInfo.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new builder; any other
        // message is merged into one.
        return this == DEFAULT_INSTANCE
                ? new TCAlarmInfo.Builder() : new TCAlarmInfo.Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes upward, which is how a nested builder keeps
        // its enclosing builder informed.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Parser<TCAlarmInfo> getParserForType() {
        return PARSER;
    }

    private static final TCAlarmInfo DEFAULT_INSTANCE;

    static {
        // Created after the version check above, because static initializers run in the order they
        // appear in the class.
        DEFAULT_INSTANCE = new TCAlarmInfo();
    }

    private static final Parser<TCAlarmInfo>
            PARSER = new AbstractParser<TCAlarmInfo>() {
        @Override
        public TCAlarmInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from an empty builder, so nothing carries over from earlier
            // parses.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches whatever was read before the failure, so the caller can inspect the
                // partial message from the exception.
                throw e
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped as a protocol exception, so this method throws
                // only InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns the partial build; the initialization check, which always passes here,
            // happens in the caller's parseFrom.
            return builder.buildPartial();
        }
    };

    /**
     * <pre>
     * 单个闹钟字段
     * </pre>
     *
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAlarmInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCAlarmInfo)
            TCAlarmInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCAlarmInfo.class, TCAlarmInfo.Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCAlarmInfo.newBuilder()
        private Builder() {
            // Usually leaves the nested field builder uncreated until it is first needed.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so that changes in this builder mark the enclosing builder as
            // changed.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a GeneratedMessage flag; when it is set, the nested
            // response-status builder is created up front instead of lazily.
            if (alwaysUseFieldBuilders) {
                internalGetResponseStatusFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing every bit means a following buildPartial copies nothing and yields a
            // message equal to the default instance.
            bitField0_ = 0;
            id_ = 0;
            hour_ = 0;
            minute_ = 0;
            repeatMode_ = emptyIntList();
            enable_ = false;
            date_ = 0;
            responseStatus_ = null;
            if (responseStatusBuilder_ != null) {
                // Disposes of the nested builder so it no longer notifies this builder, then drops
                // it; the next access creates a new one.
                responseStatusBuilder_.dispose();
                responseStatusBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcAlarm.internal_static_com_transsion_elrador_watch_plugin_model_TCAlarmInfo_descriptor;
        }

        @Override
        public TCAlarmInfo getDefaultInstanceForType() {
            return TCAlarmInfo.getDefaultInstance();
        }

        @Override
        public TCAlarmInfo build() {
            // isInitialized on the message always returns true, so in practice build never throws
            // and acts like buildPartial.
            TCAlarmInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCAlarmInfo buildPartial() {
            TCAlarmInfo result = new TCAlarmInfo(this);
            // With no bits set, the new message keeps every default and the per-field copy is
            // skipped.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Tells the base builder that a message was built, so later changes are reported to a
            // parent again.
            onBuilt();
            return result;
        }

        private void buildPartial0(TCAlarmInfo result) {
            // The builder and the message number their bits differently: builder bits 0x01 to 0x40
            // cover id, hour, minute, repeat_mode, enable, date and response_status.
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
                // The list is frozen and then shared, not copied; a later builder edit passes
                // through ensureRepeatModeIsMutable, which makes a copy, so this message never
                // changes.
                repeatMode_.makeImmutable();
                result.repeatMode_ = repeatMode_;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.enable_ = enable_;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.date_ = date_;
            }
            int to_bitField0_ = 0;
            // Builder bit 0x40 becomes message bit 0x01, the only presence bit the message keeps.
            if (((from_bitField0_ & 0x00000040) != 0)) {
                // If a nested builder exists, its current state is built now, so later edits to
                // that nested builder do not reach this message.
                result.responseStatus_ = responseStatusBuilder_ == null
                        ? responseStatus_ : responseStatusBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A TCAlarmInfo takes the typed path below; any other message falls back to the
            // superclass's descriptor-based merge.
            if (other instanceof TCAlarmInfo) {
                return mergeFrom((TCAlarmInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCAlarmInfo other) {
            // Merging the default instance would change nothing, so it returns straight away.
            if (other == TCAlarmInfo.getDefaultInstance()) return this;
            // A zero or false scalar in other is ignored, so a merge can never reset a field to
            // its default. Example: merging hour 0 into a builder with hour 7 keeps 7.
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (other.getHour() != 0) {
                setHour(other.getHour());
            }
            if (other.getMinute() != 0) {
                setMinute(other.getMinute());
            }
            // Repeat modes are appended, not replaced: merging [2] into [1] gives [1, 2].
            if (!other.repeatMode_.isEmpty()) {
                if (repeatMode_.isEmpty()) {
                    // When this list is empty it takes over other's list and freezes it instead of
                    // copying it; the first later edit makes a copy.
                    repeatMode_ = other.repeatMode_;
                    repeatMode_.makeImmutable();
                    bitField0_ |= 0x00000008;
                } else {
                    ensureRepeatModeIsMutable();
                    repeatMode_.addAll(other.repeatMode_);
                }
                onChanged();
            }
            if (other.getEnable() != false) {
                setEnable(other.getEnable());
            }
            if (other.getDate() != 0) {
                setDate(other.getDate());
            }
            if (other.hasResponseStatus()) {
                mergeResponseStatus(other.getResponseStatus());
            }
            // Unknown fields are merged as well, so data from other field numbers is combined and
            // not lost.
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
            // Rejects a null registry at once, before reading anything from the input.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Each tag is (field number << 3) | wire type, so 8, 16 and 24 are fields
                        // 1 to 3 as varints, 40 is field 5 and 48 is field 6.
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
                        case 32: {
                            // The raw number is stored even if the enum does not define it, so the
                            // value is kept and the getters show it as UNRECOGNIZED.
                            int rawValue = input.readEnum();
                            ensureRepeatModeIsMutable();
                            repeatMode_.addInt(rawValue);
                            break;
                        } // case 32
                        case 34: {
                            // Tag 34 is the packed form. The pushLimit and popLimit pair restricts
                            // reading to the declared length, and the values are appended to the
                            // ones already present; both packed and unpacked input are accepted.
                            int limit = input.pushLimit(input.readRawVarint32());
                            ensureRepeatModeIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                repeatMode_.addInt(input.readEnum());
                            }
                            input.popLimit(limit);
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
                        // 802 is (100 << 3) | 2, field 100 length-delimited. It is merged into the
                        // nested builder, so repeated occurrences combine instead of replacing
                        // each other.
                        case 802: {
                            input.readMessage(
                                    internalGetResponseStatusFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000040;
                            break;
                        } // case 802
                        default: {
                            // parseUnknownField stores unknown fields for later writing; it
                            // returns false only for an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // A protocol exception that wraps an IOException is rethrown as that underlying
                // IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so a parent builder learns of any fields
                // read before an error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * The seven low bits follow the order given in buildPartial0. A set bit means the field
         * was assigned, even to zero, and only set bits are copied when building.
         */
        private int bitField0_;

        private int id_;

        /**
         * <code>int32 id = 1;</code>
         * @return The id.
         */
        @Override
        public int getId() {
            return id_;
        }

        /**
         * <code>int32 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {

            // Any int is accepted and the bit is set even for 0, but a 0 is still omitted when the
            // message is written.
            id_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>int32 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            // Clearing both drops the bit and resets the value, so a later merge or build treats
            // the field as never set.
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = 0;
            onChanged();
            return this;
        }

        private int hour_;

        /**
         * <code>int32 hour = 2;</code>
         * @return The hour.
         */
        @Override
        public int getHour() {
            return hour_;
        }

        /**
         * <code>int32 hour = 2;</code>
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
         * <code>int32 hour = 2;</code>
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
         * <code>int32 minute = 3;</code>
         * @return The minute.
         */
        @Override
        public int getMinute() {
            return minute_;
        }

        /**
         * <code>int32 minute = 3;</code>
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
         * <code>int32 minute = 3;</code>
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
         * Copy-on-write: a frozen list, whether shared with a built message, taken from a merge or
         * the empty default, is replaced with a mutable copy before any edit. The presence bit is
         * set even if no edit follows.
         */
        private void ensureRepeatModeIsMutable() {
            if (!repeatMode_.isModifiable()) {
                repeatMode_ = makeMutableCopy(repeatMode_);
            }
            bitField0_ |= 0x00000008;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @return A list containing the repeatMode.
         */
        @Override
        public List<TCAlarmRepeatMode> getRepeatModeList() {
            // Wraps the list object held at the time of the call; if a later edit swaps in a copy,
            // this view keeps showing the old contents.
            return new Internal.IntListAdapter<TCAlarmRepeatMode>(repeatMode_, repeatMode_converter_);
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @return The count of repeatMode.
         */
        @Override
        public int getRepeatModeCount() {
            return repeatMode_.size();
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param index The index of the element to return.
         * @return The repeatMode at the given index.
         */
        @Override
        public TCAlarmRepeatMode getRepeatMode(int index) {
            return repeatMode_converter_.convert(repeatMode_.getInt(index));
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param index The index to set the value at.
         * @param value The repeatMode to set.
         * @return This builder for chaining.
         */
        public Builder setRepeatMode(
                int index, TCAlarmRepeatMode value) {
            // Null is rejected before the list is touched, so a failed call leaves the builder
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRepeatModeIsMutable();
            // An index outside the current size throws from the IntList; this does not add an
            // element.
            repeatMode_.setInt(index, value.getNumber());
            onChanged();
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param value The repeatMode to add.
         * @return This builder for chaining.
         */
        public Builder addRepeatMode(TCAlarmRepeatMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRepeatModeIsMutable();
            repeatMode_.addInt(value.getNumber());
            onChanged();
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param values The repeatMode to add.
         * @return This builder for chaining.
         */
        public Builder addAllRepeatMode(
                Iterable<? extends TCAlarmRepeatMode> values) {
            // A null element throws when getNumber is called; elements before it stay in the list,
            // because no rollback is done.
            ensureRepeatModeIsMutable();
            for (TCAlarmRepeatMode value : values) {
                repeatMode_.addInt(value.getNumber());
            }
            onChanged();
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearRepeatMode() {
            // Resets to the shared empty list instead of clearing the old list in place, because
            // that list may be shared with a built message.
            repeatMode_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @return A list containing the enum numeric values on the wire for repeatMode.
         */
        @Override
        public List<Integer>
        getRepeatModeValueList() {
            // Freezing before returning means the caller cannot change the builder through this
            // list, and the next builder edit copies it.
            repeatMode_.makeImmutable();
            return repeatMode_;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of repeatMode at the given index.
         */
        @Override
        public int getRepeatModeValue(int index) {
            return repeatMode_.getInt(index);
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for repeatMode to set.
         * @return This builder for chaining.
         */
        public Builder setRepeatModeValue(int index, int value) {
            // Any int is stored, including numbers TCAlarmRepeatMode does not define; those read
            // back as UNRECOGNIZED.
            ensureRepeatModeIsMutable();
            repeatMode_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param value The enum numeric value on the wire for repeatMode to add.
         * @return This builder for chaining.
         */
        public Builder addRepeatModeValue(int value) {
            ensureRepeatModeIsMutable();
            repeatMode_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode repeat_mode = 4;</code>
         * @param values The enum numeric values on the wire for repeatMode to add.
         * @return This builder for chaining.
         */
        public Builder addAllRepeatModeValue(
                Iterable<Integer> values) {
            ensureRepeatModeIsMutable();
            // Each Integer is unboxed, so a null element throws a NullPointerException after the
            // elements before it were added.
            for (int value : values) {
                repeatMode_.addInt(value);
            }
            onChanged();
            return this;
        }

        private boolean enable_;

        /**
         * <code>bool enable = 5;</code>
         * @return The enable.
         */
        @Override
        public boolean getEnable() {
            return enable_;
        }

        /**
         * <code>bool enable = 5;</code>
         * @param value The enable to set.
         * @return This builder for chaining.
         */
        public Builder setEnable(boolean value) {

            enable_ = value;
            // The bit is set even for false, but false is still omitted from the output, just as
            // if it had never been set.
            bitField0_ |= 0x00000010;
            onChanged();
            return this;
        }

        /**
         * <code>bool enable = 5;</code>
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
         * <code>int32 date = 6;</code>
         * @return The date.
         */
        @Override
        public int getDate() {
            return date_;
        }

        /**
         * <code>int32 date = 6;</code>
         * @param value The date to set.
         * @return This builder for chaining.
         */
        public Builder setDate(int value) {

            date_ = value;
            bitField0_ |= 0x00000020;
            onChanged();
            return this;
        }

        /**
         * <code>int32 date = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearDate() {
            bitField0_ = (bitField0_ & ~0x00000020);
            date_ = 0;
            onChanged();
            return this;
        }

        private TCResponseStatus responseStatus_;
        /**
         * The field is in one of two modes: a plain message in responseStatus_, or, once created,
         * this nested builder, which then owns the value and leaves responseStatus_ null.
         */
        private SingleFieldBuilder<
                TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         * @return Whether the responseStatus field is set.
         */
        @Override
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         * @return The responseStatus.
         */
        @Override
        public TCResponseStatus getResponseStatus() {
            // Reads from whichever mode is active, and returns the default instance when nothing
            // was ever set.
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
            // In plain mode, null is rejected here; in builder mode the value goes to the nested
            // builder instead.
            if (responseStatusBuilder_ == null) {
                if (value == null) {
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
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public Builder setResponseStatus(
                TCResponseStatus.Builder builderForValue) {
            if (responseStatusBuilder_ == null) {
                // The builder is built right away, so later edits to builderForValue are not seen
                // here.
                responseStatus_ = builderForValue.build();
            } else {
                responseStatusBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000040;
            onChanged();
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public Builder mergeResponseStatus(TCResponseStatus value) {
            if (responseStatusBuilder_ == null) {
                // A value that is already set and not the default is merged field by field through
                // a nested builder; otherwise the incoming value simply replaces it.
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
            // In plain mode a non-null value marks the field present here; on the nested-builder
            // path the bit is set by getResponseStatusBuilder.
            if (responseStatus_ != null) {
                bitField0_ |= 0x00000040;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        public Builder clearResponseStatus() {
            bitField0_ = (bitField0_ & ~0x00000040);
            // Both the presence bit and the stored value are dropped, so hasResponseStatus becomes
            // false and nothing is written for field 100.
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
            // Only asking for the builder already marks the field present, so a status that was
            // asked for but never filled is still written as an empty field 100.
            bitField0_ |= 0x00000040;
            onChanged();
            return internalGetResponseStatusFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus response_status = 100;</code>
         */
        @Override
        public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
            // Returns the live nested builder when one exists, so the caller sees edits that have
            // not yet been built.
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
            if (responseStatusBuilder_ == null) {
                // Created on first use from the current value, with this builder as its parent.
                // responseStatus_ is then set to null, so the nested builder holds the only copy
                // from now on.
                responseStatusBuilder_ = new SingleFieldBuilder<>(
                        getResponseStatus(),
                        getParentForChildren(),
                        isClean());
                responseStatus_ = null;
            }
            return responseStatusBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCAlarmInfo)
    }
}
