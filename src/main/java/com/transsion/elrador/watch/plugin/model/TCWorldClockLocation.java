/*
 * Holds a latitude and longitude pair as an immutable protobuf message with two double fields,
 * numbered 1 and 2, and converts it to and from the wire format. Instances come from the nested
 * Builder or from the static parse methods, which all delegate to one parser that fills a fresh
 * builder and then calls buildPartial. A coordinate equal to positive zero counts as absent: it is
 * not written, not counted in the size, and not copied during a message merge. The serialized size
 * and hash code are cached in inherited fields after the first computation, which works because a
 * built message never changes.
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
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TCWorldClockLocation extends GeneratedMessage implements TCWorldClockLocationOrBuilder {
    /**
     * Shared empty message with both coordinates at 0.0. newBuilder starts from it, and toBuilder
     * returns a blank builder for it instead of merging.
     */
    private static final TCWorldClockLocation DEFAULT_INSTANCE;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    /**
     * The single parser used by every parseFrom and parseDelimitedFrom overload. It is created in
     * the static block.
     */
    private static final Parser<TCWorldClockLocation> PARSER;
    private static final long serialVersionUID = 0;
    private double latitude_ = 0.0;
    private double longitude_ = 0.0;
    /**
     * Caches isInitialized: -1 means not yet checked and 1 means initialized. Nothing in this
     * class stores 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial. The coordinate fields keep their 0.0 defaults until
     * buildPartial0 copies in the values the builder marked as set.
     */
    private TCWorldClockLocation(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates the all-default message stored in DEFAULT_INSTANCE.
     */
    private TCWorldClockLocation() {
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWorldClockLocation.class, Builder.class);
    }

    @Override
    public double getLatitude() {
        return this.latitude_;
    }

    @Override
    public double getLongitude() {
        return this.longitude_;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // There are no required fields, so the first call just records 1 and every later call
        // returns true from the cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Raw bits are compared instead of the value so that only +0.0 is skipped. -0.0 has its
        // sign bit set and is written, and so is NaN. Field 1 is written before field 2, followed
        // by any unknown fields kept from parsing.
        if (Double.doubleToRawLongBits(this.latitude_) != 0) {
            output.writeDouble(1, this.latitude_);
        }
        if (Double.doubleToRawLongBits(this.longitude_) != 0) {
            output.writeDouble(2, this.longitude_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays at -1 until the size is first computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (Double.doubleToRawLongBits(this.latitude_) != 0) {
            // Each present double costs one tag byte plus eight value bytes. A message with both
            // coordinates set and no unknown fields therefore measures 9 + 9 = 18 bytes, and with
            // only longitude set it measures 9.
            size2 = 0 + CodedOutputStream.computeDoubleSize(1, this.latitude_);
        }
        if (Double.doubleToRawLongBits(this.longitude_) != 0) {
            size2 += CodedOutputStream.computeDoubleSize(2, this.longitude_);
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCWorldClockLocation)) {
            // Objects of other types fall back to the inherited comparison.
            return super.equals(obj);
        }
        TCWorldClockLocation other = (TCWorldClockLocation) obj;
        // doubleToLongBits makes NaN equal NaN but keeps 0.0 and -0.0 distinct, which matches the
        // bits fed into hashCode below.
        return Double.doubleToLongBits(getLatitude()) == Double.doubleToLongBits(other.getLatitude()) && Double.doubleToLongBits(getLongitude()) == Double.doubleToLongBits(other.getLongitude()) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // A value of 0 marks an uncomputed hash, so a hash that really is 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the descriptor, each field number with its value's bits, and the unknown fields
        // using fixed multipliers. Changing the order or the constants changes every hash.
        int hash = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(Double.doubleToLongBits(getLatitude()))) * 37) + 2) * 53) + Internal.hashLong(Double.doubleToLongBits(getLongitude()))) * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static TCWorldClockLocation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWorldClockLocation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWorldClockLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWorldClockLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWorldClockLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWorldClockLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCWorldClockLocation parseFrom(InputStream input) throws IOException {
        // Unlike the byte-based overloads, the stream overloads can throw a plain IOException from
        // reading the input.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCWorldClockLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWorldClockLocation parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can share one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCWorldClockLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCWorldClockLocation parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCWorldClockLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        // This builder is tied to a parent so that its changes can be reported upward through
        // onChanged.
        return new Builder(parent);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCWorldClockLocation prototype) {
        // Fields of the prototype that equal +0.0 are not marked as set in the new builder, though
        // the built result still reads 0.0.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a blank builder. Any other message
        // is copied in through mergeFrom(TCWorldClockLocation).
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public TCWorldClockLocation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCWorldClockLocation> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCWorldClockLocation> getParserForType() {
        return PARSER;
    }

    static {
        // Runs first, so an incompatible protobuf runtime throws during class initialization
        // before DEFAULT_INSTANCE and PARSER exist.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCWorldClockLocation.class.getName());
        DEFAULT_INSTANCE = new TCWorldClockLocation();
        PARSER = new AbstractParser<TCWorldClockLocation>() {
            @Override
            public TCWorldClockLocation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each parse gets its own builder, so the shared parser keeps no per-call state.
                Builder builder = TCWorldClockLocation.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    // buildPartial does not check initialization. build() would, but this message
                    // has no required fields.
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // Every failure path attaches what was read so far, so callers can inspect the
                    // partial message through the exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    // Plain I/O errors are wrapped so that this method only throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    public static TCWorldClockLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable staging area for the message. Setters record a value plus a presence bit, and
     * buildPartial copies only the marked fields into a new message. Each build creates a separate
     * message, so the builder can keep being changed afterwards.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCWorldClockLocationOrBuilder {
        /**
         * Bit 1 marks latitude as set and bit 2 marks longitude. clear and the per-field clear
         * methods reset them.
         */
        private int bitField0_;
        private double latitude_;
        private double longitude_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWorldClockLocation.class, Builder.class);
        }

        private Builder() {
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets the presence bits together with the values, so a later buildPartial copies
            // nothing.
            this.bitField0_ = 0;
            this.latitude_ = 0.0;
            this.longitude_ = 0.0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockLocation_descriptor;
        }

        @Override
        public TCWorldClockLocation getDefaultInstanceForType() {
            return TCWorldClockLocation.getDefaultInstance();
        }

        @Override
        public TCWorldClockLocation build() {
            TCWorldClockLocation result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            // Reached only if the built message reported itself uninitialized, which its own
            // isInitialized never does.
            throw newUninitializedMessageException((Message) result);
        }

        @Override
        public TCWorldClockLocation buildPartial() {
            TCWorldClockLocation result = new TCWorldClockLocation(this);
            // With no bits set, the new message already holds the 0.0 defaults, so copying is
            // skipped.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCWorldClockLocation result) {
            int from_bitField0_ = this.bitField0_;
            // Example: after setLongitude(12.5) only bit 2 is set, so the result gets longitude
            // 12.5 and keeps latitude 0.0.
            if ((from_bitField0_ & 1) != 0) {
                result.latitude_ = this.latitude_;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.longitude_ = this.longitude_;
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of the same type take the typed path below. Other Message types go through
            // the inherited merge.
            if (other instanceof TCWorldClockLocation) {
                return mergeFrom((TCWorldClockLocation) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(TCWorldClockLocation other) {
            // Merging the default instance changes nothing, so the method returns early without
            // calling onChanged.
            if (other == TCWorldClockLocation.getDefaultInstance()) {
                return this;
            }
            // Only nonzero bits overwrite. Merging a message whose latitude is +0.0 leaves this
            // builder's latitude as it was, while -0.0 does overwrite it.
            if (Double.doubleToRawLongBits(other.getLatitude()) != 0) {
                setLatitude(other.getLatitude());
            }
            if (Double.doubleToRawLongBits(other.getLongitude()) != 0) {
                setLongitude(other.getLongitude());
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
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            int tag;
            // Throws NullPointerException at once if extensionRegistry is null.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left three bits, OR'd with wire type 1
                        // for 64-bit values. Latitude is (1 << 3) | 1 = 9 and longitude is (2 <<
                        // 3) | 1 = 17. A tag of 0 means the end of input.
                        tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 9) {
                            // If a field number appears more than once, each occurrence overwrites
                            // the earlier value, so the last one wins.
                            this.latitude_ = input.readDouble();
                            this.bitField0_ |= 1;
                        } else if (tag != 17) {
                            // Unrecognized tags are kept as unknown fields so that writeTo emits
                            // them again. A false result means an end-group tag, which also stops
                            // the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.longitude_ = input.readDouble();
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // If the protocol exception wraps an underlying I/O error, that
                        // IOException is rethrown instead.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Listeners are notified even on failure, because fields read before the error
                    // are already stored in this builder.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        @Override
        public double getLatitude() {
            return this.latitude_;
        }

        /**
         * Any value, including 0.0, marks the field as set. A set 0.0 still builds the same
         * message as an unset one.
         */
        public Builder setLatitude(double value) {
            this.latitude_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearLatitude() {
            // -2 has every bit except bit 1, so only latitude's presence bit is cleared.
            this.bitField0_ &= -2;
            this.latitude_ = 0.0;
            onChanged();
            return this;
        }

        @Override
        public double getLongitude() {
            return this.longitude_;
        }

        public Builder setLongitude(double value) {
            this.longitude_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearLongitude() {
            // -3 clears only bit 2, which is longitude's presence bit.
            this.bitField0_ &= -3;
            this.longitude_ = 0.0;
            onChanged();
            return this;
        }
    }
}
