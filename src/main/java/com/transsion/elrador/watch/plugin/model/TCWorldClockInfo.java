/*
 * Holds one world-clock entry as an immutable protobuf message, together with a mutable Builder
 * that assembles it. The entry has an int id, time zone and time difference, a city name, and an
 * optional nested location message. A Builder is filled by setters, by merging another message, or
 * by reading wire bytes tag by tag; buildPartial then copies only the fields whose builder
 * presence bits are set into a new message. Every static parseFrom overload goes through PARSER,
 * which fills a fresh builder, while writeTo and getSerializedSize walk fields 1 to 5 in ascending
 * order. After the first call, the message caches its serialized size, hash code and
 * initialization result.
 */
package com.transsion.elrador.watch.plugin.model;

import hashing.FieldHasher;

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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances do not change after they are built, apart from lazy caches: cityName_ switches between
 * String and ByteString, and the size, hash and initialization values are memoized.
 */
public final class TCWorldClockInfo extends GeneratedMessage implements TCWorldClockInfoOrBuilder {
    /**
     * These numbers match the tags read in Builder.mergeFrom, where tag = number * 8 + wire type;
     * for example, cityName (5, length-delimited type 2) becomes tag 42.
     */
    public static final int CITYNAME_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOCATION_FIELD_NUMBER = 3;
    public static final int TIMEDIFFERENCE_FIELD_NUMBER = 4;
    public static final int TIMEZONE_FIELD_NUMBER = 2;

    /**
     * Shared empty instance, created in the static block; mergeFrom and toBuilder test for it by
     * identity to take shortcuts.
     */
    private static final TCWorldClockInfo DEFAULT_INSTANCE;
    private static final Parser<TCWorldClockInfo> PARSER;
    private static final long serialVersionUID = 0;

    /**
     * Only bit 1 is used here, and it means location was set; scalar fields have no presence bit
     * and count as absent when zero.
     */
    private int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs and
     * stores the result back, so repeated calls to the same getter do no further conversion.
     */
    private volatile Object cityName_ = "";
    private int id_ = 0;
    private TCWorldClockLocation location_;
    /**
     * -1 means not yet checked, and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized = -1;
    private int timeDifference_ = 0;
    private int timeZone_ = 0;

    /**
     * Mutable counterpart used to create messages. Its bitField0_ tracks which fields were set:
     * bits 1, 2, 4, 8 and 16 stand for id, timeZone, location, timeDifference and cityName.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCWorldClockInfoOrBuilder {
        private int bitField0_;
        private Object cityName_;
        private int id_;
        /**
         * Once this nested builder exists, it owns the location value and location_ is kept null;
         * until then, location_ alone holds it.
         */
        private SingleFieldBuilder<TCWorldClockLocation, TCWorldClockLocation.Builder, TCWorldClockLocationOrBuilder> locationBuilder_;
        private TCWorldClockLocation location_;
        private int timeDifference_;
        private int timeZone_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWorldClockInfo.class, Builder.class);
        }

        private Builder() {
            this.cityName_ = "";
            // Under alwaysUseFieldBuilders the location builder is created eagerly, so later
            // location calls go through the field builder rather than the plain field.
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent builderParent) {
            super(builderParent);
            this.cityName_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (TCWorldClockInfo.alwaysUseFieldBuilders) {
                internalGetLocationFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default and disposes any nested location builder, so the
            // next location access starts from a plain null value.
            super.clear();
            this.bitField0_ = 0;
            this.id_ = 0;
            this.timeZone_ = 0;
            this.location_ = null;
            if (this.locationBuilder_ != null) {
                this.locationBuilder_.dispose();
                this.locationBuilder_ = null;
            }
            this.timeDifference_ = 0;
            this.cityName_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_descriptor;
        }

        @Override
        public TCWorldClockInfo getDefaultInstanceForType() {
            return TCWorldClockInfo.getDefaultInstance();
        }

        @Override
        public TCWorldClockInfo build() {
            // No field is required, so the built message's isInitialized check passes for any
            // combination of set fields.
            TCWorldClockInfo result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public TCWorldClockInfo buildPartial() {
            TCWorldClockInfo result = new TCWorldClockInfo(this);
            // With no bits set, every field of the new message keeps its constructor default, so
            // the copy step is skipped.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies each set field across. Builder bit 4 (location) becomes bit 1 in the message, the
         * only presence bit the message keeps. Example: builder bits 0b10101 (id, location,
         * cityName) give message bits 1.
         */
        private void buildPartial0(TCWorldClockInfo result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                result.id_ = this.id_;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.timeZone_ = this.timeZone_;
            }
            if ((from_bitField0_ & 4) != 0) {
                // Takes the value from the nested builder when one exists, and otherwise the
                // stored message.
                result.location_ = this.locationBuilder_ == null ? this.location_ : this.locationBuilder_.build();
                to_bitField0_ = 1;
            }
            if ((from_bitField0_ & 8) != 0) {
                result.timeDifference_ = this.timeDifference_;
            }
            if ((from_bitField0_ & 16) != 0) {
                // The raw String or ByteString holder is shared as is.
                result.cityName_ = this.cityName_;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this same type take the field-by-field path below; any other message
            // goes through the superclass merge.
            if (other instanceof TCWorldClockInfo) {
                return mergeFrom((TCWorldClockInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(TCWorldClockInfo other) {
            // Merging the empty instance changes nothing, so the method returns early without
            // calling onChanged.
            if (other == TCWorldClockInfo.getDefaultInstance()) {
                return this;
            }
            // Scalars are copied only when non-zero, so a merge can set a field but never reset
            // it: merging id 0 over id 7 keeps 7.
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (other.getTimeZone() != 0) {
                setTimeZone(other.getTimeZone());
            }
            // Merges into any existing location field by field instead of replacing it.
            if (other.hasLocation()) {
                mergeLocation(other.getLocation());
            }
            if (other.getTimeDifference() != 0) {
                setTimeDifference(other.getTimeDifference());
            }
            if (!other.getCityName().isEmpty()) {
                // Copies the raw holder, keeping whichever of String or ByteString the source has
                // cached.
                this.cityName_ = other.cityName_;
                this.bitField0_ |= 16;
                onChanged();
            }
            // Unknown fields from the source are kept, so data this class does not recognize
            // survives the merge.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Throws NullPointerException when the registry is null, before any byte is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tags 8, 16 and 32 are varints for fields 1, 2 and 4; tags 26 and 42 are
                        // length-delimited fields 3 and 5; tag 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A repeated scalar tag overwrites the earlier value, so the last
                            // occurrence wins.
                            this.id_ = input.readInt32();
                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            this.timeZone_ = input.readInt32();
                            this.bitField0_ |= 2;
                        } else if (tag == 26) {
                            // Reads the nested location into its field builder, so several
                            // occurrences of tag 26 merge into one location.
                            input.readMessage(internalGetLocationFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0_ |= 4;
                        } else if (tag == 32) {
                            this.timeDifference_ = input.readInt32();
                            this.bitField0_ |= 8;
                        } else if (tag == 42) {
                            // Input that is not valid UTF-8 fails with
                            // InvalidProtocolBufferException.
                            this.cityName_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 16;
                        } else if (!super.parseUnknownField(input, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Protocol errors that wrap an IOException are rethrown as that
                        // IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Fields read before the failure stay in the builder, and listeners are still
                    // notified of them.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        }

        @Override
        public int getId() {
            return this.id_;
        }

        public Builder setId(int value) {
            this.id_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder clearId() {
            // -2 is ~1, so only the id bit is cleared.
            this.bitField0_ &= -2;
            this.id_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getTimeZone() {
            return this.timeZone_;
        }

        public Builder setTimeZone(int value) {
            this.timeZone_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearTimeZone() {
            // -3 is ~2, so only the timeZone bit is cleared.
            this.bitField0_ &= -3;
            this.timeZone_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasLocation() {
            // In the builder, location presence uses bit 4, not the message's bit 1.
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public TCWorldClockLocation getLocation() {
            // Never returns null: an unset location reads as the default instance.
            if (this.locationBuilder_ == null) {
                return this.location_ == null ? TCWorldClockLocation.getDefaultInstance() : this.location_;
            } else {
                return this.locationBuilder_.getMessage();
            }
        }

        public Builder setLocation(TCWorldClockLocation value) {
            if (this.locationBuilder_ == null) {
                // Throws NullPointerException on a null value.
                value.getClass();
                this.location_ = value;
            } else {
                this.locationBuilder_.setMessage(value);
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder setLocation(TCWorldClockLocation.Builder builderForValue) {
            if (this.locationBuilder_ == null) {
                this.location_ = builderForValue.build();
            } else {
                this.locationBuilder_.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder mergeLocation(TCWorldClockLocation value) {
            if (this.locationBuilder_ == null) {
                // When no location is set yet, or it is null or the default instance, the value is
                // stored directly. Otherwise it is merged field by field through a nested builder
                // that getLocationBuilder creates.
                if ((this.bitField0_ & 4) == 0 || this.location_ == null || this.location_ == TCWorldClockLocation.getDefaultInstance()) {
                    this.location_ = value;
                } else {
                    getLocationBuilder().mergeFrom(value);
                }
            } else {
                this.locationBuilder_.mergeFrom(value);
            }
            if (this.location_ != null) {
                this.bitField0_ |= 4;
                onChanged();
            }
            return this;
        }

        public Builder clearLocation() {
            // -5 is ~4, so only the location bit is cleared before the nested builder is dropped.
            this.bitField0_ &= -5;
            this.location_ = null;
            if (this.locationBuilder_ != null) {
                this.locationBuilder_.dispose();
                this.locationBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public TCWorldClockLocation.Builder getLocationBuilder() {
            // Marks location as present even if the caller never edits the returned builder, so a
            // message built afterwards reports hasLocation true.
            this.bitField0_ |= 4;
            onChanged();
            return internalGetLocationFieldBuilder().getBuilder();
        }

        @Override
        public TCWorldClockLocationOrBuilder getLocationOrBuilder() {
            if (this.locationBuilder_ != null) {
                return this.locationBuilder_.getMessageOrBuilder();
            }
            return this.location_ == null ? TCWorldClockLocation.getDefaultInstance() : this.location_;
        }

        private SingleFieldBuilder<TCWorldClockLocation, TCWorldClockLocation.Builder, TCWorldClockLocationOrBuilder> internalGetLocationFieldBuilder() {
            if (this.locationBuilder_ == null) {
                // Seeds the nested builder with the current location, then nulls location_ so that
                // the builder alone holds the value.
                this.locationBuilder_ = new SingleFieldBuilder<>(getLocation(), getParentForChildren(), isClean());
                this.location_ = null;
            }
            return this.locationBuilder_;
        }

        @Override
        public int getTimeDifference() {
            return this.timeDifference_;
        }

        public Builder setTimeDifference(int value) {
            this.timeDifference_ = value;
            this.bitField0_ |= 8;
            onChanged();
            return this;
        }

        public Builder clearTimeDifference() {
            // -9 is ~8, so only the timeDifference bit is cleared.
            this.bitField0_ &= -9;
            this.timeDifference_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getCityName() {
            // A ByteString left by parsing is decoded to String once and cached for later calls.
            Object ref = this.cityName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.cityName_ = s;
            return s;
        }

        @Override
        public ByteString getCityNameBytes() {
            Object ref = this.cityName_;
            if (ref instanceof String) {
                // Caches the UTF-8 encoding so repeated byte reads do not encode again.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.cityName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setCityName(String value) {
            value.getClass();
            this.cityName_ = value;
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder setCityNameBytes(ByteString value) {
            value.getClass();
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, so only valid
            // text is stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cityName_ = value;
            this.bitField0_ |= 16;
            onChanged();
            return this;
        }

        public Builder clearCityName() {
            // Resets to the default instance's city name, the empty string set in its constructor;
            // -17 is ~16, which clears just the cityName bit.
            this.cityName_ = TCWorldClockInfo.getDefaultInstance().getCityName();
            this.bitField0_ &= -17;
            onChanged();
            return this;
        }
    }

    static {
        // Checks that the protobuf runtime in use can run this class before the default instance
        // and the parser are created; if not, class initialization fails.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCWorldClockInfo.class.getName());
        DEFAULT_INSTANCE = new TCWorldClockInfo();
        PARSER = new AbstractParser<TCWorldClockInfo>() {
            @Override
            public TCWorldClockInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                // Every parse starts from an empty builder and returns buildPartial, so input that
                // sets only some fields still yields a message.
                Builder builder = TCWorldClockInfo.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    // Each failure path attaches what was parsed so far to the thrown exception,
                    // so callers can inspect the partial message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    public static TCWorldClockInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_descriptor;
    }

    public static Builder newBuilder() {
        // Goes through toBuilder, which gives back a fresh empty Builder for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TCWorldClockInfo prototype) {
        // Starts empty and merges the prototype, so only its non-zero scalars, present location,
        // non-empty city name and unknown fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static TCWorldClockInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWorldClockInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static TCWorldClockInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWorldClockInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static TCWorldClockInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCWorldClockInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static TCWorldClockInfo parseFrom(InputStream input) throws IOException {
        // The stream overloads let read errors surface as IOException, not only as
        // InvalidProtocolBufferException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCWorldClockInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistryLite);
    }

    public static TCWorldClockInfo parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix, then exactly that many bytes as one message, so several
        // messages can follow each other in one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCWorldClockInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistryLite);
    }

    public static TCWorldClockInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCWorldClockInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistryLite);
    }

    public static Parser<TCWorldClockInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCWorldClockInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TCWorldClockInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Used by buildPartial. Fields start at their defaults and buildPartial0 then fills them in.
     */
    private TCWorldClockInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    private TCWorldClockInfo() {
        this.cityName_ = "";
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return TcWorldClock.internal_static_com_transsion_elrador_watch_plugin_model_TCWorldClockInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TCWorldClockInfo.class, Builder.class);
    }

    @Override
    public int getId() {
        return this.id_;
    }

    @Override
    public int getTimeZone() {
        return this.timeZone_;
    }

    @Override
    public boolean hasLocation() {
        // Message-side presence bit, set by buildPartial0 when the builder's bit 4 was set.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public TCWorldClockLocation getLocation() {
        // An absent location reads as the default instance, never as null.
        return this.location_ == null ? TCWorldClockLocation.getDefaultInstance() : this.location_;
    }

    @Override
    public TCWorldClockLocationOrBuilder getLocationOrBuilder() {
        return this.location_ == null ? TCWorldClockLocation.getDefaultInstance() : this.location_;
    }

    @Override
    public int getTimeDifference() {
        return this.timeDifference_;
    }

    @Override
    public String getCityName() {
        Object ref = this.cityName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The decoded String replaces the ByteString, so later calls return it directly.
        String s = ((ByteString) ref).toStringUtf8();
        this.cityName_ = s;
        return s;
    }

    @Override
    public ByteString getCityNameBytes() {
        Object ref = this.cityName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.cityName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and later calls return true from the
        // cache.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero scalars and an empty city name are skipped, so an empty message writes only its
        // unknown fields. Example: id 7 alone writes tag 8 then the varint 7, two bytes in all.
        if (this.id_ != 0) {
            output.writeInt32(1, this.id_);
        }
        if (this.timeZone_ != 0) {
            output.writeInt32(2, this.timeZone_);
        }
        // Location is written whenever it is present, even if it equals the default, so its
        // presence survives a round trip.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(3, getLocation());
        }
        if (this.timeDifference_ != 0) {
            output.writeInt32(4, this.timeDifference_);
        }
        if (!GeneratedMessage.isStringEmpty(this.cityName_)) {
            GeneratedMessage.writeString(output, 5, this.cityName_);
        }
        // Unknown fields kept from parsing are written back after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after that the cached total is reused.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each check mirrors writeTo so the total matches the bytes written. Id 7 adds 2 bytes,
        // while a negative id adds 11 because a negative int32 is written as a ten-byte varint.
        size = this.id_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.id_) : 0;
        if (this.timeZone_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.timeZone_);
        }
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(3, getLocation());
        }
        if (this.timeDifference_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.timeDifference_);
        }
        if (!GeneratedMessage.isStringEmpty(this.cityName_)) {
            size += GeneratedMessage.computeStringSize(5, this.cityName_);
        }
        int size2 = size + getUnknownFields().getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCWorldClockInfo)) {
            return super.equals(obj);
        }
        TCWorldClockInfo other = (TCWorldClockInfo) obj;
        // Presence is compared before contents, so a message with a default location is not equal
        // to one without a location.
        if (getId() != other.getId() || getTimeZone() != other.getTimeZone() || hasLocation() != other.hasLocation()) {
            return false;
        }
        // City names are compared as decoded Strings, so a ByteString holder and a String holder
        // with the same text are equal.
        if ((hasLocation() && !getLocation().equals(other.getLocation())) || getTimeDifference() != other.getTimeDifference() || !getCityName().equals(other.getCityName())) {
            return false;
        }
        if (getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out as 0 is simply recomputed on each
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor, then each field number and value with the multipliers 37 and
        // 53; location contributes only when present, matching equals.
        i = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
        i = ((getId() + i) * 37 + 2) * 53;
        i = getTimeZone() + i;
        if (hasLocation()) {
            i = FieldHasher.hashField(i, 37, 3, 53) + getLocation().hashCode();
        }
        i = FieldHasher.hashField(i, 37, 4, 53);
        i = ((getTimeDifference() + i) * 37 + 5) * 53;
        i = (getCityName().hashCode() + i) * 29;
        // Unknown fields count as well, since equals also compares them.
        i = getUnknownFields().hashCode() + i;
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(BuilderParent parent) {
        // Builds with a parent so that changes in the nested builder reach that parent.
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a fresh builder directly, since merging it would add nothing.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        // Any other message is copied through mergeFrom, which skips zero and empty fields that
        // already match the fresh builder's defaults.
        return new Builder().mergeFrom(this);
    }
}
