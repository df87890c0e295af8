/*
 * TransLocation is an immutable protocol buffer message carrying a latitude, a longitude, a GPS
 * signal quality enum and a location source enum, plus a mutable nested Builder that assembles it.
 * Incoming bytes go through PARSER, which fills a fresh Builder via
 * Builder.mergeFrom(CodedInputStream, ...) and turns it into a message with buildPartial. Outgoing
 * bytes come from writeTo, whose skip-if-default tests match getSerializedSize field for field so
 * the computed size and the written bytes agree. Each message caches its encoded size and hash
 * code, and the Builder records which fields were set in bitField0_ so buildPartial copies only
 * those.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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

/**
 * Messages are never changed after construction; every field is filled by a constructor or by
 * Builder.buildPartial0, so a new value means a new Builder.
 */
public final class TransLocation extends GeneratedMessage implements TransLocationOrBuilder {
    /**
     * Shared all-default instance built in the static block; toBuilder, mergeFrom and the parser
     * compare against it by identity to skip needless work.
     */
    private static final TransLocation DEFAULT_INSTANCE;
    /**
     * Anonymous parser from the static block; every static parseFrom and parseDelimitedFrom
     * overload ends up here.
     */
    private static final Parser<TransLocation> PARSER;
    /**
     * Field numbers are the protobuf wire numbers; writeTo and the tag tests in Builder.mergeFrom
     * must use the same values, so changing one breaks old encodings.
     */
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;
    public static final int LOCATIONSOURCE_FIELD_NUMBER = 4;
    private int locationSource_;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;
    public static final int SIGNALQUALITY_FIELD_NUMBER = 3;
    private int signalQuality_;
    private static final long serialVersionUID = 0L;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;

    /**
     * Starts every field at its default; Builder.buildPartial0 then overwrites only the fields the
     * builder marked as set.
     */
    private TransLocation(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.latitude_ = 0.0D;
        this.longitude_ = 0.0D;
        this.signalQuality_ = 0;
        this.locationSource_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * A builder from the default instance is empty, since toBuilder skips the merge for
     * DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-default fields and its unknown fields, following
     * Builder.mergeFrom(TransLocation).
     */
    public static Builder newBuilder(TransLocation prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TransLocation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransLocation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static TransLocation parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TransLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public Builder toBuilder() {
        // The identity test avoids merging an all-default message into a builder that is already
        // empty.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public static TransLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static TransLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // A builder with a parent reports its changes to that parent, which is how it works when
        // nested inside an enclosing message's builder.
        return new Builder(parent);
    }

    public static TransLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransLocation parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    /**
     * Used once, by the static block, to make DEFAULT_INSTANCE with all fields zero.
     */
    private TransLocation() {
        this.latitude_ = 0.0D;
        this.longitude_ = 0.0D;
        this.signalQuality_ = 0;
        this.locationSource_ = 0;
        this.memoizedIsInitialized = -1;
        this.signalQuality_ = 0;
        this.locationSource_ = 0;
    }

    public static TransLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransLocation parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TransLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor lives in a static field of SportInfo, so that class has to be loaded before
     * reflection-based calls on this message work.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_descriptor;
    }

    public static Parser<TransLocation> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal messages need the same four field values and the same unknown fields; for any
        // object that is not a TransLocation the result comes from the superclass.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransLocation)) {
            return super.equals(obj);
        }
        TransLocation other = (TransLocation) obj;
        // Comparing bit patterns rather than using == makes NaN equal to NaN and keeps 0.0 and
        // -0.0 apart, matching how hashCode handles the doubles.
        if (Double.doubleToLongBits(this.getLatitude()) != Double.doubleToLongBits(other.getLatitude())) {
            return false;
        }
        if (Double.doubleToLongBits(this.getLongitude()) != Double.doubleToLongBits(other.getLongitude())) {
            return false;
        }
        if (this.signalQuality_ != other.signalQuality_) {
            return false;
        }
        if (this.locationSource_ != other.locationSource_) {
            return false;
        }
        // Unknown fields kept from parsing take part in equality, so two messages with the same
        // known fields can still differ.
        return this.getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public TransLocation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective field accessors to this class and
        // Builder the first time it is called.
        return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_fieldAccessorTable.ensureFieldAccessorsInitialized(TransLocation.class, Builder.class);
    }

    public double getLatitude() {
        return this.latitude_;
    }

    @Override
    public TransLocationSource getLocationSource() {
        // Numbers with no matching constant become UNRECOGNIZED; getLocationSourceValue still
        // returns the raw number, so it survives a round trip.
        TransLocationSource source = TransLocationSource.forNumber(this.locationSource_);
        return source == null ? TransLocationSource.UNRECOGNIZED : source;
    }

    @Override
    public int getLocationSourceValue() {
        return this.locationSource_;
    }

    public double getLongitude() {
        return this.longitude_;
    }

    @Override
    public Parser<TransLocation> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the cached size is returned.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Raw bits keep -0.0 apart from 0.0: -0.0 has a nonzero sign bit, so it is counted and
            // written, while 0.0 is left out; latitude 12.5 adds 9 bytes, one tag byte plus eight
            // for the double.
            if (Double.doubleToRawLongBits(this.latitude_) != 0L) {
                size = 0 + CodedOutputStream.computeDoubleSize(1, this.latitude_);
            }

            int total = size;
            if (Double.doubleToRawLongBits(this.longitude_) != 0L) {
                total = size + CodedOutputStream.computeDoubleSize(2, this.longitude_);
            }

            size = total;
            // An enum equal to its zero-numbered constant is omitted; otherwise it costs one tag
            // byte plus a varint, so signal quality 2 adds 2 bytes.
            if (this.signalQuality_ != TransGpsSignalQuality.GPS_SIGNAL_UNKNOWN.getNumber()) {
                size = total + CodedOutputStream.computeEnumSize(3, this.signalQuality_);
            }

            total = size;
            if (this.locationSource_ != TransLocationSource.LOCATION_SOURCE_UNKNOWN.getNumber()) {
                total = size + CodedOutputStream.computeEnumSize(4, this.locationSource_);
            }

            // Unknown fields kept from parsing are written back too, so their size is part of the
            // total.
            size = total + this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public TransGpsSignalQuality getSignalQuality() {
        TransGpsSignalQuality quality = TransGpsSignalQuality.forNumber(this.signalQuality_);
        return quality == null ? TransGpsSignalQuality.UNRECOGNIZED : quality;
    }

    @Override
    public int getSignalQualityValue() {
        return this.signalQuality_;
    }

    @Override
    public int hashCode() {
        // Zero marks "not yet computed", so a hash that really is 0 gets computed again on every
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Each field mixes in its field number and then its value with the fixed multipliers,
            // starting from the descriptor's hash; the doubles go in as their bit patterns so
            // equal messages give equal hashes.
            hash = ((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + Internal.hashLong(Double.doubleToLongBits(this.getLatitude()))) * 37 + 2) * 53 + Internal.hashLong(Double.doubleToLongBits(this.getLongitude()))) * 37 + 3) * 53 + this.signalQuality_;
            hash = (hash * 37 + 4) * 53 + this.locationSource_;
            // Unknown fields are hashed last, matching their part in equals.
            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the first check records true and every later call
        // returns the cached 1.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else {
            if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number; each test must stay the same as in
        // getSerializedSize or the cached size would no longer match the bytes written.
        if (Double.doubleToRawLongBits(this.latitude_) != 0L) {
            output.writeDouble(1, this.latitude_);
        }

        if (Double.doubleToRawLongBits(this.longitude_) != 0L) {
            output.writeDouble(2, this.longitude_);
        }

        if (this.signalQuality_ != TransGpsSignalQuality.GPS_SIGNAL_UNKNOWN.getNumber()) {
            output.writeEnum(3, this.signalQuality_);
        }

        if (this.locationSource_ != TransLocationSource.LOCATION_SOURCE_UNKNOWN.getNumber()) {
            output.writeEnum(4, this.locationSource_);
        }

        // Unknown fields come last, after the known fields.
        this.getUnknownFields().writeTo(output);
    }

    static {
        // Checks at class load that the protobuf runtime can run code generated for the given
        // release, and throws otherwise.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TransLocation.class.getName());
        // DEFAULT_INSTANCE has to exist before any parse, because parsing starts from newBuilder,
        // which calls DEFAULT_INSTANCE.toBuilder().
        DEFAULT_INSTANCE = new TransLocation();
        PARSER = new AbstractParser<TransLocation>() {
            @Override
            public TransLocation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Parsing fills a fresh builder; on any failure the fields read so far are
                // attached to the exception as the unfinished message.
                Builder builder = TransLocation.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Uninitialized and plain I/O failures are both turned into
                    // InvalidProtocolBufferException so callers of the parser handle one exception
                    // type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // buildPartial skips the isInitialized check; with no required fields, build would
                // give the same result.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Mutable counterpart of TransLocation; setters return this so calls chain, and build or
     * buildPartial makes the message.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements TransLocationOrBuilder {
        /**
         * Set-field bits: 1 latitude, 2 longitude, 4 signal quality, 8 location source;
         * buildPartial0 copies a field only when its bit is on.
         */
        private int bitField0_;
        private double latitude_;
        private double longitude_;
        private int signalQuality_ = 0;
        private int locationSource_ = 0;

        public static final Descriptors.Descriptor getDescriptor() {
            return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_descriptor;
        }

        private Builder() {
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_fieldAccessorTable.ensureFieldAccessorsInitialized(TransLocation.class, Builder.class);
        }

        @Override
        public TransLocation getDefaultInstanceForType() {
            return TransLocation.getDefaultInstance();
        }

        @Override
        public Builder clear() {
            // Resets all four fields and their bits, so a later buildPartial yields a message
            // equal to the default.
            super.clear();
            this.bitField0_ = 0;
            this.latitude_ = 0.0D;
            this.longitude_ = 0.0D;
            this.signalQuality_ = 0;
            this.locationSource_ = 0;
            return this;
        }

        /**
         * Throws an UninitializedMessageException if the built message is not initialized; with no
         * required fields, that never happens here.
         */
        public TransLocation build() {
            TransLocation result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            } else {
                throw newUninitializedMessageException(result);
            }
        }

        /**
         * Fields whose bit is off keep the zero defaults set by the message constructor; onBuilt
         * tells the builder framework that a message was produced.
         */
        public TransLocation buildPartial() {
            TransLocation result = new TransLocation(this);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        /**
         * A TransLocation takes the typed, field-by-field merge; any other Message falls back to
         * the superclass's reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof TransLocation) {
                return this.mergeFrom((TransLocation)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransLocation other) {
            // Only non-default values are copied, so merging can never reset a field to zero; a
            // -0.0 latitude or longitude still counts as set because its raw bits are nonzero.
            if (other == TransLocation.getDefaultInstance()) {
                return this;
            } else {
                if (Double.doubleToRawLongBits(other.getLatitude()) != 0L) {
                    this.setLatitude(other.getLatitude());
                }

                if (Double.doubleToRawLongBits(other.getLongitude()) != 0L) {
                    this.setLongitude(other.getLongitude());
                }

                // The raw ints are compared and copied, so an unrecognized enum number carries
                // over unchanged.
                if (other.signalQuality_ != 0) {
                    this.setSignalQualityValue(other.getSignalQualityValue());
                }

                if (other.locationSource_ != 0) {
                    this.setLocationSourceValue(other.getLocationSourceValue());
                }

                // Unknown fields from the other message are merged in, then onChanged tells any
                // parent builder.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // getClass() throws NullPointerException for a null registry before any bytes are
            // read.
            extensionRegistry.getClass();
            boolean done = false;

            try {
                while(!done) {
                    // A tag is (field number << 3) | wire type: field 1 as a 64-bit double gives
                    // (1 << 3) | 1 = 9, field 2 gives 17, and the varint enums give 24 and 32; a
                    // tag of 0 means end of input.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 9) {
                            this.latitude_ = input.readDouble();
                            this.bitField0_ |= 1;
                        } else if (tag == 17) {
                            this.longitude_ = input.readDouble();
                            this.bitField0_ |= 2;
                        } else if (tag == 24) {
                            this.signalQuality_ = input.readEnum();
                            this.bitField0_ |= 4;
                        } else if (tag == 32) {
                            this.locationSource_ = input.readEnum();
                            this.bitField0_ |= 8;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // An I/O error wrapped during parsing is rethrown as the original IOException.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs even when parsing fails, so a parent builder still sees the
                // fields that were read.
                this.onChanged();
            }

            return this;
        }

        public double getLatitude() {
            return this.latitude_;
        }

        /**
         * Setting 0.0 still turns the bit on, so buildPartial copies it, though writeTo later
         * leaves it out.
         */
        public Builder setLatitude(double latitude) {
            this.latitude_ = latitude;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
        }

        public Builder clearLatitude() {
            // -2 is ~1 and clears only the latitude bit; -3 and -5 below clear bits 2 and 4 the
            // same way.
            this.bitField0_ &= -2;
            this.latitude_ = 0.0D;
            this.onChanged();
            return this;
        }

        @Override
        public TransLocationSource getLocationSource() {
            TransLocationSource source = TransLocationSource.forNumber(this.locationSource_);
            return source == null ? TransLocationSource.UNRECOGNIZED : source;
        }

        @Override
        public int getLocationSourceValue() {
            return this.locationSource_;
        }

        /**
         * Any int is stored as given, even one with no matching constant; getters then report it
         * as UNRECOGNIZED.
         */
        public Builder setLocationSourceValue(int locationSource) {
            this.locationSource_ = locationSource;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
        }

        public Builder setLocationSource(TransLocationSource source) {
            // getClass() rejects a null source with NullPointerException before any field changes.
            source.getClass();
            this.bitField0_ |= 8;
            this.locationSource_ = source.getNumber();
            this.onChanged();
            return this;
        }

        public Builder clearLocationSource() {
            // -9 is ~8, clearing only the location source bit.
            this.bitField0_ &= -9;
            this.locationSource_ = 0;
            this.onChanged();
            return this;
        }

        public double getLongitude() {
            return this.longitude_;
        }

        public Builder setLongitude(double longitude) {
            this.longitude_ = longitude;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        public Builder clearLongitude() {
            this.bitField0_ &= -3;
            this.longitude_ = 0.0D;
            this.onChanged();
            return this;
        }

        @Override
        public TransGpsSignalQuality getSignalQuality() {
            TransGpsSignalQuality quality = TransGpsSignalQuality.forNumber(this.signalQuality_);
            return quality == null ? TransGpsSignalQuality.UNRECOGNIZED : quality;
        }

        @Override
        public int getSignalQualityValue() {
            return this.signalQuality_;
        }

        /**
         * Works like setLocationSourceValue: the raw number is stored unchecked and bit 4 is set.
         */
        public Builder setSignalQualityValue(int signalQuality) {
            this.signalQuality_ = signalQuality;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
        }

        public Builder setSignalQuality(TransGpsSignalQuality quality) {
            quality.getClass();
            this.bitField0_ |= 4;
            this.signalQuality_ = quality.getNumber();
            this.onChanged();
            return this;
        }

        public Builder clearSignalQuality() {
            this.bitField0_ &= -5;
            this.signalQuality_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Reads the bit mask once and copies each marked field onto the new message; unmarked
         * fields keep the constructor's zero values.
         */
        private void buildPartial0(TransLocation result) {
            int fromBitField0 = this.bitField0_;
            if ((fromBitField0 & 1) != 0) {
                result.latitude_ = this.latitude_;
            }

            if ((fromBitField0 & 2) != 0) {
                result.longitude_ = this.longitude_;
            }

            if ((fromBitField0 & 4) != 0) {
                result.signalQuality_ = this.signalQuality_;
            }

            if ((fromBitField0 & 8) != 0) {
                result.locationSource_ = this.locationSource_;
            }

        }
    }
}
