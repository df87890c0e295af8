/*
 * Defines an immutable protocol-buffer message holding two maps: one from string keys to string
 * values (field 1) and one from int keys to string values (field 2). Instances are built through
 * the nested Builder, which owns copy-on-write map fields and a bit mask that records which maps
 * were touched; buildPartial hands those maps to the message after freezing them. Bytes are read
 * by the Builder's tag loop, wrapped by the static PARSER that every parseFrom overload calls, and
 * written by writeTo, whose layout getSerializedSize measures and caches. Descriptors and the
 * reflection accessor table come from static fields on AthenaTrack.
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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

/**
 * <pre>
 * 事件字典表
 * </pre>
 *
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary}
 */
public final class EventDictionary extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary)
        EventDictionaryOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and checks the protobuf runtime on the classpath against
        // the gencode major, minor and patch given here, so a mismatched runtime fails at class
        // initialisation rather than during a later parse.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                EventDictionary.class.getName());
    }

    // Use EventDictionary.newBuilder() to construct.
    private EventDictionary(GeneratedMessage.Builder<?> builder) {
        // Only the Builder calls this; the map fields stay null here and are filled in afterwards
        // by buildPartial0 when the builder's bit mask says a map was touched.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, whose map fields stay null, so every accessor on it sees an
     * empty map through the internalGet helpers.
     */
    private EventDictionary() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is shared by the message and the Builder, so reflection, hashCode and the
        // accessor table all describe the same schema.
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public MapFieldReflectionAccessor internalGetMapFieldReflection(
            int number) {
        // Reflection looks map fields up by their schema number, so the cases must match
        // COMMONPARAMETERMAP_FIELD_NUMBER and EVENTKEYMAP_FIELD_NUMBER; any other number is a
        // programming error and throws.
        switch (number) {
            case 1:
                return internalGetCommonParameterMap();
            case 2:
                return internalGetEventKeyMap();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The table is filled on first use and binds reflective field access to this class and its
        // Builder.
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EventDictionary.class, EventDictionary.Builder.class);
    }

    public static final int COMMONPARAMETERMAP_FIELD_NUMBER = 1;

    @SuppressWarnings("serial")
    public static final class CommonParameterMapDefaultEntryHolder {
        /**
         * Holding the prototype entry in a nested class delays building it until a map is first
         * used, by the JVM's class-initialisation rules; its empty-string key and value serve only
         * as the entry type's prototype and as the seed for empty map fields.
         */
        static final MapEntry<String, String> defaultEntry =
                MapEntry.newDefaultInstance(
                        AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_CommonParameterMapEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");

        private CommonParameterMapDefaultEntryHolder() {
        }
    }

    @SuppressWarnings("serial")
    private MapField<String, String> commonParameterMap_;

    private MapField<String, String> internalGetCommonParameterMap() {
        // A null field stands for an empty map; an empty MapField is returned instead of null so
        // callers can always call getMap.
        if (commonParameterMap_ == null) {
            return MapField.emptyMapField(
                    CommonParameterMapDefaultEntryHolder.defaultEntry);
        }
        return commonParameterMap_;
    }

    @Override
    public int getCommonParameterMapCount() {
        // Counts entries of the current map; a message whose map was never set reports 0.
        return internalGetCommonParameterMap().getMap().size();
    }

    /**
     * <pre>
     * 公共参数映射
     * </pre>
     * <p>
     * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
     */
    @Override
    public boolean containsCommonParameterMap(
            String key) {
        // String keys are rejected when null before lookup, which keeps all key-taking accessors
        // consistent with the Builder's put, which also refuses null keys.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        return internalGetCommonParameterMap().getMap().containsKey(key);
    }

    /**
     * Use {@link #getCommonParameterMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getCommonParameterMap() {
        return getCommonParameterMapMap();
    }

    /**
     * <pre>
     * 公共参数映射
     * </pre>
     * <p>
     * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
     */
    @Override
    public java.util.Map<String, String> getCommonParameterMapMap() {
        return internalGetCommonParameterMap().getMap();
    }

    /**
     * <pre>
     * 公共参数映射
     * </pre>
     * <p>
     * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
     */
    @Override
    public /* nullable */
    String getCommonParameterMapOrDefault(
            String key,
            /* nullable */
            String defaultValue) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        java.util.Map<String, String> map =
                internalGetCommonParameterMap().getMap();
        // Uses containsKey before get so a present key is told apart from an absent one; e.g. with
        // {"lang":"en"}, key "lang" yields "en" and key "os" yields the caller's defaultValue,
        // which may itself be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * 公共参数映射
     * </pre>
     * <p>
     * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
     */
    @Override
    public String getCommonParameterMapOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        java.util.Map<String, String> map =
                internalGetCommonParameterMap().getMap();
        if (!map.containsKey(key)) {
            // Absence is signalled by an IllegalArgumentException without a message; callers that
            // expect missing keys should use getCommonParameterMapOrDefault instead.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int EVENTKEYMAP_FIELD_NUMBER = 2;

    @SuppressWarnings("serial")
    public static final class EventKeyMapDefaultEntryHolder {
        /**
         * The prototype entry for the int map uses int32 keys with 0 as the default key and an
         * empty string as the default value.
         */
        static final MapEntry<Integer, String> defaultEntry =
                MapEntry.newDefaultInstance(
                        AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_EventKeyMapEntry_descriptor,
                        WireFormat.FieldType.INT32,
                        0,
                        WireFormat.FieldType.STRING,
                        "");

        private EventKeyMapDefaultEntryHolder() {
        }
    }

    @SuppressWarnings("serial")
    private MapField<Integer, String> eventKeyMap_;

    private MapField<Integer, String> internalGetEventKeyMap() {
        if (eventKeyMap_ == null) {
            return MapField.emptyMapField(
                    EventKeyMapDefaultEntryHolder.defaultEntry);
        }
        return eventKeyMap_;
    }

    @Override
    public int getEventKeyMapCount() {
        return internalGetEventKeyMap().getMap().size();
    }

    /**
     * <pre>
     * 事件键映射，事件key用int表示
     * </pre>
     * <p>
     * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
     */
    @Override
    public boolean containsEventKeyMap(
            int key) {
        // The int key is autoboxed for the lookup, and since a primitive cannot be null no null
        // check is needed here.
        return internalGetEventKeyMap().getMap().containsKey(key);
    }

    /**
     * Use {@link #getEventKeyMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Integer, String> getEventKeyMap() {
        return getEventKeyMapMap();
    }

    /**
     * <pre>
     * 事件键映射，事件key用int表示
     * </pre>
     * <p>
     * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
     */
    @Override
    public java.util.Map<Integer, String> getEventKeyMapMap() {
        return internalGetEventKeyMap().getMap();
    }

    /**
     * <pre>
     * 事件键映射，事件key用int表示
     * </pre>
     * <p>
     * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
     */
    @Override
    public /* nullable */
    String getEventKeyMapOrDefault(
            int key,
            /* nullable */
            String defaultValue) {
        java.util.Map<Integer, String> map =
                internalGetEventKeyMap().getMap();
        // Same lookup-or-default logic as the string map; e.g. with {7:"click"}, key 7 gives
        // "click" and key 8 gives defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * 事件键映射，事件key用int表示
     * </pre>
     * <p>
     * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
     */
    @Override
    public String getEventKeyMapOrThrow(
            int key) {
        java.util.Map<Integer, String> map =
                internalGetEventKeyMap().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Caches the initialisation check: -1 means not yet computed, 1 means initialised and 0 means
     * not initialised.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always succeeds and stores 1 for later
        // calls.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes every field-1 entry as a nested entry message, then every field-2 entry, then any
        // unknown fields kept from parsing; getSerializedSize must count exactly these bytes in
        // the same grouping.
        GeneratedMessage
                .serializeStringMapTo(
                        output,
                        internalGetCommonParameterMap(),
                        CommonParameterMapDefaultEntryHolder.defaultEntry,
                        1);
        GeneratedMessage
                .serializeIntegerMapTo(
                        output,
                        internalGetEventKeyMap(),
                        EventKeyMapDefaultEntryHolder.defaultEntry,
                        2);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; the message is immutable, so the first computed size
        // stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each entry is sized as a length-delimited message; e.g. "a"->"b" gives an entry body of
        // 3 bytes for the key plus 3 for the value, and with a 1-byte tag and 1-byte length that
        // adds 8.
        Iterator iterator = internalGetCommonParameterMap().getMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            size = size + CodedOutputStream.computeMessageSize(1, CommonParameterMapDefaultEntryHolder.defaultEntry
                            .newBuilderForType()
                            .setKey((String) entry.getKey()).setValue((String) entry.getValue()).build());
        }
        Iterator eventKeyIterator = internalGetEventKeyMap().getMap().entrySet().iterator();
        while (eventKeyIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) eventKeyIterator.next();
            // Same sizing for int keys; e.g. 5->"x" gives a 2-byte key and a 3-byte value, so 1
            // tag byte plus 1 length byte plus 5 adds 7.
            size = size + CodedOutputStream.computeMessageSize(2, EventKeyMapDefaultEntryHolder.defaultEntry
                            .newBuilderForType()
                            .setKey((Integer) entry.getKey()).setValue((String) entry.getValue()).build());
        }
        size += getUnknownFields().getSerializedSize();
        // Unknown fields are counted so that the cached size matches what writeTo emits.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cuts the comparison, which also covers comparing DEFAULT_INSTANCE with
        // itself.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventDictionary)) {
            // Objects of another type are left to the superclass comparison instead of simply
            // returning false.
            return super.equals(obj);
        }
        EventDictionary other = (EventDictionary) obj;

        // Compares the MapField wrappers, so a null field and a set-but-empty field both compare
        // as empty maps.
        if (!internalGetCommonParameterMap().equals(
                other.internalGetCommonParameterMap())) return false;
        if (!internalGetEventKeyMap().equals(
                other.internalGetEventKeyMap())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash; if the computed hash happens to be 0, it is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Starts from 41 and mixes in the descriptor hash; with both maps empty and no unknown
        // fields the result is 29 * (19 * 41 + descriptorHash) + unknownFieldsHash.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Empty maps are skipped so an unset map and an empty map hash the same, which keeps
        // hashCode in line with equals.
        if (!internalGetCommonParameterMap().getMap().isEmpty()) {
            hash = (37 * hash) + COMMONPARAMETERMAP_FIELD_NUMBER;
            hash = (53 * hash) + internalGetCommonParameterMap().hashCode();
        }
        if (!internalGetEventKeyMap().getMap().isEmpty()) {
            hash = (37 * hash) + EVENTKEYMAP_FIELD_NUMBER;
            hash = (53 * hash) + internalGetEventKeyMap().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the in-memory sources report failures as
     * InvalidProtocolBufferException, while the stream sources below may also throw IOException.
     */
    public static EventDictionary parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EventDictionary parseFrom(ByteBuffer data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EventDictionary parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EventDictionary parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EventDictionary parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EventDictionary parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EventDictionary parseFrom(InputStream input)
            throws IOException {
        // The helper unwraps an IOException that PARSER wrapped, so a read failure from the stream
        // surfaces as an IOException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static EventDictionary parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static EventDictionary parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static EventDictionary parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static EventDictionary parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static EventDictionary parseFrom(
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
        // Every new builder starts from the default instance, which gives an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(EventDictionary prototype) {
        // Copies the prototype's maps and unknown fields into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new Builder is returned without a
        // merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder is notified of changes through onChanged when this builder is nested
        // in another.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 事件字典表
     * </pre>
     *
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary)
            EventDictionaryOrBuilder {
        /**
         * Same descriptor as the message's getDescriptor, so both sides of reflection agree.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        public MapFieldReflectionAccessor internalGetMapFieldReflection(
                int number) {
            switch (number) {
                case 1:
                    return internalGetCommonParameterMap();
                case 2:
                    return internalGetEventKeyMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        /**
         * Asking for mutable reflective access creates or copies the map and marks it as set, just
         * like the typed mutators.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
                int number) {
            switch (number) {
                case 1:
                    return internalGetMutableCommonParameterMap();
                case 2:
                    return internalGetMutableEventKeyMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EventDictionary.class, EventDictionary.Builder.class);
        }

        // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so that later onChanged calls reach it.
            super(parent);

        }

        @Override
        public Builder clear() {
            // Resets the mask, but the mutable accessors then set both bits again while clearing,
            // so the next build passes two empty but present maps to the message.
            super.clear();
            bitField0_ = 0;
            internalGetMutableCommonParameterMap().clear();
            internalGetMutableEventKeyMap().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_EventDictionary_descriptor;
        }

        @Override
        public EventDictionary getDefaultInstanceForType() {
            return EventDictionary.getDefaultInstance();
        }

        @Override
        public EventDictionary build() {
            // Kept for the message API contract; with no required fields, isInitialized never
            // fails here.
            EventDictionary result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EventDictionary buildPartial() {
            // Creates the message first and then copies state into it only when at least one map
            // was touched; otherwise the result keeps null maps and reads as empty.
            EventDictionary result = new EventDictionary(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Hands the builder's MapField objects to the result rather than copying their entries.
         */
        private void buildPartial0(EventDictionary result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.commonParameterMap_ =
                        internalGetCommonParameterMap();
                // Freezing the shared map means the builder's next mutable access makes a copy, so
                // later edits to the builder never reach the built message.
                result.commonParameterMap_.makeImmutable();
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.eventKeyMap_ = internalGetEventKeyMap();
                result.eventKeyMap_.makeImmutable();
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of another type goes through the generic reflective merge in the
            // superclass.
            if (other instanceof EventDictionary) {
                return mergeFrom((EventDictionary) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(EventDictionary other) {
            // Merging the default instance adds nothing, so the builder is returned unchanged and
            // no change notification is sent.
            if (other == EventDictionary.getDefaultInstance()) return this;
            // Entries from other are added to this builder's map, and for a key present in both
            // the value from other replaces the current one.
            internalGetMutableCommonParameterMap().mergeFrom(
                    other.internalGetCommonParameterMap());
            bitField0_ |= 0x00000001;
            internalGetMutableEventKeyMap().mergeFrom(
                    other.internalGetEventKeyMap());
            bitField0_ |= 0x00000002;
            // Unknown fields kept from other's parse are carried over so they are written out
            // again.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front, before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag combines field number and wire type as (number << 3) | type; 0 means
                    // end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                        case 10: {
                            com.google.protobuf.MapEntry<String, String>
                                    commonParameterMap__ = input.readMessage(
                                    CommonParameterMapDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            // Each entry arrives as its own small message; a repeated key
                            // overwrites the earlier value, so the last occurrence wins.
                            internalGetMutableCommonParameterMap().getMutableMap()
                                    .put(commonParameterMap__.getKey(), commonParameterMap__.getValue());
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
                        case 18: {
                            com.google.protobuf.MapEntry<Integer, String>
                                    eventKeyMap__ = input.readMessage(
                                    EventKeyMapDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            internalGetMutableEventKeyMap().getMutableMap()
                                    .put(eventKeyMap__.getKey(), eventKeyMap__.getValue());
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Unrecognised fields are kept in the unknown-field set; a false
                            // return means an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Parse errors that wrap an IOException are rethrown as that IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns about entries that were
                // merged before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Bit 0x1 marks commonParameterMap_ and bit 0x2 marks eventKeyMap_ as touched;
         * buildPartial0 passes only marked maps to the message.
         */
        private int bitField0_;

        private MapField<String, String> commonParameterMap_;

        private MapField<Integer, String> eventKeyMap_;

        /**
         * Read-only view that never allocates: a null field reads as an empty map.
         */
        private MapField<String, String> internalGetCommonParameterMap() {
            if (commonParameterMap_ == null) {
                return MapField.emptyMapField(
                        CommonParameterMapDefaultEntryHolder.defaultEntry);
            }
            return commonParameterMap_;
        }

        /**
         * Creates the map on first write and copies it if it is frozen, for example after
         * buildPartial shared it with a built message, so writes never alter an existing message.
         */
        private MapField<String, String> internalGetMutableCommonParameterMap() {
            if (commonParameterMap_ == null) {
                commonParameterMap_ = MapField.newMapField(
                        CommonParameterMapDefaultEntryHolder.defaultEntry);
            }
            // A frozen MapField is replaced by a mutable copy; the copy then belongs to this
            // builder alone.
            if (!commonParameterMap_.isMutable()) {
                commonParameterMap_ = commonParameterMap_.copy();
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return commonParameterMap_;
        }

        @Override
        public int getCommonParameterMapCount() {
            return internalGetCommonParameterMap().getMap().size();
        }

        /**
         * <pre>
         * 公共参数映射
         * </pre>
         * <p>
         * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
         */
        @Override
        public boolean containsCommonParameterMap(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            return internalGetCommonParameterMap().getMap().containsKey(key);
        }

        /**
         * Use {@link #getCommonParameterMapMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getCommonParameterMap() {
            return getCommonParameterMapMap();
        }

        /**
         * <pre>
         * 公共参数映射
         * </pre>
         * <p>
         * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
         */
        @Override
        public java.util.Map<String, String> getCommonParameterMapMap() {
            return internalGetCommonParameterMap().getMap();
        }

        /**
         * <pre>
         * 公共参数映射
         * </pre>
         * <p>
         * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
         */
        @Override
        public /* nullable */
        String getCommonParameterMapOrDefault(
                String key,
                /* nullable */
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            java.util.Map<String, String> map =
                    internalGetCommonParameterMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 公共参数映射
         * </pre>
         * <p>
         * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
         */
        @Override
        public String getCommonParameterMapOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            java.util.Map<String, String> map =
                    internalGetCommonParameterMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Clears the bit, but the mutable accessor sets it again while emptying the map, so the
         * built message gets an empty map.
         */
        public Builder clearCommonParameterMap() {
            bitField0_ = (bitField0_ & ~0x00000001);
            internalGetMutableCommonParameterMap().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <pre>
         * 公共参数映射
         * </pre>
         * <p>
         * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
         */
        public Builder removeCommonParameterMap(
                String key) {
            // Null keys are rejected to match the put and lookup methods; removing a missing key
            // leaves the map as it was.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            internalGetMutableCommonParameterMap().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public java.util.Map<String, String>
        getMutableCommonParameterMap() {
            // Exposes the live map, so writes through it change this builder directly, and the map
            // is marked as set even if the caller never writes.
            bitField0_ |= 0x00000001;
            return internalGetMutableCommonParameterMap().getMutableMap();
        }

        /**
         * <pre>
         * 公共参数映射
         * </pre>
         * <p>
         * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
         */
        public Builder putCommonParameterMap(
                String key,
                String value) {
            // Both key and value are checked, so the map never holds nulls and getOrDefault
            // lookups can rely on containsKey.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableCommonParameterMap().getMutableMap()
                    .put(key, value);
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * <pre>
         * 公共参数映射
         * </pre>
         * <p>
         * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
         */

        public Builder putAllCommonParameterMap(
                java.util.Map<String, String> values) {
            // Adds all given entries, replacing existing values for keys already present, and
            // marks the map as set.
            internalGetMutableCommonParameterMap().getMutableMap()
                    .putAll(values);
            bitField0_ |= 0x00000001;
            return this;
        }

        private MapField<Integer, String> internalGetEventKeyMap() {
            if (eventKeyMap_ == null) {
                return MapField.emptyMapField(
                        EventKeyMapDefaultEntryHolder.defaultEntry);
            }
            return eventKeyMap_;
        }

        /**
         * Same create-or-copy-on-write rule as the string map, for the int-keyed map and bit 0x2.
         */
        private MapField<Integer, String> internalGetMutableEventKeyMap() {
            if (eventKeyMap_ == null) {
                eventKeyMap_ = MapField.newMapField(
                        EventKeyMapDefaultEntryHolder.defaultEntry);
            }
            if (!eventKeyMap_.isMutable()) {
                eventKeyMap_ = eventKeyMap_.copy();
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return eventKeyMap_;
        }

        @Override
        public int getEventKeyMapCount() {
            return internalGetEventKeyMap().getMap().size();
        }

        /**
         * <pre>
         * 事件键映射，事件key用int表示
         * </pre>
         * <p>
         * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
         */
        @Override
        public boolean containsEventKeyMap(
                int key) {
            return internalGetEventKeyMap().getMap().containsKey(key);
        }

        /**
         * Use {@link #getEventKeyMapMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Integer, String> getEventKeyMap() {
            return getEventKeyMapMap();
        }

        /**
         * <pre>
         * 事件键映射，事件key用int表示
         * </pre>
         * <p>
         * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
         */
        @Override
        public java.util.Map<Integer, String> getEventKeyMapMap() {
            return internalGetEventKeyMap().getMap();
        }

        /**
         * <pre>
         * 事件键映射，事件key用int表示
         * </pre>
         * <p>
         * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
         */
        @Override
        public /* nullable */
        String getEventKeyMapOrDefault(
                int key,
                /* nullable */
                String defaultValue) {
            java.util.Map<Integer, String> map =
                    internalGetEventKeyMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 事件键映射，事件key用int表示
         * </pre>
         * <p>
         * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
         */
        @Override
        public String getEventKeyMapOrThrow(
                int key) {
            java.util.Map<Integer, String> map =
                    internalGetEventKeyMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearEventKeyMap() {
            bitField0_ = (bitField0_ & ~0x00000002);
            internalGetMutableEventKeyMap().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <pre>
         * 事件键映射，事件key用int表示
         * </pre>
         * <p>
         * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
         */
        public Builder removeEventKeyMap(
                int key) {
            // Removing a key that is absent leaves the map as it was.
            internalGetMutableEventKeyMap().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public java.util.Map<Integer, String>
        getMutableEventKeyMap() {
            bitField0_ |= 0x00000002;
            return internalGetMutableEventKeyMap().getMutableMap();
        }

        /**
         * <pre>
         * 事件键映射，事件key用int表示
         * </pre>
         * <p>
         * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
         */
        public Builder putEventKeyMap(
                int key,
                String value) {
            // Only the value needs a null check because the key is a primitive int.
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableEventKeyMap().getMutableMap()
                    .put(key, value);
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * <pre>
         * 事件键映射，事件key用int表示
         * </pre>
         * <p>
         * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
         */

        public Builder putAllEventKeyMap(
                java.util.Map<Integer, String> values) {
            internalGetMutableEventKeyMap().getMutableMap()
                    .putAll(values);
            bitField0_ |= 0x00000002;
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary)
    }

    // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.EventDictionary)
    private static final EventDictionary DEFAULT_INSTANCE;

    static {
        // The shared empty message, created once at class load, with both maps unset.
        DEFAULT_INSTANCE = new EventDictionary();
    }

    public static EventDictionary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser behind every parseFrom overload and getParserForType.
     */
    private static final Parser<EventDictionary>
            PARSER = new AbstractParser<EventDictionary>() {
        @Override
        public EventDictionary parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing fills a fresh builder, so a partial result is available for the error paths
            // below.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was parsed before the error so callers can inspect the partial
                // message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // A missing-required-field error is converted to the parse exception type, again
                // with the partial message attached.
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other IOException is wrapped so that this method throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialisation check; for this message that never changes the
            // outcome because isInitialized is always true.
            return builder.buildPartial();
        }
    };

    /**
     * Static access to the same PARSER instance, for callers that need a Parser object rather than
     * the parseFrom helpers.
     */
    public static Parser<EventDictionary> parser() {
        return PARSER;
    }

    @Override
    public Parser<EventDictionary> getParserForType() {
        return PARSER;
    }

    @Override
    public EventDictionary getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
