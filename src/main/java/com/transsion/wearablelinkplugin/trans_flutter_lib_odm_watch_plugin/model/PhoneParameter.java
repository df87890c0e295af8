/*
 * Holds one protobuf message whose only field, number 1, is a map from string to string, and
 * provides its builder, wire encoding, parsing, equality and hashing. A Builder gathers entries in
 * its own MapField, and buildPartial hands that same MapField to the new message and freezes it,
 * so the next edit in the builder copies it first. Bytes are read by PARSER, which runs
 * Builder.mergeFrom and then buildPartial; writeTo and getSerializedSize encode each entry as a
 * nested key/value message under field 1. Descriptors and accessor tables are read from static
 * fields of AthenaTrack.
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
import java.util.Map;

public final class PhoneParameter extends GeneratedMessage implements PhoneParameterOrBuilder {
    private static final PhoneParameter DEFAULT_INSTANCE;
    public static final int APPPARAMETERMAP_FIELD_NUMBER = 1;
    private static final Parser<PhoneParameter> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * Stays null unless a builder with bit 0 set built this message; internalGetAppParameterMap
     * reads null as an empty map.
     */
    private MapField<String, String> appParameterMap_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized;

    /**
     * The nested holder creates the entry prototype only on first use; its key and value default
     * to empty strings, and the prototype is the template for parsing, encoding and creating the
     * map field.
     */
    public static final class AppParameterMapDefaultEntryHolder {
        static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_AppParameterMapEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private AppParameterMapDefaultEntryHolder() {
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements PhoneParameterOrBuilder {
        private MapField<String, String> appParameterMap_;
        /**
         * Bit 0 records that the map was touched, so buildPartial knows to pass it to the message.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor getDescriptor() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_descriptor;
        }

        /**
         * Reads never allocate: a null field is served as a shared empty MapField.
         */
        private MapField<String, String> internalGetAppParameterMap() {
            if (this.appParameterMap_ == null) {
                return MapField.emptyMapField(AppParameterMapDefaultEntryHolder.defaultEntry);
            }
            return this.appParameterMap_;
        }

        /**
         * Creates the field on first write, and copies it if buildPartial has frozen it, so a
         * message that was already built never sees later builder edits; it also sets bit 0 and
         * calls onChanged on every call.
         */
        private MapField<String, String> internalGetMutableAppParameterMap() {
            if (this.appParameterMap_ == null) {
                this.appParameterMap_ = MapField.newMapField(AppParameterMapDefaultEntryHolder.defaultEntry);
            }
            if (!this.appParameterMap_.isMutable()) {
                this.appParameterMap_ = this.appParameterMap_.copy();
            }
            this.bitField0_ |= 1;
            onChanged();
            return this.appParameterMap_;
        }

        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_fieldAccessorTable.ensureFieldAccessorsInitialized(PhoneParameter.class, Builder.class);
        }

        /**
         * Reflective access supports field number 1 only; any other number throws.
         */
        public MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
            switch (number) {
                case 1:
                    return internalGetAppParameterMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(int number) {
            switch (number) {
                case 1:
                    return internalGetMutableAppParameterMap();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        private Builder() {
        }

        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            // Clearing through the mutable accessor copies a frozen map before clearing it, so
            // earlier built messages keep their entries; the accessor also sets bit 0 again after
            // the reset above.
            internalGetMutableAppParameterMap().clear();
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_descriptor;
        }

        public PhoneParameter getDefaultInstanceForType() {
            return PhoneParameter.getDefaultInstance();
        }

        public PhoneParameter build() {
            PhoneParameter result = buildPartial();
            // isInitialized is always true because the message has no required fields, so this
            // never throws in practice.
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        public PhoneParameter buildPartial() {
            PhoneParameter result = new PhoneParameter(this);
            // With bit 0 unset the message keeps a null map, which is read as empty.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(PhoneParameter result) {
            if ((this.bitField0_ & 1) != 0) {
                result.appParameterMap_ = internalGetAppParameterMap();
                // The builder and the message now share one MapField; freezing it makes the
                // builder's next write take a copy.
                result.appParameterMap_.makeImmutable();
            }
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof PhoneParameter) {
                return mergeFrom((PhoneParameter) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PhoneParameter other) {
            // Identity check against the shared default instance, which has no entries and no
            // unknown fields, so merging it changes nothing.
            if (other == PhoneParameter.getDefaultInstance()) {
                return this;
            }
            // Entries from other are added to this map, and where a key already exists it takes
            // other's value.
            internalGetMutableAppParameterMap().mergeFrom(other.internalGetAppParameterMap());
            this.bitField0_ |= 1;
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected with NullPointerException.
            if (extensionRegistry != null) {
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input has ended.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                MapEntry<String, String> appParameterMap = (MapEntry) input.readMessage(AppParameterMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                internalGetMutableAppParameterMap().getMutableMap().put(appParameterMap.getKey(), appParameterMap.getValue());
                                this.bitField0_ |= 1;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // onChanged still runs when parsing fails, so a parent builder learns of
                        // the entries read before the error.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public boolean containsAppParameterMap(String key) {
            if (key != null) {
                return internalGetAppParameterMap().getMap().containsKey(key);
            }
            throw new NullPointerException("map key");
        }

        @Deprecated
        public Map<String, String> getAppParameterMap() {
            return getAppParameterMapMap();
        }

        public Map<String, String> getAppParameterMapMap() {
            return internalGetAppParameterMap().getMap();
        }

        public String getAppParameterMapOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = internalGetAppParameterMap().getMap();
                // Values are never null, since puts reject null, so containsKey separates a
                // missing key from a stored value.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            } else {
                throw new NullPointerException("map key");
            }
        }

        public String getAppParameterMapOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = internalGetAppParameterMap().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                // A missing key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            throw new NullPointerException("map key");
        }

        public int getAppParameterMapCount() {
            return internalGetAppParameterMap().getMap().size();
        }

        public Builder clearAppParameterMap() {
            // -2 has every bit set except bit 0, so this clears that bit; the mutable accessor
            // called next sets it again, so the emptied map is still passed on at build time.
            this.bitField0_ &= -2;
            internalGetMutableAppParameterMap().getMutableMap().clear();
            return this;
        }

        public Builder removeAppParameterMap(String key) {
            if (key != null) {
                internalGetMutableAppParameterMap().getMutableMap().remove(key);
                return this;
            }
            throw new NullPointerException("map key");
        }

        @Deprecated
        public Map<String, String> getMutableAppParameterMap() {
            this.bitField0_ |= 1;
            return internalGetMutableAppParameterMap().getMutableMap();
        }

        public Builder putAppParameterMap(String key, String value) {
            // Null keys and null values are rejected before anything is stored.
            if (key == null) {
                throw new NullPointerException("map key");
            } else if (value != null) {
                internalGetMutableAppParameterMap().getMutableMap().put(key, value);
                this.bitField0_ |= 1;
                return this;
            } else {
                throw new NullPointerException("map value");
            }
        }

        public Builder putAllAppParameterMap(Map<String, String> values) {
            internalGetMutableAppParameterMap().getMutableMap().putAll(values);
            this.bitField0_ |= 1;
            return this;
        }
    }

    static {
        // Runs when the class loads and rejects the class if the protobuf runtime on the classpath
        // does not accept it, before the default instance or parser exist.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", PhoneParameter.class.getName());
        DEFAULT_INSTANCE = new PhoneParameter();
        // The parser always builds through a fresh Builder; on failure it attaches the entries
        // read so far as the unfinished message, so callers can inspect partial data.
        PARSER = new AbstractParser<PhoneParameter>() {
            public PhoneParameter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = PhoneParameter.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    // Cannot really happen here, since buildPartial does not check initialization,
                    // but every failure is still turned into InvalidProtocolBufferException.
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_descriptor;
    }

    private MapField<String, String> internalGetAppParameterMap() {
        if (this.appParameterMap_ == null) {
            return MapField.emptyMapField(AppParameterMapDefaultEntryHolder.defaultEntry);
        }
        return this.appParameterMap_;
    }

    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AthenaTrack.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_PhoneParameter_fieldAccessorTable.ensureFieldAccessorsInitialized(PhoneParameter.class, Builder.class);
    }

    public MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
        switch (number) {
            case 1:
                return internalGetAppParameterMap();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    /**
     * Used by Builder.buildPartial; the map field is set afterwards by buildPartial0 if the
     * builder touched it.
     */
    private PhoneParameter(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Used only for DEFAULT_INSTANCE, whose map stays null and so reads as empty.
     */
    private PhoneParameter() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public PhoneParameter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from an empty builder, because toBuilder on the default instance skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PhoneParameter prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance needs no merge, since it has nothing to copy; any other message is
        // merged into a fresh builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    public static PhoneParameter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PhoneParameter> parser() {
        return PARSER;
    }

    public Parser<PhoneParameter> getParserForType() {
        return PARSER;
    }

    public boolean containsAppParameterMap(String key) {
        if (key != null) {
            return internalGetAppParameterMap().getMap().containsKey(key);
        }
        throw new NullPointerException("map key");
    }

    @Deprecated
    public Map<String, String> getAppParameterMap() {
        return getAppParameterMapMap();
    }

    public Map<String, String> getAppParameterMapMap() {
        // Returns a read-only view of the entries; an empty map when the field is null.
        return internalGetAppParameterMap().getMap();
    }

    public String getAppParameterMapOrDefault(String key, String defaultValue) {
        if (key != null) {
            Map<String, String> map = internalGetAppParameterMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        } else {
            throw new NullPointerException("map key");
        }
    }

    public String getAppParameterMapOrThrow(String key) {
        if (key != null) {
            Map<String, String> map = internalGetAppParameterMap().getMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException("map key");
    }

    public int getAppParameterMapCount() {
        return internalGetAppParameterMap().getMap().size();
    }

    public final boolean isInitialized() {
        // The message has no required fields, so the first call stores 1 and every later call
        // returns true at once.
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes every entry as field 1 holding a nested key/value message, then the unknown
        // fields kept from parsing, so fields this class does not know survive a round trip.
        GeneratedMessage.serializeStringMapTo(output, internalGetAppParameterMap(), AppParameterMapDefaultEntryHolder.defaultEntry, 1);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSize;
        // memoizedSize starts at -1, which marks it as not yet computed; the message is immutable,
        // so the first result stays valid.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Map.Entry<String, String> entry : internalGetAppParameterMap().getMap().entrySet()) {
            // Builds a temporary entry message per pair so its size counts the field 1 tag, the
            // length prefix and the encoded key and value, matching what writeTo emits.
            size += CodedOutputStream.computeMessageSize(1, AppParameterMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PhoneParameter)) {
            // For an object of another class this uses the base class comparison, which compares
            // descriptors and field values.
            return super.equals(obj);
        }
        PhoneParameter other = (PhoneParameter) obj;
        // Two messages are equal only when both the maps and the unknown fields match.
        if (internalGetAppParameterMap().equals(other.internalGetAppParameterMap()) && getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is computed again on
        // each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // 779 == 19 * 41
        int hash = 779 + getDescriptor().hashCode();
        // An empty map adds nothing, so a message with no entries hashes the same whether its
        // field is null or an empty MapField; 37 and 53 mix in field number 1 before the map's
        // hash.
        if (!internalGetAppParameterMap().getMap().isEmpty()) {
            hash = (((hash * 37) + 1) * 53) + internalGetAppParameterMap().hashCode();
        }
        hash = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static PhoneParameter parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PhoneParameter parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PhoneParameter parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PhoneParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PhoneParameter parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PhoneParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PhoneParameter parseFrom(InputStream input) throws IOException {
        // Stream parsing goes through parseWithIOException so I/O failures reach the caller as
        // IOException rather than being wrapped.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static PhoneParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PhoneParameter parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static PhoneParameter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PhoneParameter parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static PhoneParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }
}
