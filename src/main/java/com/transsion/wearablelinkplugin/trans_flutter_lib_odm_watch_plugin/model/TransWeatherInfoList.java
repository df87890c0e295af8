/*
 * Holds a protobuf message whose only field, number 1, is a repeated list of TransWeatherInfo
 * messages, together with the Builder used to create, merge and parse it. Parsing always goes from
 * PARSER into a fresh Builder, through Builder.mergeFrom(CodedInputStream), and then into
 * buildPartial. The built message keeps a list that the builder can no longer change, and it
 * caches its size, hash code and initialization result. The Builder stores the elements in one of
 * two places: a plain list guarded by a copy-on-write bit, or a RepeatedFieldBuilder. It switches
 * to the RepeatedFieldBuilder the first time nested element builders are requested.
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
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList}
 */
public final class TransWeatherInfoList extends GeneratedMessage
        implements
        // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList)
        TransWeatherInfoListOrBuilder {
    private static final long serialVersionUID = 0L;
    // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList)
    private static final com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList DEFAULT_INSTANCE;
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom overload delegates to; it
     * is assigned once in the static block below.
     */
    private static final com.google.protobuf.Parser<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList>
            PARSER;

    static {
        // Checks that the protobuf runtime is compatible with the version named in this call. This
        // runs before the default instance and parser are created, so a mismatch is reported when
        // the class is first loaded rather than in the middle of a parse.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                TransWeatherInfoList.class.getName());
        // The default instance comes from the no-argument constructor, so it holds an empty list;
        // newBuilder and toBuilder compare against this exact reference.
        DEFAULT_INSTANCE = new com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList();
        // Each parse starts from an empty Builder, merges the whole input and returns
        // buildPartial. This element type has no required fields, so a partial build is never
        // rejected.
        PARSER = new AbstractParser<TransWeatherInfoList>() {
            @Override
            public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    // Reads tags until end of input or an end-group tag, adding every field-1
                    // element to the builder.
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Whatever was read before the error is attached to the exception, so callers
                    // can inspect the partially decoded message.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converts the uninitialized-message error into the same
                    // InvalidProtocolBufferException type, with the partial message attached, so
                    // callers handle only one exception type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (java.io.IOException e) {
                    // Any other I/O failure from the stream is wrapped in an
                    // InvalidProtocolBufferException and carries the partial message in the same
                    // way.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use TransWeatherInfoList.newBuilder() to construct.
    private TransWeatherInfoList(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so the default message exposes an empty, immutable
     * list instead of null.
     */
    private TransWeatherInfoList() {
        weatherInfoData_ = java.util.Collections.emptyList();
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Weather.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWeatherInfoList_descriptor;
    }

    public static Parser<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList> parser() {
        return PARSER;
    }

    /**
     * Because DEFAULT_INSTANCE.toBuilder short-circuits, this returns a new empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList prototype) {
        // Copies the prototype's elements and unknown fields into a new builder. When the
        // builder's list is empty, the prototype's list is shared rather than copied, and it is
        // only copied on the first mutation.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads throw InvalidProtocolBufferException on
     * malformed input, with the partially read message attached by PARSER.
     */
    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            InputStream input)
            throws IOException {
        // The stream overloads rethrow plain IOExceptions from the stream unchanged instead of
        // wrapping them in InvalidProtocolBufferException.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can be read one after another from the same stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field number of weatherInfoData on the wire; the parser tag 10 and the writeMessage(1, ...)
     * calls are derived from it.
     */
    public static final int WEATHERINFODATA_FIELD_NUMBER = 1;
    /**
     * Always non-null. It is either an empty list, a list frozen by the builder, or another
     * message's list that was shared during a merge, so callers must not try to modify it.
     */
    @SuppressWarnings("serial")
    private List<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo> weatherInfoData_;

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Weather.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWeatherInfoList_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList.class,
                        com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList.Builder
                                .class);
    }

    /**
     * Returns the stored list itself, without a defensive copy; that list is already one the
     * builder no longer writes to.
     */
    @Override
    public List<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo> getWeatherInfoDataList() {
        return weatherInfoData_;
    }

    @Override
    public List<? extends com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoOrBuilder> getWeatherInfoDataOrBuilderList() {
        return weatherInfoData_;
    }

    @Override
    public int getWeatherInfoDataCount() {
        return weatherInfoData_.size();
    }

    @Override
    public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo getWeatherInfoData(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
        return weatherInfoData_.get(index);
    }

    @Override
    public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoOrBuilder getWeatherInfoDataOrBuilder(
            int index) {
        return weatherInfoData_.get(index);
    }

    @Override
    public Parser<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList> getParserForType() {
        return PARSER;
    }

    /**
     * No field needs a presence check, so the first call sets the cache to 1; the 0 branch is
     * never reached by this class's own code.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each element is written as field 1, length-delimited, in list order, followed by any
        // unknown fields kept from parsing, so a parse-then-write round trip keeps unrecognised
        // data.
        for (int i = 0; i < weatherInfoData_.size(); i++) {
            output.writeMessage(1, weatherInfoData_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the value can be cached because a built message never
        // changes.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        // Each element costs one tag byte, a varint length and its body; for example, a 20-byte
        // element adds 1 + 1 + 20 = 22 bytes.
        for (int i = 0; i < weatherInfoData_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, weatherInfoData_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity check first, so comparing a message to itself never walks the list.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList)) {
            // Objects of any other type are handed to the superclass comparison.
            return super.equals(obj);
        }
        com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList other = (com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList) obj;

        // Elements are compared in order, so the same elements in a different order are not equal.
        if (!getWeatherInfoDataList()
                .equals(other.getWeatherInfoDataList()))
            return false;
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor makes messages of different types with identical contents
        // unlikely to share a hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field number and list are mixed in only when the list is non-empty. An empty list
        // hashes as 29 * (19 * 41 + descriptor hash) + the unknown-fields hash.
        if (getWeatherInfoDataCount() > 0) {
            hash = (37 * hash) + WEATHERINFODATA_FIELD_NUMBER;
            hash = (53 * hash) + getWeatherInfoDataList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder that reports its changes to the given parent, which lets a containing
     * message's builder nest this one.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would add nothing, so an empty builder is returned directly
        // in that case.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList)
            com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoListOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Weather.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWeatherInfoList_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Weather.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWeatherInfoList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList.class,
                            com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList.Builder.class);
        }

        /**
         * Bit 0x1 set means weatherInfoData_ is an ArrayList owned by this builder that it may
         * change in place. When the bit is clear, the list may be shared or immutable and must be
         * copied before writing.
         */
        private int bitField0_;

        private Builder() {
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            // Resets the inherited state and unknown fields, then empties the list in whichever
            // mode is active and leaves the builder in that mode.
            super.clear();
            bitField0_ = 0;
            if (weatherInfoDataBuilder_ == null) {
                weatherInfoData_ = Collections.emptyList();
            } else {
                // In field-builder mode the RepeatedFieldBuilder holds the only copy of the
                // elements, so the plain list stays null.
                weatherInfoData_ = null;
                weatherInfoDataBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Weather.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransWeatherInfoList_descriptor;
        }

        @Override
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList getDefaultInstanceForType() {
            return com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList.getDefaultInstance();
        }

        @Override
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList build() {
            // Cannot throw in practice, because isInitialized is always true for this message.
            com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList buildPartial() {
            // Repeated fields are copied into the result before buildPartial0 runs and before
            // onBuilt is called.
            com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList result = new com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList(
                    this);
            buildPartialRepeatedFields(result);
            // buildPartial0 has no fields to copy, so the bit test only decides whether the empty
            // call is made.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList result) {
            // In plain-list mode the list is handed to the message; in field-builder mode the
            // RepeatedFieldBuilder builds a fresh list.
            if (weatherInfoDataBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    // Freezes the list and clears the ownership bit. The next mutation on this
                    // builder then copies the list, so the message already built never sees later
                    // changes.
                    weatherInfoData_ = Collections
                            .unmodifiableList(weatherInfoData_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.weatherInfoData_ = weatherInfoData_;
            } else {
                result.weatherInfoData_ = weatherInfoDataBuilder_.build();
            }
        }

        private void buildPartial0(
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList result) {
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the field-aware merge below; any other Message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList) {
                return mergeFrom((com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList other) {
            // Merging the default instance is a no-op, so it returns early without calling
            // onChanged.
            if (other == com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList.getDefaultInstance())
                return this;
            if (weatherInfoDataBuilder_ == null) {
                if (!other.weatherInfoData_.isEmpty()) {
                    // When this builder is empty, it reuses the other message's immutable list and
                    // clears the ownership bit instead of copying. A later write triggers the
                    // copy.
                    if (weatherInfoData_.isEmpty()) {
                        weatherInfoData_ = other.weatherInfoData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the other message's elements are appended after the existing
                        // ones, keeping their order.
                        ensureWeatherInfoDataIsMutable();
                        weatherInfoData_.addAll(other.weatherInfoData_);
                    }
                    onChanged();
                }
            } else {
                if (!other.weatherInfoData_.isEmpty()) {
                    // An empty field builder is dropped and the other message's list is taken over
                    // as in plain-list mode. The field builder is recreated straight away only
                    // when the library's alwaysUseFieldBuilders flag is set.
                    if (weatherInfoDataBuilder_.isEmpty()) {
                        weatherInfoDataBuilder_.dispose();
                        weatherInfoDataBuilder_ = null;
                        weatherInfoData_ = other.weatherInfoData_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        weatherInfoDataBuilder_ = GeneratedMessage.alwaysUseFieldBuilders
                                ? internalGetWeatherInfoDataFieldBuilder() : null;
                    } else {
                        weatherInfoDataBuilder_.addAllMessages(other.weatherInfoData_);
                    }
                }
            }
            // Unknown fields from the other message are merged too, and onChanged notifies any
            // parent builder once the merge finishes.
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
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                        // Each occurrence adds one element, in the order read.
                        case 10: {
                            com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo m = input.readMessage(
                                    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.parser(),
                                    extensionRegistry);
                            if (weatherInfoDataBuilder_ == null) {
                                ensureWeatherInfoDataIsMutable();
                                weatherInfoData_.add(m);
                            } else {
                                weatherInfoDataBuilder_.addMessage(m);
                            }
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept as unknown fields; a false result means
                            // an end-group tag was met, which also ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error was caused by the stream, the original IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is told about the elements
                // that were added before the error.
                onChanged();
            }
            return this;
        }

        /**
         * Starts as the shared immutable empty list; ensureWeatherInfoDataIsMutable replaces it
         * with an owned ArrayList before the first write.
         */
        private List<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo> weatherInfoData_ = Collections
                .emptyList();

        /**
         * Copy-on-write. For example, after a merge shares another message's 3-element list, the
         * first add copies those 3 elements into a new ArrayList, sets bit 0x1 and then appends
         * the 4th, leaving the source message unchanged.
         */
        private void ensureWeatherInfoDataIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                weatherInfoData_ = new ArrayList<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo>(
                        weatherInfoData_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until nested builders are requested. Once it is created, it holds the elements and
         * weatherInfoData_ is null, so every accessor below first checks which of the two is
         * active.
         */
        private RepeatedFieldBuilder<
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoOrBuilder>
                weatherInfoDataBuilder_;

        @Override
        public List<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo> getWeatherInfoDataList() {
            if (weatherInfoDataBuilder_ == null) {
                // Wrapped so that callers cannot modify the builder's list without going through
                // the setters and onChanged.
                return Collections.unmodifiableList(weatherInfoData_);
            } else {
                return weatherInfoDataBuilder_.getMessageList();
            }
        }

        @Override
        public int getWeatherInfoDataCount() {
            if (weatherInfoDataBuilder_ == null) {
                return weatherInfoData_.size();
            } else {
                return weatherInfoDataBuilder_.getCount();
            }
        }

        @Override
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo getWeatherInfoData(int index) {
            if (weatherInfoDataBuilder_ == null) {
                return weatherInfoData_.get(index);
            } else {
                return weatherInfoDataBuilder_.getMessage(index);
            }
        }

        /**
         * In plain-list mode a null value throws NullPointerException, and an index outside the
         * current size throws IndexOutOfBoundsException.
         */
        public Builder setWeatherInfoData(
                int index,
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo value) {
            if (weatherInfoDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWeatherInfoDataIsMutable();
                weatherInfoData_.set(index, value);
                onChanged();
            } else {
                weatherInfoDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * The nested builder is built at call time, so later changes to builderForValue do not
         * affect the stored element.
         */
        public Builder setWeatherInfoData(
                int index,
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder builderForValue) {
            if (weatherInfoDataBuilder_ == null) {
                ensureWeatherInfoDataIsMutable();
                weatherInfoData_.set(index, builderForValue.build());
                onChanged();
            } else {
                weatherInfoDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends to the end of the list; in plain-list mode a null value throws
         * NullPointerException.
         */
        public Builder addWeatherInfoData(com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo value) {
            if (weatherInfoDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWeatherInfoDataIsMutable();
                weatherInfoData_.add(value);
                onChanged();
            } else {
                weatherInfoDataBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts at index and shifts later elements one place right; the index may equal the
         * current count to append.
         */
        public Builder addWeatherInfoData(
                int index, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo value) {
            if (weatherInfoDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWeatherInfoDataIsMutable();
                weatherInfoData_.add(index, value);
                onChanged();
            } else {
                weatherInfoDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addWeatherInfoData(
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder builderForValue) {
            if (weatherInfoDataBuilder_ == null) {
                ensureWeatherInfoDataIsMutable();
                weatherInfoData_.add(builderForValue.build());
                onChanged();
            } else {
                weatherInfoDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addWeatherInfoData(
                int index,
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder builderForValue) {
            if (weatherInfoDataBuilder_ == null) {
                ensureWeatherInfoDataIsMutable();
                weatherInfoData_.add(index, builderForValue.build());
                onChanged();
            } else {
                weatherInfoDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Copies all values into the list through the library helper; in plain-list mode the list
         * is made writable first.
         */
        public Builder addAllWeatherInfoData(
                Iterable<? extends com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo> values) {
            if (weatherInfoDataBuilder_ == null) {
                ensureWeatherInfoDataIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, weatherInfoData_);
                onChanged();
            } else {
                weatherInfoDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * In plain-list mode the list is reset to the shared empty list and the ownership bit is
         * cleared; in field-builder mode the field builder is emptied instead.
         */
        public Builder clearWeatherInfoData() {
            if (weatherInfoDataBuilder_ == null) {
                weatherInfoData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                weatherInfoDataBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes the element at index and shifts later elements one place left.
         */
        public Builder removeWeatherInfoData(int index) {
            if (weatherInfoDataBuilder_ == null) {
                ensureWeatherInfoDataIsMutable();
                weatherInfoData_.remove(index);
                onChanged();
            } else {
                weatherInfoDataBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches the builder into field-builder mode. The returned nested builder edits the
         * element in place, and its changes show up in the next build.
         */
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder getWeatherInfoDataBuilder(
                int index) {
            return internalGetWeatherInfoDataFieldBuilder().getBuilder(index);
        }

        @Override
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoOrBuilder getWeatherInfoDataOrBuilder(
                int index) {
            if (weatherInfoDataBuilder_ == null) {
                return weatherInfoData_.get(index);
            } else {
                return weatherInfoDataBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoOrBuilder> getWeatherInfoDataOrBuilderList() {
            if (weatherInfoDataBuilder_ != null) {
                return weatherInfoDataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(weatherInfoData_);
            }
        }

        /**
         * Appends a default-valued element and returns its builder, switching into field-builder
         * mode.
         */
        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder addWeatherInfoDataBuilder() {
            return internalGetWeatherInfoDataFieldBuilder().addBuilder(
                    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.getDefaultInstance());
        }

        public com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder addWeatherInfoDataBuilder(
                int index) {
            return internalGetWeatherInfoDataFieldBuilder().addBuilder(
                    index, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.getDefaultInstance());
        }

        /**
         * Also switches into field-builder mode; the returned list reflects the current elements
         * as nested builders.
         */
        public List<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder> getWeatherInfoDataBuilderList() {
            return internalGetWeatherInfoDataFieldBuilder()
                    .getBuilderList();
        }

        /**
         * Lazily moves the elements into a RepeatedFieldBuilder. It passes along whether this
         * builder owns the list, so that shared lists are still copied before being changed.
         */
        private RepeatedFieldBuilder<
                com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoOrBuilder>
        internalGetWeatherInfoDataFieldBuilder() {
            if (weatherInfoDataBuilder_ == null) {
                weatherInfoDataBuilder_ = new RepeatedFieldBuilder<com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo.Builder, com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoOrBuilder>(
                        weatherInfoData_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Cleared so that the field builder stays the single holder of the elements; the
                // mergeFrom path is the only place that switches back to a plain list.
                weatherInfoData_ = null;
            }
            return weatherInfoDataBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList)
    }

}
