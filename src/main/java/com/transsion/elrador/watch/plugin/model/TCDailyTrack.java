/*
 * Holds one day's tracking record as an immutable message with two fields: a map from int keys to
 * int values (field 1) and an ordered list of TCAthenaTrackEvent messages (field 2). Instances
 * come from the nested Builder, from the shared PARSER, or as the empty DEFAULT_INSTANCE. Parsing
 * runs Builder.mergeFrom over a CodedInputStream, and buildPartial then hands the builder's map
 * and list to a new message. The Builder records touched or owned fields in bitField0_ and keeps
 * the event list either as a plain list or inside a RepeatedFieldBuilder, one at a time.
 * Serialized size and hash code are cached on the built message because it does not change
 * afterwards.
 */
package com.transsion.elrador.watch.plugin.model;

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
import java.util.Map;

/**
 * Read-only view of one day's data; every change goes through Builder, which produces a new
 * instance on each build.
 */
public final class TCDailyTrack extends
        GeneratedMessage
        implements TCDailyTrackOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs at class load, before DEFAULT_INSTANCE is created, and checks that the protobuf
        // runtime on the classpath accepts code written for the stated major, minor and patch
        // level; a rejected level makes class initialization fail, so no instance can be created.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCDailyTrack.class.getName());
    }

        // Use TCDailyTrack.newBuilder() to construct.
        private TCDailyTrack(GeneratedMessage.Builder<?> builder) {
            // Passes the builder to the base class only; the map and list are copied in afterwards
            // by Builder.buildPartial through buildPartialRepeatedFields and buildPartial0.
            super(builder);
        }
        private TCDailyTrack() {
            // Called only for DEFAULT_INSTANCE: the list becomes the shared empty list, and
            // dayParameterMap_ stays null, which internalGetDayParameterMap reports as an empty
            // map.
            trackEventList_ = java.util.Collections.emptyList();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_descriptor;
        }

        @Override
        public MapFieldReflectionAccessor internalGetMapFieldReflection(
                int number) {
            // Reflection hook used by the base class to reach map fields by number; field 1 is the
            // only map field, so any other number is rejected with a RuntimeException.
            switch (number) {
                case 1:
                    return internalGetDayParameterMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCDailyTrack.class, Builder.class);
        }

        /**
         * Field number of the map, also mixed into hashCode when the map is non-empty.
         */
        public static final int DAYPARAMETERMAP_FIELD_NUMBER = 1;
        /**
         * Holds the prototype entry for field 1 with int32 key and int32 value, both defaulting to
         * 0; it serves to create empty maps, to measure and write entries, and to parse incoming
         * entries. As a nested holder it is initialized on first use rather than with the outer
         * class.
         */
        public static final class DayParameterMapDefaultEntryHolder {
            static final MapEntry<
                    Integer, Integer> defaultEntry =
                    MapEntry
                            .<Integer, Integer>newDefaultInstance(
                                    TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_DayParameterMapEntry_descriptor,
                                    WireFormat.FieldType.INT32,
                                    0,
                                    WireFormat.FieldType.INT32,
                                    0);

            /**
             * Blocks instantiation; the holder only carries the static entry.
             */
            private DayParameterMapDefaultEntryHolder() {}
        }
        /**
         * Null in DEFAULT_INSTANCE and in any message built while bit 0x1 of the builder was
         * clear; otherwise it is the frozen MapField handed over by buildPartial0.
         */
        @SuppressWarnings("serial")
        private MapField<
                Integer, Integer> dayParameterMap_;
        private MapField<Integer, Integer>
        internalGetDayParameterMap() {
            // Replaces a null field with an empty MapField built from the default entry, so no
            // reader ever has to handle null.
            if (dayParameterMap_ == null) {
                return MapField.emptyMapField(
                        DayParameterMapDefaultEntryHolder.defaultEntry);
            }
            return dayParameterMap_;
        }
        public int getDayParameterMapCount() {
            // Counts distinct keys; duplicate keys seen during parsing were already merged into
            // one entry.
            return internalGetDayParameterMap().getMap().size();
        }
        /**
         * <pre>
         * 当日参数map
         * </pre>
         *
         * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
         */
        @Override
        public boolean containsDayParameterMap(
                int key) {

            // The int key is boxed to Integer for the lookup in the underlying map.
            return internalGetDayParameterMap().getMap().containsKey(key);
        }
        /**
         * Use {@link #getDayParameterMapMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Integer, Integer> getDayParameterMap() {
            // Kept for callers of the older name; it returns exactly what getDayParameterMapMap
            // returns.
            return getDayParameterMapMap();
        }
        /**
         * <pre>
         * 当日参数map
         * </pre>
         *
         * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
         */
        @Override
        public java
                .util.Map<Integer, Integer> getDayParameterMapMap() {
            // Returns the map of the stored MapField without copying; to change it, build a new
            // message through toBuilder.
            return internalGetDayParameterMap().getMap();
        }
        /**
         * <pre>
         * 当日参数map
         * </pre>
         *
         * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
         */
        @Override
        public int getDayParameterMapOrDefault(
                int key,
                int defaultValue) {

            Map<Integer, Integer> map =
                    internalGetDayParameterMap().getMap();
            // Values are int32 and stored boxed, so after containsKey succeeds, get cannot yield
            // null for the unboxing. Example: with map {3=7}, key 3 and default -1 give 7, while
            // key 4 gives -1.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * 当日参数map
         * </pre>
         *
         * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
         */
        @Override
        public int getDayParameterMapOrThrow(
                int key) {

            Map<Integer, Integer> map =
                    internalGetDayParameterMap().getMap();
            if (!map.containsKey(key)) {
                // A missing key throws an IllegalArgumentException with no message; use
                // containsDayParameterMap first when absence is expected.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Field number of the event list, used in hashCode.
         */
        public static final int TRACKEVENTLIST_FIELD_NUMBER = 2;
        /**
         * Set only by Builder.buildPartialRepeatedFields or the no-arg constructor: the shared
         * empty list, an unmodifiable wrapper of the builder's list, or the list produced by
         * RepeatedFieldBuilder.build.
         */
        @SuppressWarnings("serial")
        private java.util.List<
                TCAthenaTrackEvent> trackEventList_;
        /**
         * <pre>
         * 当日打点事件列表
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
         */
        @Override
        public java
                .util.List<TCAthenaTrackEvent> getTrackEventListList() {
            // Returns the stored list itself, with no copy; it was made read-only or shared-empty
            // before this message was built.
            return trackEventList_;
        }
        /**
         * <pre>
         * 当日打点事件列表
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
         */
        @Override
        public java.util
                .List<? extends TCAthenaTrackEventOrBuilder>
        getTrackEventListOrBuilderList() {
            // Same list object as getTrackEventListList, typed by the read-only interface that
            // each event implements.
            return trackEventList_;
        }
        /**
         * <pre>
         * 当日打点事件列表
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
         */
        @Override
        public int getTrackEventListCount() {
            // Count of events in arrival order; zero for the default instance.
            return trackEventList_.size();
        }
        /**
         * <pre>
         * 当日打点事件列表
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
         */
        @Override
        public TCAthenaTrackEvent getTrackEventList(int index) {
            // Index must lie in 0 to count minus one; otherwise the underlying list throws
            // IndexOutOfBoundsException.
            return trackEventList_.get(index);
        }
        /**
         * <pre>
         * 当日打点事件列表
         * </pre>
         *
         * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
         */
        @Override
        public TCAthenaTrackEventOrBuilder getTrackEventListOrBuilder(
                int index) {
            return trackEventList_.get(index);
        }

        /**
         * Cache of the initialization check: -1 not yet computed, 1 initialized, 0 not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field here is required, so the first call stores 1 and every later call returns
            // true from the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes each map entry as a nested key/value message under field 1, then each event
            // in list order under field 2, then any unknown fields kept from parsing, so output
            // stays in ascending field-number order with unrecognized data carried through.
            GeneratedMessage
                    .serializeIntegerMapTo(
                            output,
                            internalGetDayParameterMap(),
                            DayParameterMapDefaultEntryHolder.defaultEntry,
                            1);
            for (int i = 0; i < trackEventList_.size(); i++) {
                output.writeMessage(2, trackEventList_.get(i));
            }
            // Re-emits bytes for field numbers this type does not declare, so parsing and writing
            // again does not drop them.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; because the message cannot change after building,
            // the first computed value stays valid for later calls.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (java.util.Map.Entry<Integer, Integer> entry
                    : internalGetDayParameterMap().getMap().entrySet()) {
                // Builds a temporary entry message for each pair only to measure it. Example: key
                // 1 and value 5 encode as tag plus one byte each, 4 bytes, and computeMessageSize
                // adds one tag byte and one length byte, so that entry adds 6. A negative key or
                // value takes 10 bytes as a varint.
                com.google.protobuf.MapEntry<Integer, Integer>
                        dayParameterMap__ = DayParameterMapDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, dayParameterMap__);
            }
            // Each event adds one tag byte (field 2 fits in one byte), a varint length, and the
            // event's own serialized size.
            for (int i = 0; i < trackEventList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, trackEventList_.get(i));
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
            // Anything that is not a TCDailyTrack is compared by the base class instead.
            if (!(obj instanceof TCDailyTrack)) {
                return super.equals(obj);
            }
            TCDailyTrack other = (TCDailyTrack) obj;

            // Map equality ignores entry order; two messages with the same key/value pairs match
            // however the pairs arrived.
            if (!internalGetDayParameterMap().equals(
                    other.internalGetDayParameterMap())) return false;
            // List equality is order-sensitive, so the same events in a different order make the
            // messages unequal.
            if (!getTrackEventListList()
                    .equals(other.getTrackEventListList())) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks a hash not yet computed; a message whose real hash is 0 therefore
            // recomputes it on each call without changing the result.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Starts from 41 and the descriptor's hash, then for each non-empty field mixes in its
            // field number and contents with fixed multipliers. Empty fields add nothing, so a
            // message with an empty map and empty list hashes like the default instance, which
            // matches equals treating them as equal.
            hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (!internalGetDayParameterMap().getMap().isEmpty()) {
                hash = (37 * hash) + DAYPARAMETERMAP_FIELD_NUMBER;
                // Hashes the MapField itself, whose hash depends on its entries rather than their
                // order, keeping hashCode in line with equals.
                hash = (53 * hash) + internalGetDayParameterMap().hashCode();
            }
            if (getTrackEventListCount() > 0) {
                hash = (37 * hash) + TRACKEVENTLIST_FIELD_NUMBER;
                hash = (53 * hash) + getTrackEventListList().hashCode();
            }
            // Unknown fields are mixed in last, since equals also compares them.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload hands the input to PARSER; the in-memory forms surface malformed
         * data as InvalidProtocolBufferException.
         */
        public static TCDailyTrack parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TCDailyTrack parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TCDailyTrack parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TCDailyTrack parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TCDailyTrack parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TCDailyTrack parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream forms go through parseWithIOException, which reports read failures as the
         * IOException itself rather than a protobuf wrapper.
         */
        public static TCDailyTrack parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static TCDailyTrack parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back one after another from one stream.
         */
        public static TCDailyTrack parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TCDailyTrack parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads from a CodedInputStream that the caller positions and keeps open; other data may
         * follow in the stream.
         */
        public static TCDailyTrack parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static TCDailyTrack parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh empty builder, as the Message interface requires.
            return newBuilder();
        }
        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes the branch that returns a plain new Builder, so
            // nothing is merged.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(TCDailyTrack prototype) {
            // Starts empty and copies the prototype's map entries, events and unknown fields into
            // the new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance holds nothing to copy, so merging is skipped; any other
            // instance is merged into a fresh builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                AbstractMessage.BuilderParent parent) {
            // Builder tied to a parent builder so that edits here notify the enclosing builder.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDailyTrack}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                TCDailyTrackOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_descriptor;
            }

            @Override
            public MapFieldReflectionAccessor internalGetMapFieldReflection(
                    int number) {
                // Same field-number dispatch as on the message, but reading the builder's current
                // map.
                switch (number) {
                    case 1:
                        return internalGetDayParameterMap();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }
            @Override
            public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
                    int number) {
                // Returns the writable map, which copies a frozen map first and marks field 1 as
                // set.
                switch (number) {
                    case 1:
                        return internalGetMutableDayParameterMap();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }
            @Override
            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TCDailyTrack.class, Builder.class);
            }

// Construct using com.transsion.elrador.watch.plugin.model.TCDailyTrack.newBuilder()
            private Builder() {

            }

            private Builder(
                    AbstractMessage.BuilderParent parent) {
                // Registers the parent with the base builder for change notifications.
                super(parent);

            }
            @Override
            public Builder clear() {
                // Base clear resets unknown fields; the map is then emptied through the mutable
                // accessor, which sets bit 0x1 again, so the next build gets an empty map rather
                // than null.
                super.clear();
                bitField0_ = 0;
                internalGetMutableDayParameterMap().clear();
                // If per-element builders are in use, the RepeatedFieldBuilder is kept and only
                // emptied; otherwise the list goes back to the shared empty list.
                if (trackEventListBuilder_ == null) {
                    trackEventList_ = java.util.Collections.emptyList();
                } else {
                    trackEventList_ = null;
                    trackEventListBuilder_.clear();
                }
                // Clearing 0x2 marks the list as not owned, so the next add copies it into a new
                // ArrayList.
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyTrack_descriptor;
            }

            @Override
            public TCDailyTrack getDefaultInstanceForType() {
                return TCDailyTrack.getDefaultInstance();
            }

            @Override
            public TCDailyTrack build() {
                // Uses buildPartial and then checks initialization; since this type has no
                // required fields, the check passes and no exception is thrown here.
                TCDailyTrack result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TCDailyTrack buildPartial() {
                // Fills repeated fields first, whose step can clear bit 0x2, then the map if any
                // bit is still set, then lets the base builder record that a message was built.
                TCDailyTrack result = new TCDailyTrack(this);
                buildPartialRepeatedFields(result);
                // buildPartial0 acts only on bit 0x1; with no bits set the message keeps a null
                // map, read as empty.
                if (bitField0_ != 0) { buildPartial0(result); }
                onBuilt();
                return result;
            }

            /**
             * Transfers the event list into the result from whichever holder is active.
             */
            private void buildPartialRepeatedFields(TCDailyTrack result) {
                if (trackEventListBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        // After this the message and builder point at the same list; wrapping it
                        // read-only and clearing 0x2 forces the builder to copy before its next
                        // change, so later edits never reach the built message. Example: build
                        // with 3 events, then add one; the builder copies 3, appends to reach 4,
                        // and the message still has 3.
                        trackEventList_ = java.util.Collections.unmodifiableList(trackEventList_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.trackEventList_ = trackEventList_;
                } else {
                    // RepeatedFieldBuilder produces its own list of built messages for the result.
                    result.trackEventList_ = trackEventListBuilder_.build();
                }
            }

            private void buildPartial0(TCDailyTrack result) {
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // Hands the same MapField to the message and freezes it; the builder keeps the
                    // reference, and its mutable accessor copies it on the next change because
                    // isMutable is then false.
                    result.dayParameterMap_ = internalGetDayParameterMap();
                    result.dayParameterMap_.makeImmutable();
                }
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A TCDailyTrack takes the typed path below; any other message is merged field by
                // field through reflection by the base class.
                if (other instanceof TCDailyTrack) {
                    return mergeFrom((TCDailyTrack) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TCDailyTrack other) {
                // The default instance holds no data, so the merge is a no-op.
                if (other == TCDailyTrack.getDefaultInstance()) return this;
                // Entries from other overwrite equal keys here. Example: this {1=2} merged with
                // other {1=9, 4=4} gives {1=9, 4=4}.
                internalGetMutableDayParameterMap().mergeFrom(
                        other.internalGetDayParameterMap());
                // Bit 0x1 is set even when other's map was empty, so the next build passes a map.
                bitField0_ |= 0x00000001;
                if (trackEventListBuilder_ == null) {
                    if (!other.trackEventList_.isEmpty()) {
                        // With nothing here yet, the other message's read-only list is shared
                        // instead of copied; bit 0x2 stays clear so a later change copies it
                        // first.
                        if (trackEventList_.isEmpty()) {
                            trackEventList_ = other.trackEventList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            // Otherwise the list is made writable and other's events are appended
                            // after the existing ones in their order.
                            ensureTrackEventListIsMutable();
                            trackEventList_.addAll(other.trackEventList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.trackEventList_.isEmpty()) {
                        // An empty RepeatedFieldBuilder is disposed and the other list adopted
                        // directly; a new field builder is created only when
                        // alwaysUseFieldBuilders is on, and creating it takes over that list.
                        if (trackEventListBuilder_.isEmpty()) {
                            trackEventListBuilder_.dispose();
                            trackEventListBuilder_ = null;
                            trackEventList_ = other.trackEventList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            trackEventListBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            internalGetTrackEventListFieldBuilder() : null;
                        } else {
                            trackEventListBuilder_.addAllMessages(other.trackEventList_);
                        }
                    }
                }
                // Unknown fields from other are merged with those already held.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder in any state can be built.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected up front with NullPointerException.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag is field number shifted left 3 with the wire type in the low bits:
                        // 10 is field 1 length-delimited, 18 is field 2 length-delimited, and 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                com.google.protobuf.MapEntry<Integer, Integer>
                                        dayParameterMap__ = input.readMessage(
                                        DayParameterMapDefaultEntryHolder.defaultEntry.getParserForType(),
                                        extensionRegistry);
                                // Each entry arrives as its own nested message; a repeated key
                                // replaces the earlier value. Example: entries 2=1 then 2=8 leave
                                // {2=8}.
                                internalGetMutableDayParameterMap().getMutableMap().put(
                                        dayParameterMap__.getKey(), dayParameterMap__.getValue());
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                // Each event is parsed fully and appended, keeping wire order.
                                TCAthenaTrackEvent m =
                                        input.readMessage(
                                                TCAthenaTrackEvent.parser(),
                                                extensionRegistry);
                                if (trackEventListBuilder_ == null) {
                                    ensureTrackEventListIsMutable();
                                    trackEventList_.add(m);
                                } else {
                                    trackEventListBuilder_.addMessage(m);
                                }
                                break;
                            } // case 18
                            default: {
                                // Unknown tags are kept as unknown fields; parseUnknownField
                                // returns false only for an end-group tag, which ends this
                                // message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // When the parse error wraps an IOException, that IOException is rethrown
                    // instead.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and failure alike, so entries parsed before an error remain
                    // in the builder and the change is reported.
                    onChanged();
                } // finally
                return this;
            }
            /**
             * Bit 0x1: the map field has been touched and is handed over at build. Bit 0x2:
             * trackEventList_ is an ArrayList owned by this builder and may be changed in place.
             */
            private int bitField0_;

            /**
             * Null until the first write; reads then see an empty map.
             */
            private MapField<
                    Integer, Integer> dayParameterMap_;
            private MapField<Integer, Integer>
            internalGetDayParameterMap() {
                // Reads never create the map, so reading alone leaves bit 0x1 unchanged.
                if (dayParameterMap_ == null) {
                    return MapField.emptyMapField(
                            DayParameterMapDefaultEntryHolder.defaultEntry);
                }
                return dayParameterMap_;
            }
            private MapField<Integer, Integer>
            internalGetMutableDayParameterMap() {
                if (dayParameterMap_ == null) {
                    // Created on first write from the default entry.
                    dayParameterMap_ = MapField.newMapField(
                            DayParameterMapDefaultEntryHolder.defaultEntry);
                }
                // Copy-on-write: a map frozen by an earlier build, and shared with that message,
                // is copied before any change.
                if (!dayParameterMap_.isMutable()) {
                    dayParameterMap_ = dayParameterMap_.copy();
                }
                // Every call marks field 1 set and reports a change, even if the caller then only
                // reads.
                bitField0_ |= 0x00000001;
                onChanged();
                return dayParameterMap_;
            }
            public int getDayParameterMapCount() {
                return internalGetDayParameterMap().getMap().size();
            }
            /**
             * <pre>
             * 当日参数map
             * </pre>
             *
             * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
             */
            @Override
            public boolean containsDayParameterMap(
                    int key) {

                // Lookup on the current map, empty if never written.
                return internalGetDayParameterMap().getMap().containsKey(key);
            }
            /**
             * Use {@link #getDayParameterMapMap()} instead.
             */
            @Override
            @Deprecated
            public java.util.Map<Integer, Integer> getDayParameterMap() {
                return getDayParameterMapMap();
            }
            /**
             * <pre>
             * 当日参数map
             * </pre>
             *
             * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
             */
            @Override
            public java
                    .util.Map<Integer, Integer> getDayParameterMapMap() {
                return internalGetDayParameterMap().getMap();
            }
            /**
             * <pre>
             * 当日参数map
             * </pre>
             *
             * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
             */
            @Override
            public int getDayParameterMapOrDefault(
                    int key,
                    int defaultValue) {

                Map<Integer, Integer> map =
                        internalGetDayParameterMap().getMap();
                // Same lookup rule as on the message, applied to the builder's current map.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * 当日参数map
             * </pre>
             *
             * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
             */
            @Override
            public int getDayParameterMapOrThrow(
                    int key) {

                Map<Integer, Integer> map =
                        internalGetDayParameterMap().getMap();
                if (!map.containsKey(key)) {
                    // A missing key throws IllegalArgumentException with no message.
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }
            public Builder clearDayParameterMap() {
                // The bit is cleared, but the mutable accessor then sets it again, so after this
                // the next build still passes an empty map.
                bitField0_ = (bitField0_ & ~0x00000001);
                internalGetMutableDayParameterMap().getMutableMap()
                        .clear();
                return this;
            }
            /**
             * <pre>
             * 当日参数map
             * </pre>
             *
             * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
             */
            public Builder removeDayParameterMap(
                    int key) {

                // Removing a key that is absent leaves the map unchanged but still marks field 1
                // set.
                internalGetMutableDayParameterMap().getMutableMap()
                        .remove(key);
                return this;
            }
            /**
             * Use alternate mutation accessors instead.
             */
            @Deprecated
            public java.util.Map<Integer, Integer>
            getMutableDayParameterMap() {
                // Returns the live writable map; the change notification happens when it is
                // fetched.
                bitField0_ |= 0x00000001;
                return internalGetMutableDayParameterMap().getMutableMap();
            }
            /**
             * <pre>
             * 当日参数map
             * </pre>
             *
             * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
             */
            public Builder putDayParameterMap(
                    int key,
                    int value) {

                // Boxes both ints; an existing key gets its value replaced.
                internalGetMutableDayParameterMap().getMutableMap()
                        .put(key, value);
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <pre>
             * 当日参数map
             * </pre>
             *
             * <code>map&lt;int32, int32&gt; dayParameterMap = 1;</code>
             */
            public Builder putAllDayParameterMap(
                    Map<Integer, Integer> values) {
                // Copies every entry of values, later values replacing earlier ones for equal
                // keys.
                internalGetMutableDayParameterMap().getMutableMap()
                        .putAll(values);
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Starts as the shared empty list; until bit 0x2 is set the list must be treated as
             * read-only.
             */
            private java
                    .util.List<TCAthenaTrackEvent> trackEventList_ =
                    java.util.Collections.emptyList();
            private void ensureTrackEventListIsMutable() {
                // Copies the current list into a new ArrayList the first time it must change and
                // marks it owned with 0x2; later changes reuse that copy.
                if (!((bitField0_ & 0x00000002) != 0)) {
                    trackEventList_ = new java.util.ArrayList<TCAthenaTrackEvent>(trackEventList_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Null until a per-element builder is requested; once created it holds the events and
             * trackEventList_ is null.
             */
            private RepeatedFieldBuilder<
                    TCAthenaTrackEvent, TCAthenaTrackEvent.Builder, TCAthenaTrackEventOrBuilder> trackEventListBuilder_;

            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public java.util.List<TCAthenaTrackEvent> getTrackEventListList() {
                if (trackEventListBuilder_ == null) {
                    // Read-only wrapper so callers cannot change the builder's list through the
                    // returned view.
                    return java.util.Collections.unmodifiableList(trackEventList_);
                } else {
                    return trackEventListBuilder_.getMessageList();
                }
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public int getTrackEventListCount() {
                if (trackEventListBuilder_ == null) {
                    return trackEventList_.size();
                } else {
                    // Once the field builder exists, counts come from it because the plain list is
                    // null.
                    return trackEventListBuilder_.getCount();
                }
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public TCAthenaTrackEvent getTrackEventList(int index) {
                if (trackEventListBuilder_ == null) {
                    return trackEventList_.get(index);
                } else {
                    return trackEventListBuilder_.getMessage(index);
                }
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder setTrackEventList(
                    int index, TCAthenaTrackEvent value) {
                if (trackEventListBuilder_ == null) {
                    // Null events are rejected before the list is touched.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrackEventListIsMutable();
                    // Index must already exist; set replaces and never grows the list.
                    trackEventList_.set(index, value);
                    onChanged();
                } else {
                    trackEventListBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder setTrackEventList(
                    int index, TCAthenaTrackEvent.Builder builderForValue) {
                if (trackEventListBuilder_ == null) {
                    ensureTrackEventListIsMutable();
                    // Stores the event built from the given builder at that position.
                    trackEventList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    trackEventListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder addTrackEventList(TCAthenaTrackEvent value) {
                if (trackEventListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrackEventListIsMutable();
                    // Appends at the end, after copying the list if it was not yet owned.
                    trackEventList_.add(value);
                    onChanged();
                } else {
                    trackEventListBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder addTrackEventList(
                    int index, TCAthenaTrackEvent value) {
                if (trackEventListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTrackEventListIsMutable();
                    // Inserts and shifts later events right; index may equal the count to append.
                    trackEventList_.add(index, value);
                    onChanged();
                } else {
                    trackEventListBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder addTrackEventList(
                    TCAthenaTrackEvent.Builder builderForValue) {
                if (trackEventListBuilder_ == null) {
                    ensureTrackEventListIsMutable();
                    // Appends the event built from the given builder.
                    trackEventList_.add(builderForValue.build());
                    onChanged();
                } else {
                    trackEventListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder addTrackEventList(
                    int index, TCAthenaTrackEvent.Builder builderForValue) {
                if (trackEventListBuilder_ == null) {
                    ensureTrackEventListIsMutable();
                    // Inserts the built event at index, shifting later ones.
                    trackEventList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    trackEventListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder addAllTrackEventList(
                    Iterable<? extends TCAthenaTrackEvent> values) {
                if (trackEventListBuilder_ == null) {
                    ensureTrackEventListIsMutable();
                    // Appends each element of values in iteration order to the now-owned list.
                    AbstractMessageLite.Builder.addAll(
                            values, trackEventList_);
                    onChanged();
                } else {
                    trackEventListBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder clearTrackEventList() {
                if (trackEventListBuilder_ == null) {
                    // Drops to the shared empty list and clears ownership, so the next add starts
                    // a new copy.
                    trackEventList_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    // With the field builder active, it is emptied but kept.
                    trackEventListBuilder_.clear();
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public Builder removeTrackEventList(int index) {
                if (trackEventListBuilder_ == null) {
                    ensureTrackEventListIsMutable();
                    // Removes and shifts later events left; an out-of-range index throws from the
                    // list.
                    trackEventList_.remove(index);
                    onChanged();
                } else {
                    trackEventListBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public TCAthenaTrackEvent.Builder getTrackEventListBuilder(
                    int index) {
                // Forces the switch to RepeatedFieldBuilder; from then on all list operations on
                // this builder go through it.
                return internalGetTrackEventListFieldBuilder().getBuilder(index);
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public TCAthenaTrackEventOrBuilder getTrackEventListOrBuilder(
                    int index) {
                if (trackEventListBuilder_ == null) {
                    // Returns the stored event itself while no field builder exists.
                    return trackEventList_.get(index);  } else {
                    return trackEventListBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public java.util.List<? extends TCAthenaTrackEventOrBuilder>
            getTrackEventListOrBuilderList() {
                if (trackEventListBuilder_ != null) {
                    // With a field builder, elements may be live builders or built messages.
                    return trackEventListBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(trackEventList_);
                }
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public TCAthenaTrackEvent.Builder addTrackEventListBuilder() {
                // Appends a builder seeded from the default event and returns it; edits to it show
                // up in this list.
                return internalGetTrackEventListFieldBuilder().addBuilder(
                        TCAthenaTrackEvent.getDefaultInstance());
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public TCAthenaTrackEvent.Builder addTrackEventListBuilder(
                    int index) {
                // Inserts a default-seeded builder at index and returns it.
                return internalGetTrackEventListFieldBuilder().addBuilder(
                        index, TCAthenaTrackEvent.getDefaultInstance());
            }
            /**
             * <pre>
             * 当日打点事件列表
             * </pre>
             *
             * <code>repeated .com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent trackEventList = 2;</code>
             */
            public java.util.List<TCAthenaTrackEvent.Builder>
            getTrackEventListBuilderList() {
                // Creates the field builder if needed and exposes one builder per event.
                return internalGetTrackEventListFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    TCAthenaTrackEvent, TCAthenaTrackEvent.Builder, TCAthenaTrackEventOrBuilder>
            internalGetTrackEventListFieldBuilder() {
                if (trackEventListBuilder_ == null) {
                    // Passes the current list, whether it is owned (bit 0x2) so the field builder
                    // knows if it must copy before changing it, the parent for change notices, and
                    // the clean flag.
                    trackEventListBuilder_ = new RepeatedFieldBuilder<
                            TCAthenaTrackEvent, TCAthenaTrackEvent.Builder, TCAthenaTrackEventOrBuilder>(
                            trackEventList_,
                            ((bitField0_ & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    // Drops the plain list so the field builder is the sole holder; each accessor
                    // checks trackEventListBuilder_ first.
                    trackEventList_ = null;
                }
                return trackEventListBuilder_;
            }
        }

    /**
     * Empty message with a null map and the shared empty list; it anchors newBuilder,
     * getDefaultInstance and the no-op checks in toBuilder and mergeFrom.
     */
    private static final TCDailyTrack DEFAULT_INSTANCE;
    static {
        // Created in a static block before PARSER, after the version check has run.
        DEFAULT_INSTANCE = new TCDailyTrack();
    }

    public static TCDailyTrack getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser behind every parseFrom overload and the map-free parsing path.
     */
    private static final Parser<TCDailyTrack> PARSER =
            new AbstractParser<TCDailyTrack>() {
                @Override
                public TCDailyTrack parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Starts from an empty builder, so only data from this input ends up in the
                    // result.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches whatever was parsed before the failure, so callers can inspect
                        // partial data.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Converts a missing-required-field failure into the parse exception type,
                        // again with the partial message.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Any other read failure is wrapped so the parser reports a single
                        // exception type.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial skips the initialization check; for this type that check always
                    // passes anyway.
                    return builder.buildPartial();
                }
            };

    /**
     * Static access to the shared parser, used by other messages that embed this one.
     */
    public static Parser<TCDailyTrack> parser() {
        return PARSER;
    }

    @Override
    public Parser<TCDailyTrack> getParserForType() {
        // Instance access to the same shared parser.
        return PARSER;
    }

    @Override
    public TCDailyTrack getDefaultInstanceForType() {
        // Every instance reports the one shared empty default.
        return DEFAULT_INSTANCE;
    }

}
