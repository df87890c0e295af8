/*
 * Holds a message with two fields and converts it to and from the protobuf wire format: an
 * int-to-int map under field number 1, and an ordered list of AthenaTrackEvent messages under
 * field number 2. Reads go through the DailyTrack object, which offers no setters. Its map and
 * list are filled by the nested Builder, which hands its state to a new message in buildPartial
 * and copies any shared data before it next writes. Parsing runs the static PARSER, which fills a
 * fresh Builder from a CodedInputStream and returns its buildPartial result. Size and hash code
 * are cached on the message after their first computation.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Its static block must finish before any instance is used, since it checks the protobuf runtime
 * and then creates DEFAULT_INSTANCE and PARSER.
 */
public final class DailyTrack extends GeneratedMessage implements DailyTrackOrBuilder {

    public static final int DAYPARAMETERMAP_FIELD_NUMBER = 1;
    /**
     * Stays null when no map was handed over, as in DEFAULT_INSTANCE; every read goes through
     * internalGetDayParameterMap, which substitutes an empty map field.
     */
    private MapField<Integer, Integer> dayParameterMap_;
    public static final int TRACKEVENTLIST_FIELD_NUMBER = 2;
    /**
     * Assigned by Builder.buildPartialRepeatedFields; the no-arg constructor uses an empty list
     * instead.
     */
    private List<AthenaTrackEvent> trackEventList_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;
    private static final DailyTrack DEFAULT_INSTANCE;
    private static final Parser<DailyTrack> PARSER;
    private static final long serialVersionUID = 0L;

    /**
     * Called only from Builder.buildPartial, which fills the list and, when bits are set, the map
     * right after this returns.
     */
    private DailyTrack(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used for DEFAULT_INSTANCE; the map field is left null here and read through the empty
     * fallback.
     */
    private DailyTrack() {
        this.memoizedIsInitialized = (byte) -1;
        this.trackEventList_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_descriptor;
    }

    /**
     * Falling back to an empty map field built from the default entry lets the count, contains and
     * get methods work on a message whose map was never set.
     */
    private MapField<Integer, Integer> internalGetDayParameterMap() {
        return this.dayParameterMap_ == null ? MapField.emptyMapField(DailyTrack.DayParameterMapDefaultEntryHolder.defaultEntry) : this.dayParameterMap_;
    }

    /**
     * Gives reflection access to the map by field number; 1 is the only map field, so any other
     * number throws RuntimeException.
     */
    public MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
        switch (number) {
            case 1:
                return this.internalGetDayParameterMap();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    /**
     * Binds the shared accessor table to DailyTrack and its Builder on first use; later calls
     * return the already bound table.
     */
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_fieldAccessorTable.ensureFieldAccessorsInitialized(DailyTrack.class, DailyTrack.Builder.class);
    }

    public int getDayParameterMapCount() {
        return this.internalGetDayParameterMap().getMap().size();
    }

    public boolean containsDayParameterMap(int key) {
        return this.internalGetDayParameterMap().getMap().containsKey(key);
    }

    @Deprecated
    public Map<Integer, Integer> getDayParameterMap() {
        return this.getDayParameterMapMap();
    }

    public Map<Integer, Integer> getDayParameterMapMap() {
        return this.internalGetDayParameterMap().getMap();
    }

    /**
     * For a map holding {3=7}, a call with key 3 and default 0 returns 7, and a call with key 4
     * returns 0.
     */
    public int getDayParameterMapOrDefault(int key, int defaultValue) {
        Map<Integer, Integer> map = this.internalGetDayParameterMap().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * A missing key throws IllegalArgumentException with no message; a key stored with value 0
     * returns 0 normally.
     */
    public int getDayParameterMapOrThrow(int key) {
        Map<Integer, Integer> map = this.internalGetDayParameterMap().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        } else {
            return map.get(key);
        }
    }

    /**
     * Returns the stored list without copying it.
     */
    public List<AthenaTrackEvent> getTrackEventListList() {
        return this.trackEventList_;
    }

    public List<? extends AthenaTrackEventOrBuilder> getTrackEventListOrBuilderList() {
        return this.trackEventList_;
    }

    public int getTrackEventListCount() {
        return this.trackEventList_.size();
    }

    /**
     * Throws IndexOutOfBoundsException when index is below 0 or not less than
     * getTrackEventListCount.
     */
    public AthenaTrackEvent getTrackEventList(int index) {
        return (AthenaTrackEvent)this.trackEventList_.get(index);
    }

    public AthenaTrackEventOrBuilder getTrackEventListOrBuilder(int index) {
        return (AthenaTrackEventOrBuilder)this.trackEventList_.get(index);
    }

    /**
     * Every path shown returns true: the -1 branch records 1, and nothing stores 0.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes each map entry as a nested entry message under field 1, then each event under field 2
     * in list order, then any unknown fields kept from parsing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        GeneratedMessage.serializeIntegerMapTo(output, this.internalGetDayParameterMap(), DailyTrack.DayParameterMapDefaultEntryHolder.defaultEntry, 1);

        for(int i = 0; i < this.trackEventList_.size(); ++i) {
            output.writeMessage(2, this.trackEventList_.get(i));
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * A memoizedSize of -1 means not yet computed. The sum must count exactly what writeTo writes,
     * because this value becomes the length prefix when the message is nested or written
     * delimited.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            // iterates over the entries of the map field
            for(Iterator iterator = this.internalGetDayParameterMap().getMap().entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<Integer, Integer> entry = (Map.Entry<Integer, Integer>)iterator.next();
                // Builds a throwaway entry message only to measure it. For key 1 and value 5, the
                // key and value take 2 bytes each (tag plus one-byte varint). The entry body is
                // therefore 4 bytes, and with its own tag and length byte it counts as 6.
                size += CodedOutputStream.computeMessageSize(1, DailyTrack.DayParameterMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }

            for(int i = 0; i < this.trackEventList_.size(); ++i) {
                // computeMessageSize adds each event's tag and length prefix to its own size.
                size += CodedOutputStream.computeMessageSize(2, this.trackEventList_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            // Cached because nothing in the message changes after build, so later calls return
            // this sum at once.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares map contents, then the event lists element by element, then unknown fields; any
     * object that is not a DailyTrack is passed to the superclass equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DailyTrack)) {
            return super.equals(obj);
        } else {
            DailyTrack other = (DailyTrack)obj;
            if (!this.internalGetDayParameterMap().equals(other.internalGetDayParameterMap())) {
                return false;
            } else if (!this.getTrackEventListList().equals(other.getTrackEventListList())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * A memoizedHashCode of 0 means not yet computed, so a hash that happens to come out as 0 is
     * recomputed on every call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + this.getDescriptor().hashCode();
            // Each non-empty field mixes in its field number (1 here, 2 below) through
            // FieldHasher.hashField before adding its contents. An empty map or list adds nothing,
            // and messages that are equal by equals get the same hash.
            if (!this.internalGetDayParameterMap().getMap().isEmpty()) {
                hash = FieldHasher.hashField(hash, 37, 1, 53);
                hash = hash + this.internalGetDayParameterMap().hashCode();
            }

            if (this.getTrackEventListCount() > 0) {
                hash = FieldHasher.hashField(hash, 37, 2, 53);
                hash = hash + this.getTrackEventListList().hashCode();
            }

            // Unknown fields go in last, matching their place in equals.
            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Each parseFrom overload hands its input to PARSER, which throws
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static DailyTrack parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DailyTrack)PARSER.parseFrom(data);
    }

    public static DailyTrack parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DailyTrack)PARSER.parseFrom(data, extensionRegistry);
    }

    public static DailyTrack parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DailyTrack)PARSER.parseFrom(data);
    }

    public static DailyTrack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DailyTrack)PARSER.parseFrom(data, extensionRegistry);
    }

    public static DailyTrack parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DailyTrack)PARSER.parseFrom(data);
    }

    public static DailyTrack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DailyTrack)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so a failure of the stream itself
     * surfaces as a plain IOException rather than as bad data.
     */
    public static DailyTrack parseFrom(InputStream input) throws IOException {
        return (DailyTrack)GeneratedMessage.parseWithIOException(PARSER, (InputStream)input);
    }

    public static DailyTrack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DailyTrack)GeneratedMessage.parseWithIOException(PARSER, (InputStream)input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then only that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static DailyTrack parseDelimitedFrom(InputStream input) throws IOException {
        return (DailyTrack)GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static DailyTrack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DailyTrack)GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DailyTrack parseFrom(CodedInputStream input) throws IOException {
        return (DailyTrack)GeneratedMessage.parseWithIOException(PARSER, (CodedInputStream)input);
    }

    public static DailyTrack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DailyTrack)GeneratedMessage.parseWithIOException(PARSER, (CodedInputStream)input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype's map entries, events and unknown fields into a fresh Builder. The
     * shared event list is copied before the Builder writes to it, so later Builder changes leave
     * the prototype as it was.
     */
    public static Builder newBuilder(DailyTrack prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check skips mergeFrom for the default instance, which has nothing to copy.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Returns a Builder attached to a parent builder, which it notifies through onChanged when it
     * changes.
     */
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static DailyTrack getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DailyTrack> parser() {
        return PARSER;
    }

    public Parser<DailyTrack> getParserForType() {
        return PARSER;
    }

    public DailyTrack getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Checks the linked protobuf runtime against the one these classes need before any
        // instance exists; a mismatch throws from this static block.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", DailyTrack.class.getName());
        // Built with the no-arg constructor, so it has an empty event list and a null map.
        DEFAULT_INSTANCE = new DailyTrack();
        PARSER = new AbstractParser<DailyTrack>() {
            // On failure, the thrown exception carries buildPartial's result, so callers can see
            // the fields read before the error. UninitializedMessageException and plain
            // IOException are both turned into InvalidProtocolBufferException.
            public DailyTrack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = DailyTrack.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // Returns the partial build, skipping the isInitialized check that build makes.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Holds the map's prototype entry, which is used for parsing, sizing, writing and empty
     * fallbacks.
     */
    public static final class DayParameterMapDefaultEntryHolder {
        static final MapEntry<Integer, Integer> defaultEntry;

        static {
            Descriptors.Descriptor descriptor = AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_DayParameterMapEntry_descriptor;
            WireFormat.FieldType type = WireFormat.FieldType.INT32;
            Integer zero = 0;
            // Key and value are both INT32 with default 0, so an entry parsed without a key or
            // value yields 0 for the missing part.
            defaultEntry = MapEntry.newDefaultInstance(descriptor, type, zero, type, zero);
        }

        private DayParameterMapDefaultEntryHolder() {
        }
    }

    /**
     * Gathers map entries and events, then hands them to a new DailyTrack in buildPartial.
     * Afterwards the built message shares the Builder's list and map, so both are copied before
     * the Builder next writes to them.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements DailyTrackOrBuilder {
        /**
         * Bit 0 (value 1) marks the map for transfer in buildPartial0. Bit 1 (value 2) means
         * trackEventList_ is this Builder's own ArrayList and may be written in place; -2 and -3
         * clear those bits.
         */
        private int bitField0_;
        private MapField<Integer, Integer> dayParameterMap_;
        private List<AthenaTrackEvent> trackEventList_;
        /**
         * Null until a method needs nested builders. From then on it holds the events and
         * trackEventList_ is null, so each list method checks which one is active.
         */
        private RepeatedFieldBuilder<AthenaTrackEvent, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder, AthenaTrackEventOrBuilder> trackEventListBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_descriptor;
        }

        private MapField<Integer, Integer> internalGetDayParameterMap() {
            return this.dayParameterMap_ == null ? MapField.emptyMapField(DayParameterMapDefaultEntryHolder.defaultEntry) : this.dayParameterMap_;
        }

        /**
         * Creates the map on first use and copies it when buildPartial has made the current one
         * immutable, so a message already built keeps its entries. It then sets bit 0 so the next
         * buildPartial hands the map over.
         */
        private MapField<Integer, Integer> internalGetMutableDayParameterMap() {
            if (this.dayParameterMap_ == null) {
                this.dayParameterMap_ = MapField.newMapField(DayParameterMapDefaultEntryHolder.defaultEntry);
            }

            if (!this.dayParameterMap_.isMutable()) {
                this.dayParameterMap_ = this.dayParameterMap_.copy();
            }

            this.bitField0_ |= 1;
            this.onChanged();
            return this.dayParameterMap_;
        }

        public int getDayParameterMapCount() {
            return this.internalGetDayParameterMap().getMap().size();
        }

        @Deprecated
        public Map<Integer, Integer> getDayParameterMap() {
            return this.getDayParameterMapMap();
        }

        public Map<Integer, Integer> getDayParameterMapMap() {
            return this.internalGetDayParameterMap().getMap();
        }

        public int getDayParameterMapOrDefault(int key, int defaultValue) {
            Map<Integer, Integer> map = this.internalGetDayParameterMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public int getDayParameterMapOrThrow(int key) {
            Map<Integer, Integer> map = this.internalGetDayParameterMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return map.get(key);
            }
        }

        public boolean containsDayParameterMap(int key) {
            return this.internalGetDayParameterMap().getMap().containsKey(key);
        }

        @Deprecated
        public Map<Integer, Integer> getMutableDayParameterMap() {
            // Returns the live writable map; changes made through it land in this Builder
            // directly.
            this.bitField0_ |= 1;
            return this.internalGetMutableDayParameterMap().getMutableMap();
        }

        /**
         * Putting a key that already exists replaces its earlier value.
         */
        public Builder putDayParameterMap(int key, int value) {
            this.internalGetMutableDayParameterMap().getMutableMap().put(key, value);
            this.bitField0_ |= 1;
            return this;
        }

        /**
         * Removing a key that is not present leaves the map's entries unchanged.
         */
        public Builder removeDayParameterMap(int key) {
            this.internalGetMutableDayParameterMap().getMutableMap().remove(key);
            return this;
        }

        public Builder putAllDayParameterMap(Map<Integer, Integer> values) {
            this.internalGetMutableDayParameterMap().getMutableMap().putAll(values);
            this.bitField0_ |= 1;
            return this;
        }

        /**
         * Empties the writable map in place rather than replacing the map field object.
         */
        public Builder clearDayParameterMap() {
            this.bitField0_ &= -2;
            this.internalGetMutableDayParameterMap().getMutableMap().clear();
            return this;
        }

        public List<AthenaTrackEvent> getTrackEventListList() {
            // Without nested builders, the list is wrapped as unmodifiable so callers cannot
            // change the Builder's list through it; with them, the field builder supplies the
            // messages.
            return this.trackEventListBuilder_ == null ? Collections.unmodifiableList(this.trackEventList_) : this.trackEventListBuilder_.getMessageList();
        }

        public int getTrackEventListCount() {
            return this.trackEventListBuilder_ == null ? this.trackEventList_.size() : this.trackEventListBuilder_.getCount();
        }

        public AthenaTrackEvent getTrackEventList(int index) {
            return this.trackEventListBuilder_ == null ? (AthenaTrackEvent)this.trackEventList_.get(index) : this.trackEventListBuilder_.getMessage(index);
        }

        /**
         * On the plain-list path, a null value throws NullPointerException before the list is
         * touched.
         */
        public Builder setTrackEventList(int index, AthenaTrackEvent value) {
            if (this.trackEventListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Copies first, because trackEventList_ may be the shared empty list or a list
                // shared with a built or merged message.
                this.ensureTrackEventListIsMutable();
                this.trackEventList_.set(index, value);
                this.onChanged();
            } else {
                this.trackEventListBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * builderForValue is built at this point, so later changes to it do not reach this list.
         */
        public Builder setTrackEventList(int index, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder builderForValue) {
            if (this.trackEventListBuilder_ == null) {
                this.ensureTrackEventListIsMutable();
                this.trackEventList_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.trackEventListBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addTrackEventList(AthenaTrackEvent value) {
            if (this.trackEventListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureTrackEventListIsMutable();
                this.trackEventList_.add(value);
                this.onChanged();
            } else {
                this.trackEventListBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addTrackEventList(int index, AthenaTrackEvent value) {
            if (this.trackEventListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureTrackEventListIsMutable();
                this.trackEventList_.add(index, value);
                this.onChanged();
            } else {
                this.trackEventListBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addTrackEventList(com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder builderForValue) {
            if (this.trackEventListBuilder_ == null) {
                this.ensureTrackEventListIsMutable();
                this.trackEventList_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.trackEventListBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addTrackEventList(int index, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder builderForValue) {
            if (this.trackEventListBuilder_ == null) {
                this.ensureTrackEventListIsMutable();
                this.trackEventList_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.trackEventListBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends every element of values after the current events, in iteration order.
         */
        public Builder addAllTrackEventList(Iterable<? extends AthenaTrackEvent> values) {
            if (this.trackEventListBuilder_ == null) {
                this.ensureTrackEventListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.trackEventList_);
                this.onChanged();
            } else {
                this.trackEventListBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Replaces the list instead of clearing it, since the old list may be shared. Bit 1 is
         * cleared, so the next add starts a new ArrayList.
         */
        public Builder clearTrackEventList() {
            if (this.trackEventListBuilder_ == null) {
                this.trackEventList_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
            } else {
                this.trackEventListBuilder_.clear();
            }

            return this;
        }

        /**
         * Later elements shift down by one, so their indices drop by one.
         */
        public Builder removeTrackEventList(int index) {
            if (this.trackEventListBuilder_ == null) {
                this.ensureTrackEventListIsMutable();
                this.trackEventList_.remove(index);
                this.onChanged();
            } else {
                this.trackEventListBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Switches the list to field-builder mode; edits made through the returned builder appear
         * in the next build.
         */
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder getTrackEventListBuilder(int index) {
            return (com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder)this.internalGetTrackEventListFieldBuilder().getBuilder(index);
        }

        public AthenaTrackEventOrBuilder getTrackEventListOrBuilder(int index) {
            return this.trackEventListBuilder_ == null ? (AthenaTrackEventOrBuilder)this.trackEventList_.get(index) : (AthenaTrackEventOrBuilder)this.trackEventListBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends AthenaTrackEventOrBuilder> getTrackEventListOrBuilderList() {
            return this.trackEventListBuilder_ != null ? this.trackEventListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.trackEventList_);
        }

        /**
         * Appends a nested builder that starts as the default AthenaTrackEvent and switches to
         * field-builder mode.
         */
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder addTrackEventListBuilder() {
            return (com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder)this.internalGetTrackEventListFieldBuilder().addBuilder(com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.getDefaultInstance());
        }

        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder addTrackEventListBuilder(int index) {
            return (com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder)this.internalGetTrackEventListFieldBuilder().addBuilder(index, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.getDefaultInstance());
        }

        public List<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder> getTrackEventListBuilderList() {
            return this.internalGetTrackEventListFieldBuilder().getBuilderList();
        }

        /**
         * Moves the current list into a new RepeatedFieldBuilder, telling it through bit 1 whether
         * the list is this Builder's own mutable copy. It then nulls trackEventList_ so no path
         * reads the list that was handed over.
         */
        private RepeatedFieldBuilder<AthenaTrackEvent, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.Builder, AthenaTrackEventOrBuilder> internalGetTrackEventListFieldBuilder() {
            if (this.trackEventListBuilder_ == null) {
                this.trackEventListBuilder_ = new RepeatedFieldBuilder(this.trackEventList_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                this.trackEventList_ = null;
            }

            return this.trackEventListBuilder_;
        }

        private Builder() {
            this.trackEventList_ = Collections.emptyList();
        }

        /**
         * Used by newBuilderForType(parent), so changes here are reported to that parent.
         */
        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.trackEventList_ = Collections.emptyList();
        }

        public MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
            switch (number) {
                case 1:
                    return this.internalGetDayParameterMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(int number) {
            switch (number) {
                case 1:
                    return this.internalGetMutableDayParameterMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_fieldAccessorTable.ensureFieldAccessorsInitialized(DailyTrack.class, Builder.class);
        }

        /**
         * Resets the map, the events and, through super.clear, the unknown fields. With a field
         * builder present, the list stays null and the field builder is emptied instead.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.internalGetMutableDayParameterMap().clear();
            if (this.trackEventListBuilder_ == null) {
                this.trackEventList_ = Collections.emptyList();
            } else {
                this.trackEventList_ = null;
                this.trackEventListBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_DailyTrack_descriptor;
        }

        public DailyTrack getDefaultInstanceForType() {
            return DailyTrack.getDefaultInstance();
        }

        /**
         * Builds first, then throws UninitializedMessageException if the result reports itself
         * uninitialized.
         */
        public DailyTrack build() {
            DailyTrack result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Creates the message, moves the events across, and moves the map only when some bit is
         * set, then calls onBuilt.
         */
        public DailyTrack buildPartial() {
            DailyTrack result = new DailyTrack(this);
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
        }

        /**
         * Wraps the Builder's own list as unmodifiable and clears bit 1, so message and Builder
         * share the list until the Builder's next write copies it.
         */
        private void buildPartialRepeatedFields(DailyTrack result) {
            if (this.trackEventListBuilder_ == null) {
                if ((this.bitField0_ & 2) != 0) {
                    this.trackEventList_ = Collections.unmodifiableList(this.trackEventList_);
                    this.bitField0_ &= -3;
                }

                result.trackEventList_ = this.trackEventList_;
            } else {
                result.trackEventList_ = this.trackEventListBuilder_.build();
            }

        }

        /**
         * Hands the map field to the message and makes it immutable; on its next write the Builder
         * sees isMutable false and copies it.
         */
        private void buildPartial0(DailyTrack result) {
            if ((this.bitField0_ & 1) != 0) {
                result.dayParameterMap_ = this.internalGetDayParameterMap();
                result.dayParameterMap_.makeImmutable();
            }

        }

        /**
         * A DailyTrack is merged field by field; any other Message goes through the superclass's
         * reflection-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof DailyTrack) {
                return this.mergeFrom((DailyTrack)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Entries from other overwrite equal keys here; other's events are appended after the
         * current ones.
         */
        public Builder mergeFrom(DailyTrack other) {
            if (other == DailyTrack.getDefaultInstance()) {
                return this;
            } else {
                this.internalGetMutableDayParameterMap().mergeFrom(other.internalGetDayParameterMap());
                this.bitField0_ |= 1;
                if (this.trackEventListBuilder_ == null) {
                    if (!other.trackEventList_.isEmpty()) {
                        // With an empty local list, other's list is shared outright and bit 1 is
                        // cleared, so the first later write copies it.
                        if (this.trackEventList_.isEmpty()) {
                            this.trackEventList_ = other.trackEventList_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureTrackEventListIsMutable();
                            this.trackEventList_.addAll(other.trackEventList_);
                        }

                        this.onChanged();
                    }
                } else if (!other.trackEventList_.isEmpty()) {
                    // An empty field builder is disposed of and other's list is shared, as above.
                    // A new field builder is made only when alwaysUseFieldBuilders is set.
                    if (this.trackEventListBuilder_.isEmpty()) {
                        this.trackEventListBuilder_.dispose();
                        this.trackEventListBuilder_ = null;
                        this.trackEventList_ = other.trackEventList_;
                        this.bitField0_ &= -3;
                        this.trackEventListBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetTrackEventListFieldBuilder() : null;
                    } else {
                        this.trackEventListBuilder_.addAllMessages(other.trackEventList_);
                    }
                }

                // Unknown fields from other are kept so they are written out again.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * Returns true without looking at any field.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tag after tag until the input ends, merging each known field into this Builder; an
         * extensionRegistry of null throws NullPointerException at once.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;

            try {
                while(!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10): one map entry read
                        // as a nested message.
                        case 10:
                            MapEntry<Integer, Integer> dayParameterMap = (MapEntry)input.readMessage(DailyTrack.DayParameterMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            // A key seen again replaces its earlier value, so the last entry for a
                            // key in the input wins.
                            this.internalGetMutableDayParameterMap().getMutableMap().put(dayParameterMap.getKey(), dayParameterMap.getValue());
                            this.bitField0_ |= 1;
                            break;
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18): one
                        // AthenaTrackEvent, appended in input order.
                        case 18:
                            AthenaTrackEvent m = (AthenaTrackEvent)input.readMessage(AthenaTrackEvent.parser(), extensionRegistry);
                            if (this.trackEventListBuilder_ == null) {
                                this.ensureTrackEventListIsMutable();
                                this.trackEventList_.add(m);
                            } else {
                                this.trackEventListBuilder_.addMessage(m);
                            }
                            break;
                        default:
                            // Unknown tags are stored so they are written back later;
                            // parseUnknownField returns false on an end-group tag, which also
                            // stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the parse error wraps one, so stream
                // failures are not reported as bad data.
                throw e.unwrapIOException();
            } finally {
                // Runs even after a failure, so parents learn of the fields merged before the
                // error.
                this.onChanged();
            }

            return this;
        }

        /**
         * Bit 1 set means trackEventList_ is already this Builder's own ArrayList. Otherwise the
         * list is copied once and the bit is set: after mergeFrom shares another message's three
         * events, for example, the first add copies them and appends the fourth to the copy.
         */
        private void ensureTrackEventListIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
                this.trackEventList_ = new ArrayList(this.trackEventList_);
                this.bitField0_ |= 2;
            }

        }

    }
}
