/*
 * Holds a sport path as an immutable protobuf message: a repeated list of TCLocation points as
 * field 1 and an int32 time as field 2, with a nested Builder that creates, parses and merges it.
 * Every parseFrom overload goes through PARSER, which fills a fresh Builder by calling
 * mergeFrom(CodedInputStream) and then calls buildPartial. The Builder keeps points either in a
 * plain list, which it may share with built messages, or in a RepeatedFieldBuilder once a nested
 * builder is requested. Bits in bitField0_ track list ownership and whether time was set. Built
 * messages cache their hash code, serialized size and initialization flag.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TCSportPath 类表示运动轨迹。
 * 这个类保存由一系列 TCLocation 对象组成的运动轨迹数据。
 */
public final class TCSportPath extends GeneratedMessage implements TCSportPathOrBuilder{

    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial; the fields are filled in afterwards by buildPartialRepeatedFields and
     * buildPartial0, not by this constructor.
     */
    private TCSportPath (GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Only used for DEFAULT_INSTANCE; the empty list lets the default message report zero points
     * instead of holding a null list.
     */
    private TCSportPath () {
        this.locations_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor () {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_descriptor;
    }

    public static TCSportPath getDefaultInstance () {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TCSportPath> parser () {
        return PARSER;
    }

    /**
     * Each byte-based parseFrom overload delegates to PARSER, so they share the same Builder-based
     * decoding and the same partial-result handling on failure.
     */
    public static TCSportPath parseFrom (ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static TCSportPath parseFrom (ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static TCSportPath parseFrom (ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static TCSportPath parseFrom (ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static TCSportPath parseFrom (byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static TCSportPath parseFrom (byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * The stream overloads go through the GeneratedMessage helpers so that read errors surface as
     * IOException, matching the throws clause.
     */
    public static TCSportPath parseFrom (InputStream inputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream);
    }

    public static TCSportPath parseFrom (InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static TCSportPath parseDelimitedFrom (InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static TCSportPath parseDelimitedFrom (InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static TCSportPath parseFrom (CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
    }

    public static TCSportPath parseFrom (CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder toBuilder () {
        // The default instance holds nothing to copy, so the merge is skipped for it; any other
        // message is copied into a fresh Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType (AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable () {
        // Binds the descriptor's fields to this class and its Builder for reflective access; the
        // ensure call makes repeated calls cheap after the first.
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_fieldAccessorTable
                .ensureFieldAccessorsInitialized(TCSportPath.class, Builder.class);
    }

    public boolean equals (Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TCSportPath)) {
            // An object of another type is handed to the superclass comparison rather than
            // rejected here.
            return super.equals(obj);
        } else {
            TCSportPath other = (TCSportPath) obj;

            // Order matters: two paths with the same points in a different order are unequal,
            // since List.equals compares element by element.
            if (!this.getLocationsList().equals(other.getLocationsList())) {
                return false;
            }
            if (this.getTime() != other.getTime()) {
                return false;
            }
            // Unknown fields kept from parsing take part in equality, so two paths that differ
            // only in unrecognized data are unequal.
            return this.getUnknownFields().equals(other.getUnknownFields());
        }
    }

    public int hashCode () {
        // Zero marks the hash as not yet computed; a hash that happens to be zero is recomputed on
        // each call but yields the same value.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            // The locations term is mixed in only when the list is non-empty, so an empty list
            // adds nothing beyond the descriptor hash.
            if (this.getLocationsCount() > 0) {
                hash = FieldHasher.hashField(hash, 37, 1, 53);
                hash = hash + this.getLocationsList().hashCode();
            }

            hash = FieldHasher.hashField(hash, 37, 2, 53);
            // Time and unknown fields are always mixed in last; with no points, time 0 and no
            // unknown fields, the result depends only on the descriptor hash and the FieldHasher
            // step for field 2.
            hash = 29 * (hash + this.getTime()) + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public final boolean isInitialized () {
        // The flag starts at -1; this message has no required fields, so the first call stores 1
        // and every call returns true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo (CodedOutputStream output) throws IOException {
        // Each point is written as its own length-delimited field 1 entry in list order, so the
        // wire order is the path order.
        for (int i = 0; i < this.locations_.size(); i++) {
            output.writeMessage(1, this.locations_.get(i));
        }

        // A zero time is left out; a reader then gets the default 0 back, so 0 round-trips at no
        // byte cost.
        if (this.time_ != 0) {
            output.writeInt32(2, this.time_);
        }

        // Unknown fields kept from parsing are written back, so data this class does not recognize
        // survives a parse and re-serialize.
        this.getUnknownFields().writeTo(output);
    }

    public int getSerializedSize () {
        int size = this.memoizedSize;
        // -1 marks the size as not yet computed; caching is valid because a built message does not
        // change.
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            for (int i = 0; i < this.locations_.size(); i++) {
                // Must mirror writeTo exactly, with the same fields, order and zero-time skip,
                // because callers use this size for length prefixes.
                total += CodedOutputStream.computeMessageSize(1, this.locations_.get(i));
            }

            if (this.time_ != 0) {
                total += CodedOutputStream.computeInt32Size(2, this.time_);
            }

            total += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = total;
            return total;
        }
    }

    public Parser<TCSportPath> getParserForType () {
        return PARSER;
    }

    public Builder newBuilderForType () {
        return newBuilder();
    }

    /**
     * 得到默认的TCSportPath对象
     * @return TCSportPath
     */
    public TCSportPath getDefaultInstanceForType () {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of TCSportPath. Points live in locations_ until a nested builder is
     * requested; after that locationsBuilder_ owns them and locations_ is null, so each locations
     * method checks locationsBuilder_ to pick the active store.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCSportPathOrBuilder{

        /**
         * Bit value 1 means locations_ is a private ArrayList this builder may edit in place, and
         * clear means it may be shared or read-only and must be copied first. Bit value 2 means
         * time was set and is copied on build.
         */
        private int bitField0_;

        private List<TCLocation> locations_;

        private RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder> locationsBuilder_;

        private int time_;

        private Builder () {
            this.locations_ = Collections.emptyList();
        }

        private Builder (AbstractMessage.BuilderParent parent) {
            super(parent);
            this.locations_ = Collections.emptyList();
        }

        public static final Descriptors.Descriptor getDescriptor () {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_descriptor;
        }

        public final boolean isInitialized () {
            return true;
        }

        public Descriptors.Descriptor getDescriptorForType () {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable () {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(TCSportPath.class, Builder.class);
        }

        /**
         * Both list modes are reset: in plain mode a new empty list replaces the old one, and in
         * nested-builder mode the RepeatedFieldBuilder is kept but emptied.
         */
        public Builder clear () {
            super.clear();
            this.bitField0_ = 0;
            if (this.locationsBuilder_ == null) {
                this.locations_ = Collections.emptyList();
            } else {
                this.locations_ = null;
                this.locationsBuilder_.clear();
            }
            this.bitField0_ = (this.bitField0_ & -2);
            this.time_ = 0;
            return this;
        }

        public Builder mergeFrom (Message message) {
            if (message instanceof TCSportPath) {
                return mergeFrom((TCSportPath) message);
            } else {
                super.mergeFrom(message);
                return this;
            }
        }

        @Override
        public Builder mergeFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Throws NullPointerException for a null registry before any input is consumed.
            extensionRegistry.getClass();
            boolean done = false;

            while (!done) {
                try {
                    try {
                        // A tag is the field number times eight plus the wire type: field 1
                        // length-delimited gives 1*8+2=10, and field 2 varint gives 2*8+0=16. A
                        // tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // field 1 (locations), length-delimited
                            case 10: {
                                TCLocation location = input.readMessage(TCLocation.parser(), extensionRegistry);
                                if (this.locationsBuilder_ == null) {
                                    this.ensureLocationsIsMutable();
                                    // Repeated entries append, so parsing into a builder that
                                    // already holds points keeps the old points ahead of the new
                                    // ones.
                                    this.locations_.add(location);
                                } else {
                                    this.locationsBuilder_.addMessage(location);
                                }
                                break;
                            }
                            // field 2 (time), varint
                            case 16: {
                                // A later occurrence of field 2 overwrites an earlier one, so the
                                // last time value in the input wins.
                                this.time_ = input.readInt32();
                                this.bitField0_ |= 2;
                                break;
                            }
                            default: {
                                // Unrecognized fields are stored as unknown fields;
                                // parseUnknownField returns false on an end-group tag, which also
                                // ends the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // An exception that wraps an IOException is rethrown as that IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    // Listeners are notified even on failure, because fields read before the error
                    // are already in the builder.
                    this.onChanged();
                    throw t;
                }
            }

            this.onChanged();
            return this;
        }

        public Builder mergeFrom (TCSportPath other) {
            // Merging the default instance changes nothing, so the work and the onChanged call are
            // skipped.
            if (other == TCSportPath.getDefaultInstance()) {
                return this;
            }
            if (this.locationsBuilder_ == null) {
                if (!other.locations_.isEmpty()) {
                    if (this.locations_.isEmpty()) {
                        // When this builder holds no points, it adopts the other message's list by
                        // reference and clears bit 1, so the first later edit copies it through
                        // ensureLocationsIsMutable instead of altering the other message.
                        this.locations_ = other.locations_;
                        this.bitField0_ = (this.bitField0_ & -2);
                    } else {
                        this.ensureLocationsIsMutable();
                        this.locations_.addAll(other.locations_);
                    }

                    this.onChanged();
                }
            } else if (!other.locations_.isEmpty()) {
                if (this.locationsBuilder_.isEmpty()) {
                    // An empty nested builder is discarded so the other list can be shared as in
                    // plain mode; a new RepeatedFieldBuilder is created again only when
                    // alwaysUseFieldBuilders is set.
                    this.locationsBuilder_.dispose();
                    this.locationsBuilder_ = null;
                    this.locations_ = other.locations_;
                    this.bitField0_ = (this.bitField0_ & -2);
                    this.locationsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ?
                            this.internalGetLocationsFieldBuilder() : null;
                } else {
                    this.locationsBuilder_.addAllMessages(other.locations_);
                }
            }
            // Time is merged only when non-zero, so merging a path with time 0 keeps this
            // builder's time; for example, 30 merged with 0 stays 30.
            if (other.getTime() != 0) {
                this.setTime(other.getTime());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }

        public Builder setLocations (int index, TCLocation tcLocation) {
            if (locationsBuilder_ == null) {
                // A null point is refused before the list is copied or changed.
                if (tcLocation == null) {
                    throw new NullPointerException();
                }

                ensureLocationsIsMutable();
                locations_.set(index, tcLocation);
                onChanged();
            } else {
                locationsBuilder_.setMessage(index, tcLocation);
            }
            return this;
        }

        public Builder setLocations (int index, TCLocation.Builder locationBuilder) {
            if (locationsBuilder_ == null) {
                ensureLocationsIsMutable();
                // The builder is built at once, so later changes to locationBuilder do not reach
                // this path.
                locations_.set(index, locationBuilder.build());
                onChanged();
            } else {
                locationsBuilder_.setMessage(index, locationBuilder.build());
            }
            return this;
        }

        public Builder addLocations (TCLocation location) {
            if (this.locationsBuilder_ == null) {
                // getClass() acts as a null check and throws NullPointerException for a null point
                // before the list is touched.
                location.getClass();
                this.ensureLocationsIsMutable();
                this.locations_.add(location);
                this.onChanged();
            } else {
                this.locationsBuilder_.addMessage(location);
            }

            return this;
        }

        public Builder addLocations (int index, TCLocation location) {
            if (this.locationsBuilder_ == null) {
                location.getClass();
                this.ensureLocationsIsMutable();
                // index may range from 0 to the current count; points at and after that index move
                // one place right.
                this.locations_.add(index, location);
                this.onChanged();
            } else {
                this.locationsBuilder_.addMessage(index, location);
            }

            return this;
        }

        public Builder addLocations (TCLocation.Builder locationBuilder) {
            if (this.locationsBuilder_ == null) {
                this.ensureLocationsIsMutable();
                this.locations_.add(locationBuilder.build());
                this.onChanged();
            } else {
                this.locationsBuilder_.addMessage(locationBuilder.build());
            }

            return this;
        }

        public Builder addLocations (int index, TCLocation.Builder locationBuilder) {
            if (this.locationsBuilder_ == null) {
                this.ensureLocationsIsMutable();
                this.locations_.add(index, locationBuilder.build());
                this.onChanged();
            } else {
                this.locationsBuilder_.addMessage(index, locationBuilder.build());
            }

            return this;
        }

        public Builder addAllLocations (Iterable<? extends TCLocation> values) {
            if (this.locationsBuilder_ == null) {
                this.ensureLocationsIsMutable();
                // Uses the protobuf helper rather than List.addAll; the helper checks the values
                // for null as it adds them.
                AbstractMessageLite.Builder.addAll(values, this.locations_);
                this.onChanged();
            } else {
                this.locationsBuilder_.addAllMessages(values);
            }

            return this;
        }

        public Builder clearLocations () {
            if (this.locationsBuilder_ == null) {
                // Replacing the list rather than clearing it leaves any list shared with a built
                // message untouched.
                this.locations_ = Collections.emptyList();
                this.bitField0_ = (this.bitField0_ & -2);
                this.onChanged();
            } else {
                this.locationsBuilder_.clear();
            }

            return this;
        }

        public Builder removeLocations (int index) {
            if (this.locationsBuilder_ == null) {
                this.ensureLocationsIsMutable();
                // index must lie in 0..count-1, or the list throws IndexOutOfBoundsException.
                this.locations_.remove(index);
                this.onChanged();
            } else {
                this.locationsBuilder_.remove(index);
            }
            return this;
        }

        public Builder setTime (int time) {
            this.time_ = time;
            // Bit 2 is set even for 0, so buildPartial0 copies the value; writeTo still omits a
            // zero time.
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        public TCLocation.Builder getLocationsBuilder (int index) {
            // This and the other nested-builder accessors switch the builder into
            // RepeatedFieldBuilder mode for its remaining edits.
            return internalGetLocationsFieldBuilder().getBuilder(index);
        }

        public Builder clearTime () {
            // Clearing bit 2 makes buildPartial0 skip time, leaving the built message at its
            // default 0.
            this.bitField0_ = (this.bitField0_ & ~2);
            this.time_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public TCLocation getLocations (int index) {
            if (this.locationsBuilder_ == null) {
                return this.locations_.get(index);
            } else {
                return this.locationsBuilder_.getMessage(index);
            }
        }

        @Override
        public int getLocationsCount () {
            if (this.locationsBuilder_ == null) {
                return this.locations_.size();
            } else {
                return this.locationsBuilder_.getCount();
            }
        }

        @Override
        public List<TCLocation> getLocationsList () {
            if (this.locationsBuilder_ == null) {
                // Plain mode returns a read-only view, so callers must edit points through the
                // add, set and remove methods.
                return Collections.unmodifiableList(this.locations_);
            } else {
                return this.locationsBuilder_.getMessageList();
            }
        }

        @Override
        public TCLocationOrBuilder getLocationsOrBuilder (int index) {
            if (this.locationsBuilder_ == null) {
                return this.locations_.get(index);
            } else {
                return this.locationsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends TCLocationOrBuilder> getLocationsOrBuilderList () {
            if (this.locationsBuilder_ != null) {
                return this.locationsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(this.locations_);
            }
        }

        @Override
        public int getTime () {
            return time_;
        }

        public TCLocation.Builder addLocationsBuilder () {
            // Appends a point builder started from the default TCLocation; its edits appear in the
            // path when it is built.
            return internalGetLocationsFieldBuilder().addBuilder(TCLocation.getDefaultInstance());
        }

        public TCLocation.Builder addLocationsBuilder (int index) {
            return (TCLocation.Builder) internalGetLocationsFieldBuilder()
                    .addBuilder(index, TCLocation.getDefaultInstance());
        }

        public List<TCLocation.Builder> getLocationsBuilderList () {
            return internalGetLocationsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilder<TCLocation, TCLocation.Builder, TCLocationOrBuilder>
        internalGetLocationsFieldBuilder () {
            if (locationsBuilder_ == null) {
                // The current list and its ownership bit are handed over so the
                // RepeatedFieldBuilder knows whether it must copy before editing; locations_ is
                // then nulled so nothing reads the old plain list.
                locationsBuilder_ = new RepeatedFieldBuilder<>(locations_, ((bitField0_ & 1) != 0),
                        getParentForChildren(), isClean());
                locations_ = null;
            }

            return locationsBuilder_;
        }

        public TCSportPath buildPartial () {
            // The repeated field is attached first, then the scalar fields whose bits are set, and
            // only then is onBuilt called.
            TCSportPath result = new TCSportPath(this);
            this.buildPartialRepeatedFields(result);
            // With no bits set there is no scalar to copy, so buildPartial0 is skipped.
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        public TCSportPath build () {
            TCSportPath result = this.buildPartial();
            // isInitialized always returns true for this message, so build never throws here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public TCSportPath getDefaultInstanceForType () {
            return TCSportPath.getDefaultInstance();
        }

        private void ensureLocationsIsMutable () {
            // Copy-on-write: a shared or read-only list is copied into a new ArrayList once, and
            // bit 1 then allows edits in place.
            if ((this.bitField0_ & 1) == 0) {
                this.locations_ = new ArrayList<>(this.locations_);
                this.bitField0_ |= 1;
            }
        }

        private void buildPartial0 (TCSportPath result) {
            // With bit 2 clear, the result keeps its field initializer value 0.
            if ((this.bitField0_ & 2) != 0) {
                result.time_ = this.time_;
            }
        }

        private void buildPartialRepeatedFields (TCSportPath result) {
            if (this.locationsBuilder_ == null) {
                if ((this.bitField0_ & 1) != 0) {
                    // The built message gets a read-only view and the builder drops ownership, so
                    // a later edit on this builder copies the list instead of changing the built
                    // message's points.
                    this.locations_ = Collections.unmodifiableList(this.locations_);
                    this.bitField0_ = (this.bitField0_ & -2);
                }

                result.locations_ = this.locations_;
            } else {
                // In nested-builder mode the RepeatedFieldBuilder produces the list of built
                // points for the result.
                result.locations_ = this.locationsBuilder_.build();
            }
        }
    }

    /** 字段编号常量 */

    public static final int LOCATIONS_FIELD_NUMBER = 1;

    public static final int TIME_FIELD_NUMBER = 2;

    /** 运动轨迹点 */
    private List<TCLocation> locations_;

    /** 运动时长 */
    private int time_ = 0;

    @Override
    public List<TCLocation> getLocationsList () {
        // Returns the stored list itself without copying; the Builder hands over only lists it
        // will copy before editing again.
        return locations_;
    }

    @Override
    public List<? extends TCLocationOrBuilder> getLocationsOrBuilderList () {
        return locations_;
    }

    @Override
    public int getLocationsCount () {
        return locations_.size();
    }

    @Override
    public TCLocation getLocations (int index) {
        return locations_.get(index);
    }

    @Override
    public TCLocationOrBuilder getLocationsOrBuilder (int index) {
        return locations_.get(index);
    }

    @Override
    public int getTime () {
        return time_;
    }

    /**
     * -1 means not yet checked, 1 initialized and 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    private static final TCSportPath DEFAULT_INSTANCE;

    private static final Parser<TCSportPath> PARSER;

    public static Builder newBuilder () {
        // Starts from the empty default instance, so toBuilder takes its no-merge branch.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder (TCSportPath tcSportPath) {
        // Same as a fresh builder merged with tcSportPath; passing the default instance yields an
        // empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(tcSportPath);
    }

    static {
        // Checks that the linked protobuf runtime accepts this generated code before the default
        // instance and parser are created.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4,
                31, 1, "", TCSportPath.class.getName());
        // Assigned before PARSER, since the parser's newBuilder call reads DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new TCSportPath();
        PARSER = new AbstractParser<TCSportPath>() {
            @Override
            public TCSportPath parsePartialFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                Builder builder = TCSportPath.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the points and time read so far are attached as the unfinished
                    // message, so callers can see how far parsing got.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // buildPartial skips the initialization check, which would always pass for this
                // message anyway.
                return builder.buildPartial();
            }
        };
    }

}
