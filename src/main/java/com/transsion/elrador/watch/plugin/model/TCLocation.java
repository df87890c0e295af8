/*
 * Holds one location sample as a protocol buffer message with four fields: two 32-bit integers and
 * two enum-typed numbers kept as raw ints. Values enter through the Builder, either from setters
 * or from mergeFrom reading wire tags. bitField0_ records which fields were touched, and
 * buildPartial copies only those fields into a new TCLocation. Output runs through writeTo and
 * getSerializedSize, which skip any field still at its default, so an all-default message encodes
 * to just its unknown fields. The static PARSER backs every parseFrom overload by filling a fresh
 * Builder, and DEFAULT_INSTANCE seeds every new Builder.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Field values are written only by the Builder inside buildPartial, before the instance is
 * returned, so the cached size and hash below stay valid once the instance exists.
 */
public final class TCLocation extends GeneratedMessage implements TCLocationOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Called from Builder.buildPartial. Both enum fields start at 0 and latitude and longitude
     * keep their 0 initializers, so any field whose Builder bit is clear ends up 0. A
     * memoizedIsInitialized of -1 means the check has not run yet.
     */
    private TCLocation(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.signalQuality_ = 0;
        this.locationSource_ = 0;
        this.memoizedIsInitialized = (byte)-1;
    }

    /**
     * Used only by the static block to create the shared default instance, whose fields are all 0.
     */
    private TCLocation() {
        this.memoizedIsInitialized = (byte)-1;
        this.signalQuality_ = 0;
        this.locationSource_ = 0;
    }

    /**
     * Read from a static field of TcSport; the Builder returns the same descriptor, so the message
     * and its Builder share one schema.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_descriptor;
    }

    /**
     * Lets reflective field access in the GeneratedMessage base map descriptor fields onto this
     * class and its Builder; ensureFieldAccessorsInitialized sets the table up on first use.
     */
    @Override
    public GeneratedMessage.FieldAccessorTable 
                                            internalGetFieldAccessorTable() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_fieldAccessorTable.ensureFieldAccessorsInitialized(TCLocation.class, Builder.class);
    }

    public static final int LATITUDE_FIELD_NUMBER = 1;
    private int latitude_ = 0;

    @Override
    public int getLatitude() {
        return this.latitude_;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private int longitude_ = 0;

    @Override
    public int getLongitude() {
        return this.longitude_;
    }

    public static final int SIGNALQUALITY_FIELD_NUMBER = 3;
    private int signalQuality_;

    @Override
    public int getSignalQualityValue() {
        return this.signalQuality_;
    }

    /**
     * A stored number with no matching constant yields UNRECOGNIZED rather than null; the raw int
     * is still available from getSignalQualityValue.
     */
    @Override
    public TCGpsSignalQuality getSignalQuality() {
        TCGpsSignalQuality result = TCGpsSignalQuality.forNumber(this.signalQuality_);
        return result == null ? TCGpsSignalQuality.UNRECOGNIZED : result;
    }

    public static final int LOCATIONSOURCE_FIELD_NUMBER = 4;
    private int locationSource_;

    @Override
    public int getLocationSourceValue() {
        return this.locationSource_;
    }

    /**
     * Same mapping as getSignalQuality: an unmatched number gives UNRECOGNIZED, and the raw value
     * stays in getLocationSourceValue.
     */
    @Override
    public TCLocationSource getLocationSource() {
        TCLocationSource result = TCLocationSource.forNumber(this.locationSource_);
        return result == null ? TCLocationSource.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized: -1 not computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is required, so the first call just stores 1 and every call returns true.
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    /**
     * Fields go out in field-number order, and only when they differ from their default: 0 for the
     * ints and the UNKNOWN constant's number for the enums. Unknown fields kept from parsing are
     * appended last, so they survive a parse-and-write round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (this.latitude_ != 0) {
            output.writeInt32(1, this.latitude_);
        }
        if (this.longitude_ != 0) {
            output.writeInt32(2, this.longitude_);
        }
        if (this.signalQuality_ != TCGpsSignalQuality.GPS_SIGNAL_UNKNOWN.getNumber()) {
            output.writeEnum(3, this.signalQuality_);
        }
        if (this.locationSource_ != TCLocationSource.LOCATION_SOURCE_UNKNOWN.getNumber()) {
            output.writeEnum(4, this.locationSource_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Must test exactly the same conditions as writeTo, or the cached size will disagree with the
     * bytes written. memoizedSize of -1 means not yet computed. Example: latitude 1 and nothing
     * else gives 1 tag byte plus 1 varint byte = 2, plus any unknown-field bytes. A negative
     * latitude costs 10 value bytes because int32 values are sign-extended on the wire.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.latitude_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.latitude_);
        }
        if (this.longitude_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.longitude_);
        }
        if (this.signalQuality_ != TCGpsSignalQuality.GPS_SIGNAL_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, this.signalQuality_);
        }
        if (this.locationSource_ != TCLocationSource.LOCATION_SOURCE_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, this.locationSource_);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Enum fields are compared by raw number. Two messages holding different unrecognized numbers
     * are therefore unequal, even though both getters return UNRECOGNIZED. Unknown fields also
     * take part in the comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCLocation)) {
            // An object of another type is handed to the base class comparison instead of being
            // rejected here.
            return super.equals(obj);
        }
        TCLocation other = (TCLocation)obj;

        if (getLatitude() != other.getLatitude()) {
            return false;
        }
        if (getLongitude() != other.getLongitude()) {
            return false;
        }
        if (this.signalQuality_ != other.signalQuality_) {
            return false;
        }
        if (this.locationSource_ != other.locationSource_) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the descriptor hash, each field number and each value into one int, then adds the
     * unknown fields' hash. The result is cached in memoizedHashCode. Because 0 also means "not
     * computed", a message whose hash comes out 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }

        int hash = ((getDescriptor().hashCode() + 779) * 37 + LATITUDE_FIELD_NUMBER) * 53;
        hash = ((getLatitude() + hash) * 37 + LONGITUDE_FIELD_NUMBER) * 53;
        // The enum steps go through FieldHasher.hashField using the raw numbers, matching equals,
        // which also compares raw numbers.
        hash = (FieldHasher.hashField(((getLongitude() + hash) * 37 + SIGNALQUALITY_FIELD_NUMBER) * 53 + this.signalQuality_, 37,
                LOCATIONSOURCE_FIELD_NUMBER, 53) + this.locationSource_) * 29;
        hash = getUnknownFields().hashCode() + hash;
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each in-memory overload hands the bytes to PARSER; malformed input throws
     * InvalidProtocolBufferException carrying whatever was read so far.
     */
    public static TCLocation parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCLocation parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCLocation parseFrom(ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCLocation parseFrom(byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so an IOException from the stream reaches
     * the caller as an IOException rather than wrapped in a parse exception.
     */
    public static TCLocation parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCLocation parseFrom(InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. Returns null if the stream is already at its end.
     */
    public static TCLocation parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCLocation parseDelimitedFrom(InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCLocation parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCLocation parseFrom(CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance's toBuilder returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty, then copies every non-zero field of prototype plus its unknown fields.
     */
    public static Builder newBuilder(TCLocation prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used for nested builders; edits to this builder are reported to parent through onChanged.
     */
    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    public static TCLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final TCLocation DEFAULT_INSTANCE;
    static {
        // Checks that the protobuf runtime on the classpath can run this class before the default
        // instance is created; a mismatch makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCLocation.class.getName());
        DEFAULT_INSTANCE = new TCLocation();
    }

    @Override
    public TCLocation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends here. It fills a fresh Builder from the stream and returns
     * buildPartial, so absent fields simply stay 0. On failure the exception carries the partly
     * filled message. UninitializedMessageException and plain IOException are both turned into
     * InvalidProtocolBufferException.
     */
    private static final Parser<TCLocation> PARSER = 
      new AbstractParser<TCLocation>() {
        @Override 
        public TCLocation parsePartialFrom( CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException()
                .setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

    public static Parser<TCLocation> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCLocation> getParserForType() {
        return PARSER;
    }

    /**
     * Mutable counterpart of TCLocation. Each setter records the touched field in bitField0_ and
     * calls onChanged.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
            implements TCLocationOrBuilder {
        /**
         * Bit 1 is latitude, 2 longitude, 4 signal quality and 8 location source. A set bit means
         * the field was assigned, even to 0, and is copied by buildPartial.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable 
                                                internalGetFieldAccessorTable() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_fieldAccessorTable.ensureFieldAccessorsInitialized(TCLocation.class, Builder.class);
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        private Builder() {
            this.signalQuality_ = 0;
            this.locationSource_ = 0;
        }

        /**
         * super.clear also drops any unknown fields collected so far.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.latitude_ = 0;
            this.longitude_ = 0;
            this.signalQuality_ = 0;
            this.locationSource_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_descriptor;
        }

        @Override
        public TCLocation getDefaultInstanceForType() {
            return TCLocation.getDefaultInstance();
        }

        /**
         * isInitialized on TCLocation only ever returns true here, so build and buildPartial give
         * the same result.
         */
        @Override
        public TCLocation build() {
            TCLocation result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * When no bit is set the copy is skipped, leaving an all-zero message. onBuilt then
         * updates the base class's change tracking.
         */
        @Override
        public TCLocation buildPartial() {
            TCLocation result = new TCLocation(this);
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies only fields whose bit is set. Example: after setLatitude(7) alone, bitField0_ is
         * 1, so only latitude_ is copied and the rest keep the constructor's 0.
         */
        private void buildPartial0(TCLocation result) {
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 0x00000001) != 0) {
                result.latitude_ = this.latitude_;
            }
            if ((from_bitField0_ & 0x00000002) != 0) {
                result.longitude_ = this.longitude_;
            }
            if ((from_bitField0_ & 0x00000004) != 0) {
                result.signalQuality_ = this.signalQuality_;
            }
            if ((from_bitField0_ & 0x00000008) != 0) {
                result.locationSource_ = this.locationSource_;
            }
        }

        /**
         * Any other Message type falls back to the base class's reflective merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof TCLocation) {
            return mergeFrom((TCLocation)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * A non-zero field in other overwrites this builder's value, while a zero field leaves it
         * alone, so a merge can never reset a field to 0. Example: a builder with latitude 5,
         * merged with latitude 0 and longitude 3, ends with 5 and 3. Unknown fields of other are
         * added to this builder's.
         */
        public Builder mergeFrom(TCLocation other) {
            // The default instance holds only zeros and no unknown fields, so merging it would
            // change nothing.
            if (other == TCLocation.getDefaultInstance()) {
                return this;
            }
            if (other.getLatitude() != 0) {
                setLatitude(other.getLatitude());
            }
            if (other.getLongitude() != 0) {
                setLongitude(other.getLongitude());
            }
            if (other.signalQuality_ != 0) {
                setSignalQualityValue(other.getSignalQualityValue());
            }
            if (other.locationSource_ != 0) {
                setLocationSourceValue(other.getLocationSourceValue());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom( CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            // Rejects a null registry before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
              boolean done = false;
              while (!done) {
                // Each tag is the field number shifted left by 3 plus the wire type: 8 is field 1
                // as a varint, 16 field 2, 24 field 3 and 32 field 4. A tag of 0 means the input
                // has ended. A repeated occurrence of a field overwrites the earlier value.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 8: {
                    this.latitude_ = input.readInt32();
                    this.bitField0_ |= 0x00000001;
                    break;
                  } // case 8
                  case 16: {
                    this.longitude_ = input.readInt32();
                    this.bitField0_ |= 0x00000002;
                    break;
                  } // case 16
                  case 24: {
                    // The number is stored without checking it against TCGpsSignalQuality, so
                    // unknown numbers are kept and reported as UNRECOGNIZED by the getter.
                    this.signalQuality_ = input.readEnum();
                    this.bitField0_ |= 0x00000004;
                    break;
                  } // case 24
                  case 32: {
                    this.locationSource_ = input.readEnum();
                    this.bitField0_ |= 0x00000008;
                    break;
                  } // case 32
                  // Any other tag, including a known field number with an unexpected wire type, is
                  // kept as an unknown field. parseUnknownField returns false on an end-group tag,
                  // which ends the loop.
                  default: {
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  } // default:
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // If the parse error wraps an underlying IOException, that exception is rethrown
              // instead.
              throw e.unwrapIOException();
            } finally {
              // Runs even after a failure, so a parent builder learns of the fields already
              // assigned.
              onChanged();
            } // finally
            return this;
        }

        private int latitude_ ;

        @Override
        public int getLatitude() {
            return this.latitude_;
        }

        /**
         * Sets the bit even for 0, so buildPartial copies the 0; the built message is the same
         * either way, since 0 is the default.
         */
        public Builder setLatitude(int value) {

            this.latitude_ = value;
            this.bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Clears both bit and value, so buildPartial leaves latitude at the constructor's 0.
         */
        public Builder clearLatitude() {
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            this.latitude_ = 0;
            onChanged();
            return this;
        }

        private int longitude_ ;

        @Override
        public int getLongitude() {
            return this.longitude_;
        }

        public Builder setLongitude(int value) {

            this.longitude_ = value;
            this.bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Same as clearLatitude, for bit 2.
         */
        public Builder clearLongitude() {
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
            this.longitude_ = 0;
            onChanged();
            return this;
        }

        private int signalQuality_ = 0;

        @Override
        public int getSignalQualityValue() {
            return this.signalQuality_;
        }

        /**
         * Accepts any int without checking it; a number with no constant is still written out as
         * that number.
         */
        public Builder setSignalQualityValue(int value) {
            this.signalQuality_ = value;
            this.bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        @Override
        public TCGpsSignalQuality getSignalQuality() {
            TCGpsSignalQuality result = TCGpsSignalQuality.forNumber(this.signalQuality_);
            return result == null ? TCGpsSignalQuality.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's number; null throws NullPointerException before the bit is
         * touched.
         */
        public Builder setSignalQuality(TCGpsSignalQuality value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x00000004;
            this.signalQuality_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets signal quality to 0 and clears bit 4.
         */
        public Builder clearSignalQuality() {
            this.bitField0_ = (this.bitField0_ & ~0x00000004);
            this.signalQuality_ = 0;
            onChanged();
            return this;
        }

        private int locationSource_ = 0;

        @Override
        public int getLocationSourceValue() {
            return this.locationSource_;
        }

        /**
         * Like setSignalQualityValue: any int is kept as is and marks bit 8.
         */
        public Builder setLocationSourceValue(int value) {
            this.locationSource_ = value;
            this.bitField0_ |= 0x00000008;
            onChanged();
            return this;
        }

        @Override
        public TCLocationSource getLocationSource() {
            TCLocationSource result = TCLocationSource.forNumber(this.locationSource_);
            return result == null ? TCLocationSource.UNRECOGNIZED : result;
        }

        /**
         * null throws before anything changes; otherwise bit 8 is set and the constant's number
         * stored.
         */
        public Builder setLocationSource(TCLocationSource value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x00000008;
            this.locationSource_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets location source to 0 and clears bit 8.
         */
        public Builder clearLocationSource() {
            this.bitField0_ = (this.bitField0_ & ~0x00000008);
            this.locationSource_ = 0;
            onChanged();
            return this;
        }
    }
}
