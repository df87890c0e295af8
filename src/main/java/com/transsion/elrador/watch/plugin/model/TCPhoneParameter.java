/*
 * Holds a single protobuf message whose only field, number 1, is a map from string keys to string
 * values, and converts it to and from the protobuf wire format. Instances are immutable: callers
 * fill a Builder, and its build or buildPartial hands the builder's map to a new message and
 * freezes it. The static parseFrom methods feed bytes through PARSER into a fresh Builder. The
 * message and its Builder both read the map through internalGetAppParameterMap, which substitutes
 * a shared empty map when the field is null. Size and hash code are cached after the first
 * computation, which holds because a built message never changes.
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
import java.util.Map;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPhoneParameter}
 */
public final class TCPhoneParameter extends
        GeneratedMessage implements
        TCPhoneParameterOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once when the class loads and fails the load if the protobuf runtime on the
        // classpath cannot serve code of the declared major, minor and patch level.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TCPhoneParameter.class.getName());
    }

    // Use TCPhoneParameter.newBuilder() to construct.
    private TCPhoneParameter(GeneratedMessage.Builder<?> builder) {
        // Only the superclass state is taken from the builder here; the map field is set
        // afterwards by buildPartial0 in the Builder.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE; its map field stays null, which readers treat as an
     * empty map.
     */
    private TCPhoneParameter() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_descriptor;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
     * with the partly decoded message attached when the bytes are malformed.
     */
    public static TCPhoneParameter parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPhoneParameter parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCPhoneParameter parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPhoneParameter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCPhoneParameter parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCPhoneParameter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream variants go through parseWithIOException so that plain I/O failures surface
     * as IOException rather than being wrapped as a protocol error.
     */
    public static TCPhoneParameter parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCPhoneParameter parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static TCPhoneParameter parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCPhoneParameter parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCPhoneParameter parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static TCPhoneParameter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Lets reflection-based code reach the map by field number; 1 is the only number accepted, and
     * any other throws.
     */
    @Override
    public MapFieldReflectionAccessor internalGetMapFieldReflection(
            int number) {
        switch (number) {
            case 1:
                return internalGetAppParameterMap();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCPhoneParameter.class, TCPhoneParameter.Builder.class);
    }

    /**
     * Holds the prototype entry that describes how one map pair is encoded: key and value are both
     * strings that default to the empty string. Keeping it in a nested holder delays creating it
     * until a map is first touched.
     */
    public static final class AppParameterMapDefaultEntryHolder {
        static final MapEntry<
                String, String> defaultEntry =
                MapEntry.newDefaultInstance(
                        TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_AppParameterMapEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");

        private AppParameterMapDefaultEntryHolder() {
        }
    }

    /**
     * Field number of the map; it is mixed into hashCode and matches tag 10 in the parsing loop.
     */
    public static final int APPPARAMETERMAP_FIELD_NUMBER = 1;
    private static final TCPhoneParameter DEFAULT_INSTANCE;
    private static final Parser<TCPhoneParameter> PARSER;

    static {
        // DEFAULT_INSTANCE must exist before any builder is made, because newBuilder starts from
        // DEFAULT_INSTANCE.toBuilder().
        DEFAULT_INSTANCE = new TCPhoneParameter();
        PARSER = new AbstractParser<TCPhoneParameter>() {
            @Override
            public TCPhoneParameter parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses into a fresh builder so that whatever was read before a failure can be
                // returned along with the exception.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Every failure path is turned into an InvalidProtocolBufferException that
                    // carries buildPartial's result, so a caller can inspect the entries decoded
                    // before the error.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; isInitialized in this class always
                // returns true anyway.
                return builder.buildPartial();
            }
        };
    }
    /**
     * Null until a builder sets it; once set, it is the map buildPartial0 froze, so a message
     * never holds a map that can still change.
     */
    private MapField<
            String, String> appParameterMap_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    public static com.google.protobuf.Parser<TCPhoneParameter> parser() {
        return PARSER;
    }

    public static TCPhoneParameter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from the default instance, so the returned builder is empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            TCPhoneParameter prototype) {
        // Starts from an empty builder and merges the prototype's entries and unknown fields into
        // it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public TCPhoneParameter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Falls back to a shared empty MapField when the field is null, so readers never see null and
     * an absent map behaves like an empty one.
     */
    private MapField<String, String>
    internalGetAppParameterMap() {
        return appParameterMap_ == null
                ? MapField.emptyMapField(
                AppParameterMapDefaultEntryHolder.defaultEntry)
                : appParameterMap_;
    }

    @Override
    public int getAppParameterMapCount() {
        return internalGetAppParameterMap().getMap().size();
    }

    @Override
    public boolean containsAppParameterMap(
            String key) {
        // Null keys are rejected up front because protobuf maps cannot hold a null key.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        return internalGetAppParameterMap().getMap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getAppParameterMap() {
        return getAppParameterMapMap();
    }

    @Override
    public Map<String, String> getAppParameterMapMap() {
        return internalGetAppParameterMap().getMap();
    }

    @Override
    public String getAppParameterMapOrDefault(
            String key,
            String defaultValue) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, String> map =
                internalGetAppParameterMap().getMap();
        // containsKey is checked first to tell a stored entry from a missing key; with {"a":"x"},
        // key "a" gives "x" and key "b" gives defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getAppParameterMapOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, String> map =
                internalGetAppParameterMap().getMap();
        // A missing key throws IllegalArgumentException with no message instead of returning null.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public final boolean isInitialized() {
        // The answer is memoized; there is nothing to check, so the first call records 1 and every
        // later call returns true from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes each map pair as its own length-delimited entry under field 1, then appends the
        // unknown fields kept from parsing so that they survive a round trip.
        GeneratedMessage
                .serializeStringMapTo(
                        output,
                        internalGetAppParameterMap(),
                        AppParameterMapDefaultEntryHolder.defaultEntry,
                        1);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; any other value is an earlier result, which stays valid
        // because the message is immutable.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (Map.Entry<String, String> entry
                : internalGetAppParameterMap().getMap().entrySet()) {
            // Each pair is wrapped in a temporary entry message only to measure it. For key "a"
            // and value "b", the entry holds two fields of 1 tag byte, 1 length byte and 1
            // character each, which is 6 bytes. computeMessageSize then adds a tag byte and a
            // length byte, for 8 in total.
            MapEntry<String, String>
                    appParameterMap =
                    AppParameterMapDefaultEntryHolder.defaultEntry.newBuilderForType()
                            .setKey(entry.getKey())
                            .setValue(entry.getValue())
                            .build();
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, appParameterMap);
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
        // Objects of any other type are left to the superclass comparison.
        if (!(obj instanceof TCPhoneParameter)) {
            return super.equals(obj);
        }
        TCPhoneParameter other = (TCPhoneParameter) obj;

        // Map contents are compared as maps, so the order in which entries arrived on the wire
        // does not matter.
        if (!internalGetAppParameterMap().equals(
                other.internalGetAppParameterMap())) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Mixes the descriptor, the field number and the map hash with fixed multipliers. An empty
        // map adds nothing, which matches equals, where an empty map equals an absent one. A
        // result of 0 looks the same as an uncomputed cache and is recomputed on the next call.
        hash = 779 + getDescriptor().hashCode();
        if (!internalGetAppParameterMap().getMap().isEmpty()) {
            hash = (37 * hash) + APPPARAMETERMAP_FIELD_NUMBER;
            hash = (53 * hash) + internalGetAppParameterMap().hashCode();
        }
        // Unknown fields take part, so messages that differ only in unrecognized data hash
        // differently.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder attached to a parent reports its changes to that parent, so an enclosing
        // builder can refresh.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy and yields a blank builder; any other message
        // has its map and unknown fields merged in.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public com.google.protobuf.Parser<TCPhoneParameter> getParserForType() {
        return PARSER;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPhoneParameter}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements
            TCPhoneParameterOrBuilder {
        /**
         * Bit 0x1 records that the map was touched, which tells buildPartial to hand the map to
         * the new message.
         */
        private int bitField0_;
        private MapField<
                String, String> appParameterMap_;

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        private Builder() {
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_descriptor;
        }

        private MapField<String, String>
        internalGetAppParameterMap() {
            return appParameterMap_ == null
                    ? MapField.emptyMapField(
                    AppParameterMapDefaultEntryHolder.defaultEntry)
                    : appParameterMap_;
        }

        /**
         * Returns a map the builder may change. It creates the map on first use and copies it when
         * it is immutable, which happens after buildPartial froze it for a message. Without that
         * copy, edits made after build would alter a message that was already built. It also sets
         * the presence bit and calls onChanged.
         */
        private MapField<String, String>
        internalGetMutableAppParameterMap() {
            if (appParameterMap_ == null) {
                appParameterMap_ = MapField.newMapField(
                        AppParameterMapDefaultEntryHolder.defaultEntry);
            }
            if (!appParameterMap_.isMutable()) {
                appParameterMap_ = appParameterMap_.copy();
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return appParameterMap_;
        }

        @Override
        public MapFieldReflectionAccessor internalGetMapFieldReflection(
                int number) {
            switch (number) {
                case 1:
                    return internalGetAppParameterMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
                int number) {
            switch (number) {
                case 1:
                    return internalGetMutableAppParameterMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCPhoneParameter.class, TCPhoneParameter.Builder.class);
        }

        /**
         * Resets inherited state and empties the map through the mutable accessor, so a map shared
         * with a built message is copied rather than cleared in place.
         */
        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            internalGetMutableAppParameterMap().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCPhoneParameter_descriptor;
        }

        @Override
        public TCPhoneParameter getDefaultInstanceForType() {
            return TCPhoneParameter.getDefaultInstance();
        }

        @Override
        public TCPhoneParameter build() {
            TCPhoneParameter result = buildPartial();
            // Never throws here, since isInitialized always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCPhoneParameter buildPartial() {
            TCPhoneParameter result = new TCPhoneParameter(this);
            // When the bit is clear, the new message keeps a null map and reads as empty.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TCPhoneParameter result) {
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // The message takes the builder's MapField itself, not a copy; freezing it here is
                // what makes the builder's next edit copy it first.
                result.appParameterMap_ = internalGetAppParameterMap();
                result.appParameterMap_.makeImmutable();
            }
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of this exact type take the typed path; other messages go through the
            // superclass's reflective merge.
            if (other instanceof TCPhoneParameter) {
                return mergeFrom((TCPhoneParameter) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCPhoneParameter other) {
            // Merging the default instance would change nothing, so it returns early.
            if (other == TCPhoneParameter.getDefaultInstance()) return this;
            // Entries from other overwrite entries with the same key already in the builder; {a:1}
            // merged with {a:2,b:3} yields {a:2,b:3}.
            internalGetMutableAppParameterMap().mergeFrom(
                    other.internalGetAppParameterMap());
            bitField0_ |= 0x00000001;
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
            // A null registry is refused before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                        // form in which each map pair is written.
                        case 10: {
                            MapEntry<String, String>
                                    appParameterMap =
                                    input.readMessage(
                                            AppParameterMapDefaultEntryHolder.defaultEntry.getParserForType(),
                                            extensionRegistry);
                            // Pairs are put in wire order, so a key seen twice keeps the later
                            // value.
                            internalGetMutableAppParameterMap().getMutableMap()
                                    .put(appParameterMap.getKey(), appParameterMap.getValue());
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        default: {
                            // Fields with other tags are kept as unknown fields so that writeTo
                            // can emit them again; parseUnknownField returns false on an end-group
                            // tag, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Errors that began as I/O failures are rethrown as their original IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so parent builders learn of entries already added.
                onChanged();
            } // finally
            return this;
        }

        @Override
        public int getAppParameterMapCount() {
            return internalGetAppParameterMap().getMap().size();
        }

        @Override
        public boolean containsAppParameterMap(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            return internalGetAppParameterMap().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getAppParameterMap() {
            return getAppParameterMapMap();
        }

        @Override
        public Map<String, String> getAppParameterMapMap() {
            return internalGetAppParameterMap().getMap();
        }

        @Override
        public String getAppParameterMapOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map =
                    internalGetAppParameterMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getAppParameterMapOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, String> map =
                    internalGetAppParameterMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Empties the builder's map; the mutable accessor first copies a map that is still shared
         * with a built message.
         */
        public Builder clearAppParameterMap() {
            bitField0_ = (bitField0_ & ~0x00000001);
            internalGetMutableAppParameterMap().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * Removing a key that is not present leaves the map unchanged.
         */
        public Builder removeAppParameterMap(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            internalGetMutableAppParameterMap().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Returns the builder's own map, so changes made through it reach the next build; it is
         * the same object that buildPartial later freezes.
         */
        @Deprecated
        public Map<String, String>
        getMutableAppParameterMap() {
            bitField0_ |= 0x00000001;
            return internalGetMutableAppParameterMap().getMutableMap();
        }

        /**
         * Both key and value must be non-null; putting a key that already exists replaces its
         * value.
         */
        public Builder putAppParameterMap(
                String key,
                String value) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableAppParameterMap().getMutableMap()
                    .put(key, value);
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Copies every pair in values into the map, replacing the values of keys already present.
         */
        public Builder putAllAppParameterMap(
                Map<String, String> values) {
            internalGetMutableAppParameterMap().getMutableMap()
                    .putAll(values);
            bitField0_ |= 0x00000001;
            return this;
        }
    }

}
