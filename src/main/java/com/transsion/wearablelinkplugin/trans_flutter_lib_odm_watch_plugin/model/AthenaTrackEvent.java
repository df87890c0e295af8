/*
 * Defines an immutable protobuf message that holds one int32 eventKey and an int32-to-int32
 * eventMap, plus a mutable Builder that assembles it. A Builder records which fields were touched
 * in bitField0_, and buildPartial copies only those fields into a new message, freezing the map it
 * hands over. Parsing goes through PARSER: it creates a Builder, feeds it tag by tag through
 * mergeFrom(CodedInputStream, ...), and returns buildPartial. writeTo and getSerializedSize run
 * the same path in reverse and skip a zero eventKey. Descriptors and reflective accessor tables
 * come from AthenaTrack.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Iterator;

/**
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent}
 */
public final class AthenaTrackEvent extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent)
        AthenaTrackEventOrBuilder {
    /**
     * Fixed at zero, so Java serialization does not fall back to a computed class hash.
     */
    private static final long serialVersionUID = 0L;

    static {
        // Runs when the class loads and throws if the linked protobuf runtime cannot serve code
        // generated for 4.31.1. Static blocks run in textual order, so this check runs before
        // DEFAULT_INSTANCE and PARSER are created further down.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                AthenaTrackEvent.class.getName());
    }

    /**
     * Called only from Builder.buildPartial. The superclass takes the builder's unknown fields,
     * and buildPartial0 copies eventKey_ and eventMap_ afterwards.
     */
    private AthenaTrackEvent(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used for the default instance: eventKey_ stays 0 and eventMap_ stays null, which
     * internalGetEventMap reads as an empty map.
     */
    private AthenaTrackEvent() {
    }

    public static AthenaTrackEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_descriptor;
    }

    /**
     * A null eventMap_ means no entries. The shared empty MapField is returned instead of
     * allocating one per message, so callers must only read the result.
     */
    private MapField<Integer, Integer>
    internalGetEventMap() {
        if (eventMap_ == null) {
            return MapField.emptyMapField(EventMapDefaultEntryHolder.defaultEntry);
        }
        return eventMap_;
    }

    /**
     * Reflection hook for map fields; 2 is the only map field number, and any other number throws.
     */
    @Override
    public MapFieldReflectionAccessor internalGetMapFieldReflection(
            int number) {
        switch (number) {
            case 2:
                return internalGetEventMap();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    /**
     * Binds the reflective accessors to this class and its Builder;
     * ensureFieldAccessorsInitialized does that setup on first use.
     */
    @Override
    public GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AthenaTrackEvent.class,
                        Builder.class);
    }

    public static final int EVENTKEY_FIELD_NUMBER = 1;
    /**
     * Zero is both the proto3 default and the value treated as absent: writeTo does not emit it
     * and mergeFrom(AthenaTrackEvent) does not copy it.
     */
    private int eventKey_ = 0;

    /**
     * <code>int32 eventKey = 1;</code>
     *
     * @return The eventKey.
     */
    @Override
    public int getEventKey() {
        return eventKey_;
    }

    public static final int EVENTMAP_FIELD_NUMBER = 2;

    /**
     * Holds the entry prototype that every parse, serialize and size step of eventMap uses. Key
     * and value are both encoded as int32 with default 0.
     */
    public static final class EventMapDefaultEntryHolder {
        static final MapEntry<Integer, Integer> defaultEntry =
                MapEntry.newDefaultInstance(
                        AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_EventMapEntry_descriptor,
                        WireFormat.FieldType.INT32,
                        0,
                        WireFormat.FieldType.INT32,
                        0);

        private EventMapDefaultEntryHolder() {
        }
    }

    /**
     * Stays null unless a Builder that touched the map built this message. Once assigned in
     * buildPartial0, it has already been made immutable.
     */
    @SuppressWarnings("serial")
    private MapField<Integer, Integer> eventMap_;

    @Override
    public int getEventMapCount() {
        return internalGetEventMap().getMap().size();
    }

    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @Override
    public boolean containsEventMap(int key) {
        return internalGetEventMap().getMap().containsKey(key);
    }

    /**
     * Use {@link #getEventMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Integer, Integer> getEventMap() {
        return getEventMapMap();
    }

    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @Override
    public java.util.Map<Integer, Integer> getEventMapMap() {
        return internalGetEventMap().getMap();
    }

    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @Override
    public int getEventMapOrDefault(
            int key,
            int defaultValue) {

        // getMap holds boxed Integers, so containsKey is checked before get to avoid unboxing a
        // null. Example: with key 5 absent and defaultValue -1, the result is -1.
        java.util.Map<Integer, Integer> map =
                internalGetEventMap().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @Override
    public int getEventMapOrThrow(int key) {

        java.util.Map<Integer, Integer> map =
                internalGetEventMap().getMap();
        // A missing key throws IllegalArgumentException with no message instead of returning a
        // default.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Three-state cache: -1 means not computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check cannot fail; the first call records 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Follows the proto3 scalar rule that 0 is not written. Example: eventKey 7 writes tag
        // byte 8 followed by varint 7, two bytes in total.
        if (eventKey_ != 0) {
            output.writeInt32(1, eventKey_);
        }
        // Writes each map entry as its own length-delimited field-2 record (tag 18), with the key
        // as entry field 1 and the value as entry field 2.
        GeneratedMessage
                .serializeIntegerMapTo(
                        output,
                        internalGetEventMap(),
                        EventMapDefaultEntryHolder.defaultEntry,
                        2);
        // Re-emits fields that were parsed but are unknown to this schema, so a parse-then-write
        // round trip keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. Caching is valid because a built message cannot
        // change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (eventKey_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, eventKey_);
        }
        // Sizes each entry the way serializeIntegerMapTo writes it; if the two drift apart, length
        // prefixes written by enclosing messages will be wrong. Example: entry {1:2} has a 4-byte
        // body (tag+varint for key, tag+varint for value), plus 1 tag byte and 1 length byte,
        // giving 6.
        Iterator<?> iterator = internalGetEventMap().getMap().entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry<Integer, Integer> entry =
                    (java.util.Map.Entry<Integer, Integer>) iterator.next();
            com.google.protobuf.MapEntry<Integer, Integer>
                    eventMap__ = EventMapDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream
                    .computeMessageSize(2, eventMap__);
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
        // Objects of another class go to the superclass comparison instead of returning false
        // directly.
        if (!(obj instanceof AthenaTrackEvent)) {
            return super.equals(obj);
        }
        AthenaTrackEvent other = (AthenaTrackEvent) obj;

        if (getEventKey()
                != other.getEventKey()) return false;
        // MapField equality compares contents, so a message whose map was never set equals one
        // holding an explicitly empty map.
        if (!internalGetEventMap().equals(
                other.internalGetEventMap())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks "not computed"; a real hash of 0 is simply recomputed on each call.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // eventKey is mixed in even when 0, while an empty map adds nothing, which matches equals
        // treating null and empty maps alike.
        hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = (37 * hash) + EVENTKEY_FIELD_NUMBER;
        hash = (53 * hash) + getEventKey();
        if (!internalGetEventMap().getMap().isEmpty()) {
            hash = (37 * hash) + EVENTMAP_FIELD_NUMBER;
            hash = (53 * hash) + internalGetEventMap().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. Byte-based inputs report malformed data as
     * InvalidProtocolBufferException.
     */
    public static AthenaTrackEvent parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AthenaTrackEvent parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AthenaTrackEvent parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AthenaTrackEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AthenaTrackEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AthenaTrackEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream inputs go through parseWithIOException, which unwraps wrapped I/O errors and rethrows
     * them as plain IOException.
     */
    public static AthenaTrackEvent parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static AthenaTrackEvent parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix and reads exactly that many bytes, so several messages can be
     * read back to back from one stream; returns null if the stream ends before the prefix.
     */
    public static AthenaTrackEvent parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AthenaTrackEvent parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AthenaTrackEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static AthenaTrackEvent parseFrom(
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
        // toBuilder on the default instance yields a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AthenaTrackEvent prototype) {
        // Merges the prototype into a fresh Builder; a zero eventKey is not copied, which gives
        // the same result because 0 is the default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so the mergeFrom call is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Ties the new Builder to a parent builder, which onChanged notifies when this one is
        // edited.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent)
            AthenaTrackEventOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_descriptor;
        }

        @Override
        public MapFieldReflectionAccessor internalGetMapFieldReflection(
                int number) {
            switch (number) {
                case 2:
                    return internalGetEventMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        /**
         * Unlike the read-only variant, this allocates or copies the map so it can be written, and
         * marks field 2 as set.
         */
        @Override
        public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
                int number) {
            switch (number) {
                case 2:
                    return internalGetMutableEventMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AthenaTrackEvent.class,
                            Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent.newBuilder()
        private Builder() {

        }

        /**
         * Used when this message is edited inside an enclosing builder; the parent is told about
         * changes through onChanged.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            super.clear();
            // With no bits set, buildPartial would copy nothing into the next message.
            bitField0_ = 0;
            eventKey_ = 0;
            // Going through internalGetMutableEventMap sets bit 0x2 again. It also copies a map
            // that an earlier build froze, so messages already built keep their entries.
            internalGetMutableEventMap().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_AthenaTrackEvent_descriptor;
        }

        @Override
        public AthenaTrackEvent getDefaultInstanceForType() {
            return AthenaTrackEvent.getDefaultInstance();
        }

        @Override
        public AthenaTrackEvent build() {
            AthenaTrackEvent result = buildPartial();
            // isInitialized always returns true here, so this throw cannot occur; build gives the
            // same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AthenaTrackEvent buildPartial() {
            AthenaTrackEvent result = new AthenaTrackEvent(this);
            // If no field was touched, the message keeps its defaults and no copying is done.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Marks this builder clean, so the next change notifies the parent builder again.
            onBuilt();
            return result;
        }

        /**
         * Bit 0x1 stands for eventKey and bit 0x2 for eventMap; only fields whose bit is set are
         * copied.
         */
        private void buildPartial0(AthenaTrackEvent result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.eventKey_ = eventKey_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                // The message shares the builder's MapField instead of copying it. makeImmutable
                // freezes it, so the builder's next map edit sees isMutable false and copies
                // first, and the built message never changes.
                result.eventMap_ = internalGetEventMap();
                result.eventMap_.makeImmutable();
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other Message types with a matching descriptor go through the superclass's
            // reflective field-by-field merge.
            if (other instanceof AthenaTrackEvent) {
                return mergeFrom((AthenaTrackEvent) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AthenaTrackEvent other) {
            // Identity check against the default instance, which has nothing to merge.
            if (other == AthenaTrackEvent.getDefaultInstance()) return this;
            // A nonzero value overwrites and zero leaves the builder alone. Example: the builder
            // holds 5 and other holds 0, so the builder keeps 5.
            if (other.getEventKey() != 0) {
                setEventKey(other.getEventKey());
            }
            // Entries from other replace entries with the same key and other keys stay. Example:
            // {1:1, 2:2} merged with {2:9} gives {1:1, 2:9}.
            internalGetMutableEventMap().mergeFrom(
                    other.internalGetEventMap());
            // Set even when other's map is empty, so buildPartial hands this map to the next
            // message.
            bitField0_ |= 0x00000002;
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
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, and readTag returns 0 at end of
                    // input. So 8 is field 1 as a varint and 18 is field 2 as a length-delimited
                    // entry.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // If field 1 appears more than once, the last value read wins.
                            eventKey_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 18: {
                            com.google.protobuf.MapEntry<Integer, Integer>
                                    eventMap__ = input.readMessage(
                                    EventMapDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            // A repeated key in the stream replaces the value from the earlier
                            // entry.
                            internalGetMutableEventMap().getMutableMap().put(
                                    eventMap__.getKey(), eventMap__.getValue());
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Unrecognized tags are kept as unknown fields; false means an
                            // end-group tag was reached, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Turns an I/O error that arrived wrapped in InvalidProtocolBufferException back
                // into the original IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about fields
                // merged before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Records which fields were set since the last clear: 0x1 for eventKey, 0x2 for eventMap.
         */
        private int bitField0_;

        private int eventKey_;

        /**
         * <code>int32 eventKey = 1;</code>
         *
         * @return The eventKey.
         */
        @Override
        public int getEventKey() {
            return eventKey_;
        }

        /**
         * <code>int32 eventKey = 1;</code>
         *
         * @param value The eventKey to set.
         * @return This builder for chaining.
         */
        public Builder setEventKey(int value) {

            // Setting 0 still sets the bit, so buildPartial copies the 0, which gives the same
            // message as the default.
            eventKey_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>int32 eventKey = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEventKey() {
            // Clears the bit and the value together, so buildPartial leaves the message's eventKey
            // at 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            eventKey_ = 0;
            onChanged();
            return this;
        }

        private MapField<Integer, Integer> eventMap_;

        private MapField<Integer, Integer>
        internalGetEventMap() {
            // Read-only view for the builder; returns the shared empty MapField without allocating
            // and without marking the field as set.
            if (eventMap_ == null) {
                return MapField.emptyMapField(
                        EventMapDefaultEntryHolder.defaultEntry);
            }
            return eventMap_;
        }

        /**
         * Copy-on-write: allocates on first use and copies a map frozen by an earlier build. Every
         * call also marks field 2 as set and notifies the parent.
         */
        private MapField<Integer, Integer>
        internalGetMutableEventMap() {
            if (eventMap_ == null) {
                eventMap_ = MapField.newMapField(
                        EventMapDefaultEntryHolder.defaultEntry);
            }
            if (!eventMap_.isMutable()) {
                eventMap_ = eventMap_.copy();
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return eventMap_;
        }

        @Override
        public int getEventMapCount() {
            return internalGetEventMap().getMap().size();
        }

        /**
         * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
         */
        @Override
        public boolean containsEventMap(int key) {

            return internalGetEventMap().getMap().containsKey(key);
        }

        /**
         * Use {@link #getEventMapMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Integer, Integer> getEventMap() {
            return getEventMapMap();
        }

        /**
         * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
         */
        @Override
        public java.util.Map<Integer, Integer> getEventMapMap() {
            return internalGetEventMap().getMap();
        }

        /**
         * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
         */
        @Override
        public int getEventMapOrDefault(
                int key,
                int defaultValue) {

            java.util.Map<Integer, Integer> map =
                    internalGetEventMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
         */
        @Override
        public int getEventMapOrThrow(int key) {

            java.util.Map<Integer, Integer> map =
                    internalGetEventMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearEventMap() {
            // internalGetMutableEventMap sets bit 0x2 again right after it is cleared, so this
            // ends with an empty map that the next build hands to the message.
            bitField0_ = (bitField0_ & ~0x00000002);
            internalGetMutableEventMap().getMutableMap().clear();
            return this;
        }

        /**
         * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
         */
        public Builder removeEventMap(int key) {

            // Removing a key that is not present changes no entries but still marks the map field
            // as set.
            internalGetMutableEventMap().getMutableMap().remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public java.util.Map<Integer, Integer>
        getMutableEventMap() {
            // Returns the live backing map, so writes to it go into the next built message.
            bitField0_ |= 0x00000002;
            return internalGetMutableEventMap().getMutableMap();
        }

        /**
         * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
         */
        public Builder putEventMap(
                int key,
                int value) {

            // An existing key has its value replaced.
            internalGetMutableEventMap().getMutableMap().put(key, value);
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
         */

        public Builder putAllEventMap(
                java.util.Map<Integer, Integer> values) {
            // Keys already present are overwritten by the values from the argument.
            internalGetMutableEventMap().getMutableMap()
                    .putAll(values);
            bitField0_ |= 0x00000002;
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent)
    private static final AthenaTrackEvent DEFAULT_INSTANCE;

    static {
        // Built with the private no-argument constructor, so every field holds its default value.
        DEFAULT_INSTANCE = new AthenaTrackEvent();
    }

    @Override
    public AthenaTrackEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads into a fresh Builder and returns buildPartial. On any failure, it attaches what was
     * read so far as the unfinished message.
     */
    private static final Parser<AthenaTrackEvent>
            PARSER = new AbstractParser<AthenaTrackEvent>() {
        @Override
        public AthenaTrackEvent parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Callers can get the fields decoded before the error through
                // getUnfinishedMessage.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain I/O error is wrapped so this method only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; this message has no required fields, so
            // the result equals build.
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same parser that the static parseFrom methods use.
     */
    public static Parser<AthenaTrackEvent> parser() {
        return PARSER;
    }

    @Override
    public Parser<AthenaTrackEvent> getParserForType() {
        return PARSER;
    }
}
