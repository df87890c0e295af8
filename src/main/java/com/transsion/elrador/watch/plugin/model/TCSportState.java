/*
 * Holds a sport state of three numeric fields (action, start time and sport type) and converts it
 * between Java objects and the protobuf wire format. Values are set on the nested Builder, which
 * records each field it touches in a bit mask; buildPartial copies only the flagged fields into a
 * new message that does not change afterwards. Parsing goes through the shared PARSER, which fills
 * a fresh builder tag by tag. writeTo and getSerializedSize skip fields left at their defaults, so
 * both agree on the byte count. The descriptor and accessor table come from NotifyTcSportState.
 */
package com.transsion.elrador.watch.plugin.model;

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

import java.io.IOException;

/**
 * Sport state message: action, start time and sport type.
 */
public final class TCSportState extends
        GeneratedMessage implements
        TCSportStateOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load. It fails at that point if the protobuf runtime does not match
        // the version these message classes declare, instead of failing later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCSportState.class.getName());
    }

    // Use TCSportState.newBuilder() to construct.
    private TCSportState(GeneratedMessage.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor. The fields start at zero, and
        // buildPartial0 then overwrites the ones the builder flagged.
        super(builder);
        this.action_ = 0;
        this.startTime_ = 0;
        this.sportType_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Builds the all-zero instance that is kept as DEFAULT_INSTANCE.
     */
    private TCSportState() {
        action_ = 0;
        startTime_ = 0;
        sportType_ = 0;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NotifyTcSportState.internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the accessor table to this class and Builder on first use, so fields can be read
        // and set reflectively through their descriptors.
        return NotifyTcSportState.internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCSportState.class, Builder.class);
    }

    /**
     * The field numbers 1, 2 and 3 produce the tags that Builder.mergeFrom matches: number shifted
     * left by 3, plus wire type 0, gives 8, 16 and 24.
     */
    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_ = 0;

    @Override
    public int getActionValue() {
        // Returns the raw number even when no TCSportAction constant matches it. This lets values
        // sent by a peer with newer constants survive a round trip.
        return action_;
    }

    @Override
    public TCSportAction getAction() {
        // forNumber gives null for numbers that have no constant. That case is reported as
        // UNRECOGNIZED, while getActionValue still exposes the raw number.
        TCSportAction result = TCSportAction.forNumber(action_);
        return result == null ? TCSportAction.UNRECOGNIZED : result;
    }

    public static final int STARTTIME_FIELD_NUMBER = 2;
    private int startTime_ = 0;

    @Override
    public int getStartTime() {
        return startTime_;
    }

    public static final int SPORTTYPE_FIELD_NUMBER = 3;
    private int sportType_ = 0;

    @Override
    public int getSportTypeValue() {
        return sportType_;
    }

    @Override
    public TCSportType getSportType() {
        // Maps an unknown sport type number to UNRECOGNIZED, in the same way as getAction.
        TCSportType result = TCSportType.forNumber(sportType_);
        return result == null ? TCSportType.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields. The first call therefore caches 1, and every later
        // call returns true from the cache.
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
        // A field equal to its default is not written. Action is compared with
        // SPORT_START_ACTION's number and sport type with SPORT_WALK_TYPE's number. startTime is
        // written as uint32, so a negative int such as -1 goes out as 4294967295 in five varint
        // bytes.
        if (action_ != TCSportAction.SPORT_START_ACTION.getNumber()) {
            output.writeEnum(1, action_);
        }
        if (startTime_ != 0) {
            output.writeUInt32(2, startTime_);
        }
        if (sportType_ != TCSportType.SPORT_WALK_TYPE.getNumber()) {
            output.writeEnum(3, sportType_);
        }
        // Unknown fields kept from an earlier parse are written after the known ones, so data
        // under unrecognised tags is passed on unchanged.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The result is cached because a built message
        // cannot change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions must mirror the ones in writeTo exactly, or the reported size would
        // differ from the bytes written. Example: with action and sport type at their defaults and
        // startTime 100, the size is 1 tag byte plus 1 varint byte, giving 2.
        if (action_ != TCSportAction.SPORT_START_ACTION.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, action_);
        }
        if (startTime_ != 0) {
            size += CodedOutputStream.computeUInt32Size(2, startTime_);
        }
        if (sportType_ != TCSportType.SPORT_WALK_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, sportType_);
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
        // Any other type falls back to the superclass's comparison.
        if (!(obj instanceof TCSportState)) {
            return super.equals(obj);
        }
        TCSportState other = (TCSportState) obj;

        // Raw enum numbers are compared, so two messages carrying the same unrecognised numbers
        // still count as equal.
        if (action_ != other.action_) return false;
        if (getStartTime()
                != other.getStartTime()) return false;
        if (sportType_ != other.sportType_) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is simply recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field's number and value with different prime
        // multipliers, then the unknown fields. Messages that equals treats as equal therefore
        // produce equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACTION_FIELD_NUMBER;
        hash = (53 * hash) + action_;
        hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getStartTime();
        hash = (37 * hash) + SPORTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + sportType_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The byte-based overloads report malformed
     * input as InvalidProtocolBufferException; the stream overloads let stream IOExceptions
     * through as they are.
     */
    public static TCSportState parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCSportState parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCSportState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCSportState parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCSportState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCSportState parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCSportState parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCSportState parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read back to back from one
     * stream.
     */
    public static TCSportState parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCSportState parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCSportState parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCSportState parseFrom(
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
        // Starts from the default instance, whose toBuilder returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCSportState prototype) {
        // Fields that are zero in the prototype are not copied; see mergeFrom(TCSportState).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge because it has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The builder reports its changes to the parent through onChanged, which lets it be edited
        // in place inside an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Builder for {@link TCSportState}.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCSportStateOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return NotifyTcSportState.internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NotifyTcSportState.internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCSportState.class, Builder.class);
        }

        // Construct using com.transsion.elrador.watch.plugin.model.TCSportState.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            super.clear();
            // Resetting the bit mask means buildPartial copies nothing afterwards, and the result
            // holds the same zero fields as the default instance.
            bitField0_ = 0;
            action_ = 0;
            startTime_ = 0;
            sportType_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NotifyTcSportState.internal_static_com_transsion_elrador_watch_plugin_model_TCSportState_descriptor;
        }

        @Override
        public TCSportState getDefaultInstanceForType() {
            return TCSportState.getDefaultInstance();
        }

        @Override
        public TCSportState build() {
            // Since isInitialized always returns true here, build returns the same message as
            // buildPartial.
            TCSportState result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCSportState buildPartial() {
            TCSportState result = new TCSportState(this);
            // When no field was touched, copying is skipped, because the constructor already
            // leaves every field at zero.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCSportState result) {
            // Example: after setStartTime(100) only bit 0x2 is set, so only startTime_ is copied,
            // and action and sport type stay 0 in the result.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.action_ = action_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.startTime_ = startTime_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.sportType_ = sportType_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof TCSportState) {
                return mergeFrom((TCSportState) other);
            } else {
                // A message of another type goes through the superclass's generic descriptor-based
                // merge.
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCSportState other) {
            // Merging the default instance changes nothing. Zero is treated as unset: merging a
            // message whose startTime is 0 leaves this builder's startTime as it was, so clearing
            // a field needs the matching clear method.
            if (other == TCSportState.getDefaultInstance()) return this;
            if (other.action_ != 0) {
                setActionValue(other.getActionValue());
            }
            if (other.getStartTime() != 0) {
                setStartTime(other.getStartTime());
            }
            if (other.sportType_ != 0) {
                setSportTypeValue(other.getSportTypeValue());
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
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                // Loops until tag 0, which marks the end of the input, or until an end-group tag.
                // A repeated tag simply overwrites the earlier value, so the last one wins.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // readEnum keeps numbers that have no constant, and getAction later
                            // reports them as UNRECOGNIZED.
                            action_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            // The wire value is unsigned 32-bit, so a value such as 4294967295 is
                            // stored in the int as -1.
                            startTime_ = input.readUInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            sportType_ = input.readEnum();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        default: {
                            // Unrecognised tags are kept in the unknown field set so that writeTo
                            // can emit them again. A false result means an end-group tag, which
                            // ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the failure came from the underlying stream, the original IOException is
                // rethrown in place of the wrapper.
                throw e.unwrapIOException();
            } finally {
                // This runs even when parsing fails, because fields read before the error are
                // already stored in the builder.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Tracks which fields were touched: 0x1 is action, 0x2 is startTime and 0x4 is sportType.
         * Setters and parsing set the bits, clear methods remove them, and buildPartial0 copies
         * only the flagged fields.
         */
        private int bitField0_;

        private int action_ = 0;

        @Override
        public int getActionValue() {
            return action_;
        }

        /**
         * Accepts any int, including numbers that have no TCSportAction constant.
         */
        public Builder setActionValue(int value) {
            action_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        @Override
        public TCSportAction getAction() {
            TCSportAction result = TCSportAction.forNumber(action_);
            return result == null ? TCSportAction.UNRECOGNIZED : result;
        }

        public Builder setAction(TCSportAction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            action_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearAction() {
            // Removes the bit and zeroes the field, so the next build leaves action at 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            action_ = 0;
            onChanged();
            return this;
        }

        private int startTime_;

        @Override
        public int getStartTime() {
            return startTime_;
        }

        public Builder setStartTime(int value) {

            // The bit is set even when the value is 0, yet writeTo still omits a zero startTime.
            startTime_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearStartTime() {
            bitField0_ = (bitField0_ & ~0x00000002);
            startTime_ = 0;
            onChanged();
            return this;
        }

        private int sportType_ = 0;

        @Override
        public int getSportTypeValue() {
            return sportType_;
        }

        public Builder setSportTypeValue(int value) {
            // Like setActionValue, this accepts numbers that have no TCSportType constant.
            sportType_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        @Override
        public TCSportType getSportType() {
            TCSportType result = TCSportType.forNumber(sportType_);
            return result == null ? TCSportType.UNRECOGNIZED : result;
        }

        public Builder setSportType(TCSportType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            sportType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearSportType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            sportType_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Shared all-zero instance. getDefaultInstance returns it, newBuilder starts from it, and
     * mergeFrom compares against it by identity.
     */
    private static final TCSportState DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TCSportState();
    }

    public static TCSportState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

  private static final Parser<TCSportState>
      PARSER = new com.google.protobuf.AbstractParser<TCSportState>() {
    @Override
    public TCSportState parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // When parsing fails, whatever was read so far is attached to the exception as the
      // unfinished message. A plain IOException from the stream is wrapped into
      // InvalidProtocolBufferException.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used rather than build, so parsing never rejects a message for being
      // incomplete.
      return builder.buildPartial();
    }
  };

    public static Parser<TCSportState> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCSportState> getParserForType() {
        return PARSER;
    }

    @Override
    public TCSportState getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
