/*
 * Holds a protobuf message with five fields and converts it to and from the wire format: a flag, a
 * nested sport-info message, an int countdown, an enum reminder type and a Timestamp. The nested
 * Builder records which fields were set in its own bitmask, and buildPartial0 copies those fields
 * into a new message instance. The message keeps a smaller bitmask, used only for presence of its
 * two sub-message fields. Parsing runs through PARSER, which fills a fresh Builder with
 * mergeFrom(CodedInputStream) and returns buildPartial. writeTo and getSerializedSize must emit
 * the same fields in the same way, and both the size and the hash are memoized because a built
 * message does not change. Descriptors and the field accessor table come from TcGameSport.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TCGameCountdownReminderInfo extends GeneratedMessage implements TCGameCountdownReminderInfoOrBuilder {
    /**
     * Wire field numbers. They must match the tags decoded in Builder.mergeFrom and the numbers
     * passed to the output writers; changing one breaks compatibility with data already written.
     */
    public static final int COUNTDOWNTIME_FIELD_NUMBER = 3;
    public static final int GAMESPORTINFO_FIELD_NUMBER = 2;
    public static final int PHONETIME_FIELD_NUMBER = 5;
    public static final int REMINDERTYPE_FIELD_NUMBER = 4;
    public static final int SHOWCOUNTDOWNREMINDER_FIELD_NUMBER = 1;

    static {
        // Runs once when the class loads. It checks that the protobuf runtime on the classpath can
        // run code generated at the stated gencode version, and fails class initialization if it
        // cannot.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCGameCountdownReminderInfo.class.getName());
    }

    /**
     * Shared empty message with every field at its default; newBuilder, getDefaultInstance and the
     * null fallbacks of the getters all return or start from this instance.
     */
    private static final TCGameCountdownReminderInfo DEFAULT_INSTANCE = new TCGameCountdownReminderInfo();
    /**
     * Parser used by all static parseFrom and parseDelimitedFrom overloads. It builds a partial
     * message, so a message with missing fields is still returned rather than rejected.
     */
    private static final Parser<TCGameCountdownReminderInfo> PARSER = new AbstractParser<TCGameCountdownReminderInfo>() {
        @Override
        public TCGameCountdownReminderInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = TCGameCountdownReminderInfo.newBuilder();
            try {
                // Every tag is read into the builder first; a message is produced only after the
                // stream ends or a failure is caught below.
                builder.mergeFrom(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // On a malformed stream, whatever was decoded so far is attached to the exception
                // so callers can inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts an uninitialized-message failure into the
                // InvalidProtocolBufferException type that this parser declares, still carrying
                // the partial message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, so callers only see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Presence bits for the sub-message fields only: bit 1 is gameSportInfo and bit 2 is
     * phoneTime. Scalar fields have no presence here and count as set when they are non-default.
     */
    private int bitField0_;
    private int countdownTime_;
    private TCGameSportInfo gameSportInfo_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    private Timestamp phoneTime_;
    private int reminderType_;
    private boolean showCountdownReminder_;

    /**
     * Used by Builder.buildPartial. Fields start at their defaults, and buildPartial0 then
     * overwrites only those the builder marked as set.
     */
    private TCGameCountdownReminderInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.showCountdownReminder_ = false;
        this.countdownTime_ = 0;
        this.reminderType_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Only used to create DEFAULT_INSTANCE. Both sub-message references stay null, and the getters
     * turn null into the default instances.
     */
    private TCGameCountdownReminderInfo() {
        this.showCountdownReminder_ = false;
        this.countdownTime_ = 0;
        this.reminderType_ = 0;
        this.memoizedIsInitialized = -1;
        this.reminderType_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        // No field carries a required check, so once computed the cached value is always 1 and the
        // 0 branch is never taken.
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcGameSport.internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcGameSport.internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCGameCountdownReminderInfo.class, Builder.class);
    }

    @Override
    public boolean getShowCountdownReminder() {
        return this.showCountdownReminder_;
    }

    @Override
    public boolean hasGameSportInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public TCGameSportInfo getGameSportInfo() {
        TCGameSportInfo tCGameSportInfo = this.gameSportInfo_;
        // A null field means it is absent. The shared default TCGameSportInfo is returned so
        // callers never receive null; use hasGameSportInfo to tell absence apart from an empty
        // value.
        return tCGameSportInfo == null ? TCGameSportInfo.getDefaultInstance() : tCGameSportInfo;
    }

    @Override
    public TCGameSportInfoOrBuilder getGameSportInfoOrBuilder() {
        TCGameSportInfo tCGameSportInfo = this.gameSportInfo_;
        return tCGameSportInfo == null ? TCGameSportInfo.getDefaultInstance() : tCGameSportInfo;
    }

    @Override
    public int getCountdownTime() {
        return this.countdownTime_;
    }

    @Override
    public int getReminderTypeValue() {
        return this.reminderType_;
    }

    @Override
    public TCGameCountdownReminderType getReminderType() {
        // Raw wire values that do not map to a known constant, such as numbers added by a newer
        // sender, are reported as UNRECOGNIZED. getReminderTypeValue still returns the raw int.
        TCGameCountdownReminderType forNumber = TCGameCountdownReminderType.forNumber(this.reminderType_);
        return forNumber == null ? TCGameCountdownReminderType.UNRECOGNIZED : forNumber;
    }

    @Override
    public boolean hasPhoneTime() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public Timestamp getPhoneTime() {
        Timestamp timestamp = this.phoneTime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getPhoneTimeOrBuilder() {
        Timestamp timestamp = this.phoneTime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Scalars follow proto3 rules and are written only when they differ from their default. A
        // false flag, for example, produces no bytes, and a reader sees false either way.
        boolean z = this.showCountdownReminder_;
        if (z) {
            output.writeBool(1, z);
        }
        // Sub-messages are written whenever their presence bit is set, even if their content is
        // empty, so hasGameSportInfo survives a round trip.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(2, getGameSportInfo());
        }
        int i = this.countdownTime_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
        // The enum is skipped when it holds the TYPE_COUNTDOWN_REMINDER_UNKNOWN number. Any other
        // raw value is written as-is, including unrecognized ones.
        if (this.reminderType_ != TCGameCountdownReminderType.TYPE_COUNTDOWN_REMINDER_UNKNOWN.getNumber()) {
            output.writeEnum(4, this.reminderType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeMessage(5, getPhoneTime());
        }
        // Unknown fields kept from parsing are written last, so data from a newer schema is passed
        // through rather than dropped.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed. Because the message does not change after
        // build, the first result is reused on later calls.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        boolean z = this.showCountdownReminder_;
        // Each term repeats one condition from writeTo. If a write condition changes there, the
        // matching size term must change here, or length-delimited framing will be wrong.
        int size = z ? CodedOutputStream.computeBoolSize(1, z) + 0 : 0;
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(2, getGameSportInfo());
        }
        int i2 = this.countdownTime_;
        if (i2 != 0) {
            size += CodedOutputStream.computeInt32Size(3, i2);
        }
        if (this.reminderType_ != TCGameCountdownReminderType.TYPE_COUNTDOWN_REMINDER_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, this.reminderType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(5, getPhoneTime());
        }
        // Unknown fields add their own encoded size, just as writeTo emits them after the known
        // fields.
        int serializedSize = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCGameCountdownReminderInfo)) {
            // Another message type is handed to the superclass comparison, which uses descriptors
            // and field values rather than this typed path.
            return super.equals(obj);
        }
        TCGameCountdownReminderInfo tCGameCountdownReminderInfo = (TCGameCountdownReminderInfo) obj;
        if (getShowCountdownReminder() != tCGameCountdownReminderInfo.getShowCountdownReminder() || hasGameSportInfo() != tCGameCountdownReminderInfo.hasGameSportInfo()) {
            return false;
        }
        // Sub-messages are compared only when both sides have them, because presence was already
        // checked to match. reminderType_ is compared as a raw int, so two different unrecognized
        // values are not equal.
        if ((hasGameSportInfo() && !getGameSportInfo().equals(tCGameCountdownReminderInfo.getGameSportInfo())) || getCountdownTime() != tCGameCountdownReminderInfo.getCountdownTime() || this.reminderType_ != tCGameCountdownReminderInfo.reminderType_ || hasPhoneTime() != tCGameCountdownReminderInfo.hasPhoneTime()) {
            return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown data are not equal.
        return (!hasPhoneTime() || getPhoneTime().equals(tCGameCountdownReminderInfo.getPhoneTime())) && getUnknownFields().equals(tCGameCountdownReminderInfo.getUnknownFields());
    }

    @Override
    public int hashCode() {
        int phoneHash;
        int i = this.memoizedHashCode;
        // 0 is the "not yet computed" marker, so a hash that happens to work out to 0 is
        // recomputed on every call.
        if (i != 0) {
            return i;
        }
        // The hash starts from the descriptor so that messages of different types with equal field
        // values usually hash differently.
        int descriptorHash = 779 + getDescriptor().hashCode();
        int i2 = ((descriptorHash * 37) + 1) * 53;
        int boolHash = i2 + Internal.hashBoolean(getShowCountdownReminder());
        if (hasGameSportInfo()) {
            // The sub-message hash is mixed in only when the field is present, which matches
            // equals ignoring absent sub-messages.
            boolHash = getGameSportInfo().hashCode() + FieldHasher.hashField(boolHash, 37, 2, 53);
        }
        // Unlike the boolean and the sub-messages, the countdown value is mixed in even when it is
        // 0.
        int fieldHash = FieldHasher.hashField(boolHash, 37, 3, 53) + getCountdownTime();
        int i3 = this.reminderType_;
        // The enum is mixed in inline as (h * 37 + 4) * 53 + raw value, using the raw int so the
        // hash agrees with equals on unrecognized values.
        int i4 = (fieldHash * 37) + 4;
        int i6 = (i4 * 53) + i3;
        if (hasPhoneTime()) {
            phoneHash = getPhoneTime().hashCode() + FieldHasher.hashField(i6, 37, 5, 53);
        } else {
            phoneHash = i6;
        }
        // Unknown fields are folded in last, in line with equals comparing them.
        int hashCode = (phoneHash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static TCGameCountdownReminderInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCGameCountdownReminderInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCGameCountdownReminderInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCGameCountdownReminderInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCGameCountdownReminderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCGameCountdownReminderInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static TCGameCountdownReminderInfo parseFrom(InputStream inputStream) throws IOException {
        // The InputStream overloads read until end of stream. Use parseDelimitedFrom when several
        // messages share one stream, each with a length prefix.
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCGameCountdownReminderInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCGameCountdownReminderInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so it can pull one
        // message at a time from a stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCGameCountdownReminderInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCGameCountdownReminderInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCGameCountdownReminderInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the shared empty instance; toBuilder hands back a fresh Builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCGameCountdownReminderInfo tCGameCountdownReminderInfo) {
        // The given message's non-default and present fields are merged into an empty builder,
        // which copies it field by field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(tCGameCountdownReminderInfo);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge because it has nothing to copy; any other instance
        // is copied through mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
        // Builder attached to a parent builder, so changes made through it notify the parent.
        return new Builder(builderParent);
    }

    public static TCGameCountdownReminderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCGameCountdownReminderInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCGameCountdownReminderInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TCGameCountdownReminderInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. Its bitmask marks every field set so far: 1 flag, 2
     * gameSportInfo, 4 countdown, 8 reminder type, 16 phoneTime. Each sub-message lives either in
     * the plain field or in its SingleFieldBuilder, never in both.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCGameCountdownReminderInfoOrBuilder {
        private int bitField0_;
        private int countdownTime_;
        /**
         * Created lazily the first time a nested builder is requested; from then on it owns the
         * value and gameSportInfo_ is kept null.
         */
        private SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> gameSportInfoBuilder_;
        private TCGameSportInfo gameSportInfo_;
        private SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> phoneTimeBuilder_;
        private Timestamp phoneTime_;
        private int reminderType_;
        private boolean showCountdownReminder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcGameSport.internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcGameSport.internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCGameCountdownReminderInfo.class, Builder.class);
        }

        private Builder() {
            this.reminderType_ = 0;
            // Eager creation of the field builders only happens when the runtime flag asks for it;
            // otherwise they appear on demand.
            maybeForceBuilderInitialization();
        }

        private Builder(AbstractMessage.BuilderParent builderParent) {
            super(builderParent);
            this.reminderType_ = 0;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetGameSportInfoFieldBuilder();
                internalGetPhoneTimeFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // The superclass resets unknown fields. The lines below restore each field and
            // presence bit to its default.
            super.clear();
            this.bitField0_ = 0;
            this.showCountdownReminder_ = false;
            this.gameSportInfo_ = null;
            SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
            if (singleFieldBuilder != null) {
                // Disposing detaches the nested builder from this parent before it is dropped, so
                // later edits to it cannot reach this builder.
                singleFieldBuilder.dispose();
                this.gameSportInfoBuilder_ = null;
            }
            this.countdownTime_ = 0;
            this.reminderType_ = 0;
            this.phoneTime_ = null;
            SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder2 = this.phoneTimeBuilder_;
            if (singleFieldBuilder2 != null) {
                singleFieldBuilder2.dispose();
                this.phoneTimeBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcGameSport.internal_static_com_transsion_elrador_watch_plugin_model_TCGameCountdownReminderInfo_descriptor;
        }

        @Override
        public TCGameCountdownReminderInfo getDefaultInstanceForType() {
            return TCGameCountdownReminderInfo.getDefaultInstance();
        }

        @Override
        public TCGameCountdownReminderInfo build() {
            TCGameCountdownReminderInfo tCGameCountdownReminderInfoBuildPartial = buildPartial();
            // isInitialized always returns true here, so build behaves like buildPartial; the
            // exception path is only reached if required checks are ever added.
            if (tCGameCountdownReminderInfoBuildPartial.isInitialized()) {
                return tCGameCountdownReminderInfoBuildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(tCGameCountdownReminderInfoBuildPartial);
        }

        @Override
        public TCGameCountdownReminderInfo buildPartial() {
            TCGameCountdownReminderInfo tCGameCountdownReminderInfo = new TCGameCountdownReminderInfo(this);
            // With no bits set, every field keeps the default given by the message constructor, so
            // the copy step is skipped.
            if (this.bitField0_ != 0) {
                buildPartial0(tCGameCountdownReminderInfo);
            }
            // Notifies the builder infrastructure that a message was produced, so later changes
            // are reported to any parent.
            onBuilt();
            return tCGameCountdownReminderInfo;
        }

        // The message keeps its own presence bits: 1 for gameSportInfo, 2 for phoneTime.
        private void buildPartial0(TCGameCountdownReminderInfo tCGameCountdownReminderInfo) {
            int i = this.bitField0_;
            int i2 = 0;
            // Scalars are copied only when their builder bit is set; unset ones keep the
            // constructor defaults.
            if ((i & 1) != 0) {
                tCGameCountdownReminderInfo.showCountdownReminder_ = this.showCountdownReminder_;
            }
            if ((i & 2) != 0) {
                SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
                // When a nested builder exists it holds the current value, so it is built here;
                // otherwise the plain field is used directly.
                tCGameCountdownReminderInfo.gameSportInfo_ = singleFieldBuilder == null ? this.gameSportInfo_ : singleFieldBuilder.build();
                i2 |= 1;
            }
            if ((i & 4) != 0) {
                tCGameCountdownReminderInfo.countdownTime_ = this.countdownTime_;
            }
            if ((i & 8) != 0) {
                tCGameCountdownReminderInfo.reminderType_ = this.reminderType_;
            }
            if ((i & 16) != 0) {
                SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder2 = this.phoneTimeBuilder_;
                tCGameCountdownReminderInfo.phoneTime_ = singleFieldBuilder2 == null ? this.phoneTime_ : singleFieldBuilder2.build();
                i2 |= 2;
            }
            // OR keeps any bits already on the new instance; only the two sub-message presence
            // bits are carried across.
            tCGameCountdownReminderInfo.bitField0_ |= i2;
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof TCGameCountdownReminderInfo) {
                return mergeFrom((TCGameCountdownReminderInfo) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(TCGameCountdownReminderInfo tCGameCountdownReminderInfo) {
            // Merging the shared empty instance changes nothing, so it returns at once.
            if (tCGameCountdownReminderInfo == TCGameCountdownReminderInfo.getDefaultInstance()) {
                return this;
            }
            // Proto3 merge rule: only non-default scalars overwrite, so merging a message whose
            // flag is false never clears a true flag here.
            if (tCGameCountdownReminderInfo.getShowCountdownReminder()) {
                setShowCountdownReminder(tCGameCountdownReminderInfo.getShowCountdownReminder());
            }
            if (tCGameCountdownReminderInfo.hasGameSportInfo()) {
                // Sub-messages merge field by field into any existing value instead of replacing
                // it.
                mergeGameSportInfo(tCGameCountdownReminderInfo.getGameSportInfo());
            }
            if (tCGameCountdownReminderInfo.getCountdownTime() != 0) {
                setCountdownTime(tCGameCountdownReminderInfo.getCountdownTime());
            }
            // A non-zero raw enum is copied as an int, so unrecognized values are kept.
            if (tCGameCountdownReminderInfo.reminderType_ != 0) {
                setReminderTypeValue(tCGameCountdownReminderInfo.getReminderTypeValue());
            }
            if (tCGameCountdownReminderInfo.hasPhoneTime()) {
                mergePhoneTime(tCGameCountdownReminderInfo.getPhoneTime());
            }
            mergeUnknownFields(tCGameCountdownReminderInfo.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Throws NullPointerException at once when the registry is null, before any input is
            // read.
            extensionRegistryLite.getClass();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 marks end of input. Each other tag is (field number << 3) | wire
                        // type, so 8, 24 and 32 are varints for fields 1, 3 and 4, and 18 and 42
                        // are length-delimited fields 2 and 5.
                        if (tag == 0) {
                            z = true;
                        } else if (tag == 8) {
                            this.showCountdownReminder_ = codedInputStream.readBool();
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            // Decodes into the nested builder, so a repeated occurrence of field 2
                            // merges with the earlier one instead of replacing it.
                            codedInputStream.readMessage(internalGetGameSportInfoFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0_ |= 2;
                        } else if (tag == 24) {
                            this.countdownTime_ = codedInputStream.readInt32();
                            this.bitField0_ |= 4;
                        } else if (tag == 32) {
                            // The raw number is stored even when it has no matching constant;
                            // getReminderType then reports UNRECOGNIZED.
                            this.reminderType_ = codedInputStream.readEnum();
                            this.bitField0_ |= 8;
                        } else if (tag == 42) {
                            codedInputStream.readMessage(internalGetPhoneTimeFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0_ |= 16;
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            z = true;
                        }
                    } catch (Throwable th) {
                        // Listeners are notified even when parsing fails partway, because fields
                        // decoded before the failure are already stored.
                        onChanged();
                        throw th;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Unwraps an IOException carried inside the protobuf exception so callers see
                    // the original I/O failure.
                    throw e.unwrapIOException();
                }
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public boolean getShowCountdownReminder() {
            return this.showCountdownReminder_;
        }

        public Builder setShowCountdownReminder(boolean z) {
            this.showCountdownReminder_ = z;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearShowCountdownReminder() {
            // -2 clears bit 1 and leaves the other presence bits untouched.
            this.bitField0_ &= -2;
            this.showCountdownReminder_ = false;
            onChanged();
            return this;
        }

        @Override
        public boolean hasGameSportInfo() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public TCGameSportInfo getGameSportInfo() {
            SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
            if (singleFieldBuilder == null) {
                TCGameSportInfo tCGameSportInfo = this.gameSportInfo_;
                return tCGameSportInfo == null ? TCGameSportInfo.getDefaultInstance() : tCGameSportInfo;
            }
            return singleFieldBuilder.getMessage();
        }

        public Builder setGameSportInfo(TCGameSportInfo tCGameSportInfo) {
            SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
            if (singleFieldBuilder == null) {
                // Throws NullPointerException when the argument is null, before any state changes.
                tCGameSportInfo.getClass();
                this.gameSportInfo_ = tCGameSportInfo;
            } else {
                singleFieldBuilder.setMessage(tCGameSportInfo);
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder setGameSportInfo(TCGameSportInfo.Builder builder) {
            SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
            if (singleFieldBuilder == null) {
                // The given builder is built at once, so later changes to it do not affect this
                // field.
                this.gameSportInfo_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder mergeGameSportInfo(TCGameSportInfo tCGameSportInfo) {
            SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
            if (singleFieldBuilder == null) {
                // An absent, null or default current value is simply replaced. Otherwise the
                // nested builder is created and the incoming message is merged into the existing
                // one.
                if ((this.bitField0_ & 2) == 0 || this.gameSportInfo_ == null || this.gameSportInfo_ == TCGameSportInfo.getDefaultInstance()) {
                    this.gameSportInfo_ = tCGameSportInfo;
                } else {
                    getGameSportInfoBuilder().mergeFrom(tCGameSportInfo);
                }
            } else {
                singleFieldBuilder.mergeFrom(tCGameSportInfo);
            }
            // Once a SingleFieldBuilder exists, gameSportInfo_ is null, so this check does not set
            // the bit or notify on that path.
            if (this.gameSportInfo_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
            return this;
        }

        public Builder clearGameSportInfo() {
            this.bitField0_ &= -3;
            this.gameSportInfo_ = null;
            SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.gameSportInfoBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public TCGameSportInfo.Builder getGameSportInfoBuilder() {
            // Asking for the nested builder marks the field present even if nothing is then
            // edited, so it will be written as an empty message.
            this.bitField0_ |= 2;
            onChanged();
            return internalGetGameSportInfoFieldBuilder().getBuilder();
        }

        @Override
        public TCGameSportInfoOrBuilder getGameSportInfoOrBuilder() {
            SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            TCGameSportInfo tCGameSportInfo = this.gameSportInfo_;
            return tCGameSportInfo == null ? TCGameSportInfo.getDefaultInstance() : tCGameSportInfo;
        }

        private SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> internalGetGameSportInfoFieldBuilder() {
            if (this.gameSportInfoBuilder_ == null) {
                // Seeds the field builder with the current value, or the default instance when
                // absent, and links it to this builder for change notification.
                this.gameSportInfoBuilder_ = new SingleFieldBuilder<>(getGameSportInfo(), getParentForChildren(), isClean());
                // From here on the field builder is the only holder of the value; all getters
                // check it first.
                this.gameSportInfo_ = null;
            }
            return this.gameSportInfoBuilder_;
        }

        @Override
        public int getCountdownTime() {
            return this.countdownTime_;
        }

        /**
         * A value set to 0 sets the bit but is still left out of the wire output, since writeTo
         * skips zero.
         */
        public Builder setCountdownTime(int i) {
            this.countdownTime_ = i;
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder clearCountdownTime() {
            this.bitField0_ &= -5;
            this.countdownTime_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getReminderTypeValue() {
            return this.reminderType_;
        }

        public Builder setReminderTypeValue(int i) {
            this.reminderType_ = i;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        @Override
        public TCGameCountdownReminderType getReminderType() {
            TCGameCountdownReminderType forNumber = TCGameCountdownReminderType.forNumber(this.reminderType_);
            return forNumber == null ? TCGameCountdownReminderType.UNRECOGNIZED : forNumber;
        }

        public Builder setReminderType(TCGameCountdownReminderType tCGameCountdownReminderType) {
            // Throws NullPointerException when the argument is null. UNRECOGNIZED is not checked
            // here.
            tCGameCountdownReminderType.getClass();
            this.bitField0_ |= 8;
            this.reminderType_ = tCGameCountdownReminderType.getNumber();
            onChanged();
            return this;
        }

        public Builder clearReminderType() {
            this.bitField0_ &= -9;
            this.reminderType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasPhoneTime() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public Timestamp getPhoneTime() {
            SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.phoneTimeBuilder_;
            if (singleFieldBuilder == null) {
                Timestamp timestamp = this.phoneTime_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return singleFieldBuilder.getMessage();
        }

        public Builder setPhoneTime(Timestamp timestamp) {
            SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.phoneTimeBuilder_;
            if (singleFieldBuilder == null) {
                timestamp.getClass();
                this.phoneTime_ = timestamp;
            } else {
                singleFieldBuilder.setMessage(timestamp);
            }
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder setPhoneTime(Timestamp.Builder builder) {
            SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.phoneTimeBuilder_;
            if (singleFieldBuilder == null) {
                this.phoneTime_ = builder.build();
            } else {
                singleFieldBuilder.setMessage(builder.build());
            }
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder mergePhoneTime(Timestamp timestamp) {
            SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.phoneTimeBuilder_;
            if (singleFieldBuilder == null) {
                // Same replace-or-merge choice as mergeGameSportInfo, applied to the Timestamp
                // field and its bit 16.
                if ((this.bitField0_ & 16) == 0 || this.phoneTime_ == null || this.phoneTime_ == Timestamp.getDefaultInstance()) {
                    this.phoneTime_ = timestamp;
                } else {
                    getPhoneTimeBuilder().mergeFrom(timestamp);
                }
            } else {
                singleFieldBuilder.mergeFrom(timestamp);
            }
            // As with gameSportInfo, phoneTime_ is null once the field builder exists, so this
            // check does not set the bit or notify on that path.
            if (this.phoneTime_ != null) {
                this.bitField0_ |= 16;
                onChanged();
            }
            return this;
        }

        public Builder clearPhoneTime() {
            // -17 clears bit 16 only; the field builder is also disposed so a stale nested builder
            // cannot bring the value back.
            this.bitField0_ &= -17;
            this.phoneTime_ = null;
            SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.phoneTimeBuilder_;
            if (singleFieldBuilder != null) {
                singleFieldBuilder.dispose();
                this.phoneTimeBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public Timestamp.Builder getPhoneTimeBuilder() {
            // Marks the timestamp present before handing out the builder, so an untouched builder
            // still produces an explicit empty Timestamp.
            this.bitField0_ |= 16;
            onChanged();
            return internalGetPhoneTimeFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getPhoneTimeOrBuilder() {
            SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilder = this.phoneTimeBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.phoneTime_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilder<Timestamp, Timestamp.Builder, TimestampOrBuilder> internalGetPhoneTimeFieldBuilder() {
            if (this.phoneTimeBuilder_ == null) {
                // Same handoff as for gameSportInfo: the current or default Timestamp moves into
                // the field builder and phoneTime_ is cleared.
                this.phoneTimeBuilder_ = new SingleFieldBuilder<>(getPhoneTime(), getParentForChildren(), isClean());
                this.phoneTime_ = null;
            }
            return this.phoneTimeBuilder_;
        }
    }
}
